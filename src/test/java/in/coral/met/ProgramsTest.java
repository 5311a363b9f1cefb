/*
 * Robolectric tests drive the app's demand-response, step-tracking, enrolment, subscription,
 * bill-game and alarm screens against the shared in-process SERVER, whose programs area is seeded
 * with meter samples and demand events and records orders, transactions and enrolments. Each test
 * signs in through inherited helpers and builds each activity with Robolectric. Where the app
 * launches another screen, the test reads the intent Robolectric recorded as next started and
 * builds the new activity from it by hand. Because network work finishes asynchronously, each
 * check first waits on the main looper with idleUntil for the awaited text or toast. Only then
 * does it assert on views, toasts, notifications and the server's records.
 */
package in.coral.met;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.util.NotificationHelper;
import com.google.gson.JsonObject;
import in.coral.met.activity.ADRDetailsActivity;
import in.coral.met.activity.ADREventsActivity;
import in.coral.met.activity.BijleeAmritGameActivity;
import in.coral.met.activity.DemandResponseActivity;
import in.coral.met.activity.EnrollAsClimateYodhaActivity;
import in.coral.met.activity.StepTrackerActivity;
import in.coral.met.activity.SubscribedActivity;
import in.coral.met.activity.SubscriptionActivity;
import in.coral.met.util.NotificationService;
import android.app.PendingIntent;
import org.robolectric.shadows.ShadowLog;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import in.coral.met.activity.RaisingDemandActivity;
import in.coral.met.adapters.TabPagerAdapter;
import in.coral.met.models.BillUpload;
import in.coral.met.models.ConnectionProfile;
import org.robolectric.fakes.RoboMenuItem;

import java.time.Duration;
import java.time.LocalDateTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.ProgramsArea;

/**
 * Demand response, raising demand, programs, subscription and notifications, with the server
 * stand-in answering from the meter readings and events put into its programs area.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramsTest extends AppTestSupport {
    /**
     * One programs area shared by every test in the class, so its samples, events, orders and
     * transactions pile up across tests; this is why each test signs in with its own connection
     * number.
     */
    private static final ProgramsArea PROGRAMS = SERVER.area(ProgramsArea.class);

    private static String text(android.app.Activity activity, int id) {
        // Looks the view up by id and reads it through the single-view overload; a missing id
        // reaches that cast as null and throws.
        return text(activity.findViewById(id));
    }

    private static String text(View view) {
        // Casts to TextView, so it works for any subclass such as Button or EditText and throws
        // ClassCastException for other views.
        return ((TextView) view).getText().toString();
    }

    /**
     * Two readings of the meter's device in the current half hour: 2.3 kW, then 1.15 kW, 0.5 kWh apart.
     */
    private static void twoReadingsThisHalfHour(String uidNo) {
        // Dropping nanoseconds keeps both timestamps whole seconds.
        LocalDateTime now = LocalDateTime.now().withNano(0);
        // Rounds down to the start of the current half hour, e.g. 10:47:13 gives 10:30:00 and
        // 10:12:05 gives 10:00:00, so the first sample opens the slot the demand is averaged over.
        LocalDateTime slot = now.withMinute(now.getMinute() < 30 ? 0 : 30).withSecond(0);
        // The first sample is at the slot start with current 10 and energy 101.0; at 230 V and
        // factor 1.0 that is the 2300 W the class comment gives.
        PROGRAMS.meterSample(uidNo, "PMD-" + uidNo, slot, 230, 10, 1.0, 50.0, 101.0);
        // The second sample is at the present second with current 5 (1150 W) and energy 101.5.
        // Consumption is therefore 101.5 − 101.0 = 0.5 kWh.
        PROGRAMS.meterSample(uidNo, "PMD-" + uidNo, now, 230, 5, 1.0, 50.0, 101.5);
    }

    @Test
    public void raisingDemandShowsTheDemandAndConsumptionComputedFromTheMetersReadings() throws Exception {
        // A contracted load of 3.5 kW: the demand is checked against 3.5, the load replies stay readable.
        ConnectionProfile profile = signedInWithProfile("9876511001", "411000001");
        profile.contractedLoad = 3.5;
        // The profile goes back to the server so the demand figures are computed with the 3.5 kW
        // load.
        saveOnServer(profile);
        twoReadingsThisHalfHour("411000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RaisingDemandActivity.class);
        intent.putExtra("screen", 2);
        RaisingDemandActivity demand = Robolectric.buildActivity(RaisingDemandActivity.class, intent).setup().get();

        idleUntil(() -> text(demand, R.id.txtTotalMonthlyConsumed).contains("kWh"));
        // The present power is the newer sample, 230 × 5 × 1.0 = 1150 W, printed as a double.
        assertEquals("1150.0 W", text(demand, R.id.txtPresentPowerValue));
        assertEquals("0.5 kWh", text(demand, R.id.txtTotalMonthlyConsumed));
        // The figure is the negative of the 0.5 kWh consumed, read while no monthly target has yet
        // been saved.
        assertEquals("-0.5", text(demand, R.id.txtUnitsLeftkWh));
        // Either no toast has been shown or the latest one does not report a failure; the screen's
        // load must not have failed.
        assertTrue(ShadowToast.getTextOfLatestToast() == null || !ShadowToast.getTextOfLatestToast().contains("failed"));

        // The half-hourly refresh loads the demand: the mean of this half hour's readings.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // After the looper clock is advanced 30 seconds, delayed work posted by the screen runs;
        // wait until the demand label holds a value.
        idleUntil(() -> text(demand, R.id.tvMD).contains("kW"));
        // The mean of the two samples: (2.3 + 1.15) / 2 = 1.725 kW.
        assertEquals("Current Demand: 1.725 kW", text(demand, R.id.tvMD));
        idleUntil(() -> text(demand, R.id.txtMonthlyRMD).contains("kW"));
        assertEquals("1.725 kW", text(demand, R.id.txtMonthlyRMD));

        // The user sets a monthly target; the server keeps it and the screen reads it back.
        demand.dotContainer.performClick();
        // The dot container's click opened this dialog, the newest AlertDialog.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.tieValue)).setText("0");
        // Saving 0 is refused with a toast, and the dialog stays usable for the next try.
        dialog.findViewById(R.id.btnSave).performClick();
        assertEquals("Value must be greater then 0", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.tieValue)).setText("300");
        // Saving 300 goes to the server, and the label is refreshed from what the server returns.
        dialog.findViewById(R.id.btnSave).performClick();
        idleUntil(() -> text(demand, R.id.txtTargetUnits).startsWith("300"));
        // The typed 300 comes back formatted as a double with the unit.
        assertEquals("300.0 kWh", text(demand, R.id.txtTargetUnits));
    }

    @Test
    public void raisingDemandWithoutAMeterDeviceShowsFailed() throws Exception {
        // This connection gets no meter samples, so the screen's load has no device data.
        signedInWithProfile("9876511002", "411000002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RaisingDemandActivity.class);
        // Built with a plain intent without extras, unlike the previous test.
        Robolectric.buildActivity(RaisingDemandActivity.class, intent).setup();

        // The expected toast text has a space on each side, and the comparison is exact.
        idleUntil(() -> " failed ".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(" failed ", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The newest dialog shown that holds the view.
     */
    private static android.app.Dialog dialogWith(int id) {
        // Robolectric keeps every dialog shown so far in the order shown.
        java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        // Walks from the newest backwards, so when a dialog has been shown more than once, the
        // latest instance holding the view wins.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).findViewById(id) != null) {
                return shown.get(i);
            }
        }
        // Returns null when no shown dialog holds the id; callers use the result directly.
        return null;
    }

    /**
     * The tab's list once its rows are laid out.
     */
    private static RecyclerView eventList(ADREventsActivity events, int tab, int listId) {
        // The events screen's pager adapter exposes its fragments list; the tab index selects the
        // fragment.
        TabPagerAdapter tabs = (TabPagerAdapter) ((ViewPager) events.findViewById(R.id.pager_Details)).getAdapter();
        // The fragment's view is used directly, so the fragment must already be attached by the
        // activity's setup.
        View page = ((androidx.fragment.app.Fragment) tabs.fragments.get(tab)).getView();
        RecyclerView list = page.findViewById(listId);
        // The tab has loaded once its list has an adapter or it shows the no-data message. Waiting
        // on either lets empty tabs return too.
        idleUntil(() -> list.getAdapter() != null || page.findViewById(R.id.tvNoDataFound).getVisibility() == View.VISIBLE);
        // Without an explicit measure and layout at a fixed 1080 × 1920 size, the RecyclerView
        // creates no rows in the test. findViewHolderForAdapterPosition would then return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static ADREventsActivity openEvents() {
        // The events screen is reached the way a user reaches it: through the button on the demand
        // response screen.
        DemandResponseActivity response = Robolectric.buildActivity(DemandResponseActivity.class).setup().get();
        response.findViewById(R.id.btnADREvents).performClick();
        // The button's startActivity is only recorded by Robolectric; the recorded intent is used
        // to build the events activity.
        return Robolectric.buildActivity(ADREventsActivity.class, shadowOf(response).getNextStartedActivity()).setup().get();
    }

    /**
     * The longest flow. It covers consent from a push notification, the event report with its
     * reduction, and then withdrawal from the home menu.
     */
    @Test
    public void demandResponseConsentFromTheNotificationListsTheEventWithItsReportUntilWithdrawn() throws Exception {
        ConnectionProfile profile = signedInWithProfile("9876511003", "411000003");
        // The consumer agreed to demand response in general (the home screen's ADR Consent saves this).
        profile.consent = Boolean.TRUE;
        // The call runs synchronously on this thread, so the server holds the consent before
        // anything else reads it.
        ApiClientProvider.cycClient2().create(MetApiService.class).createConnectionProfile(profile).execute();
        // The same profile is kept locally, since screens read the consent from preferences.
        App.getPrefManager().saveConnProfile(profile);

        LocalDateTime now = LocalDateTime.now().withNano(0);
        // The event starts 2 minutes from now and lasts 30 minutes; its server id is what the
        // consent must later store.
        JsonObject event = PROGRAMS.demandEvent("TSSPDCL", "Evening peak", now.plusMinutes(2), now.plusMinutes(32));
        String adrId = event.get("_id").getAsString();
        // The meter's readings in the half hour before the event (2.3 kW) and during it (0.92 kW).
        PROGRAMS.meterSample("411000003", "PMD-3", now.minusMinutes(20), 230, 10, 1.0, 50.0, 200.0);
        // Twelve minutes into the event, current 4 gives 230 × 4 = 0.92 kW, so the reduction is
        // 2.3 − 0.92 = 1.38.
        PROGRAMS.meterSample("411000003", "PMD-3", now.plusMinutes(12), 230, 4, 1.0, 50.0, 200.8);

        // The push with the server's adr_consent notification, shown on channel General, opens the home screen.
        JsonObject pushed = SERVER.notifications.get(SERVER.notifications.size() - 1);
        JsonObject data = pushed.getAsJsonObject("data");
        assertEquals(adrId, data.get("adrId").getAsString());
        Context app = RuntimeEnvironment.getApplication();
        // Shows the notification with the push's own title, body, event id and times, as the app's
        // push handling would.
        NotificationHelper.showSourceNotification(app, data.get("title").getAsString(), pushed.get("notificationBody").getAsString(),
                true, adrId, data.get("startTime").getAsString(), data.get("endTime").getAsString());
        // Takes the first notification the manager holds; it is expected to be this one.
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("General", shown.getChannelId());
        // Robolectric exposes the intent inside the notification's PendingIntent, i.e. what a tap
        // would open.
        Intent tapped = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), tapped.getComponent().getClassName());

        // Built from the tapped intent, the home screen opens the consent dialog for the event.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, tapped).setup().get();
        android.app.Dialog consent = dialogWith(R.id.checkADRConsent);
        // The dialog's connection label also carries the event's name.
        assertTrue(((TextView) consent.findViewById(R.id.tvUSCNo)).getText().toString().contains("Evening peak"));
        consent.findViewById(R.id.btnConfirm).performClick();
        idleUntil(() -> "Confirmation Success".equals(ShadowToast.getTextOfLatestToast()));
        // A confirmed consent stores the event id as the consent id in preferences.
        assertEquals(adrId, App.getPrefManager().getConsentId());

        // My events lists the consented event; the header adds up the reports' reductions.
        ADREventsActivity events = openEvents();
        // The my-events tab, index 0, lists the consented event.
        RecyclerView mine = eventList(events, 0, R.id.rvMyADREvents);
        assertEquals(1, mine.getAdapter().getItemCount());
        // The header sums the reductions of all reports; with one report it is 1.38.
        assertEquals("Cumulative Energy: 1.38", text(events, R.id.tvCumulativeEng));
        // The board's tab, index 1, also lists the event.
        assertEquals(1, eventList(events, 1, R.id.rvDiscomADREvents).getAdapter().getItemCount());

        // Rows exist only because eventList laid the list out; the tap starts the details screen.
        mine.findViewHolderForAdapterPosition(0).itemView.performClick();
        ADRDetailsActivity details = Robolectric.buildActivity(ADRDetailsActivity.class, shadowOf(events).getNextStartedActivity()).setup().get();
        // The details screen loads the report, and the reduction line is filled last.
        idleUntil(() -> text(details, R.id.tvReduction).startsWith("Total"));
        assertEquals("ADR Name: Evening peak", text(details, R.id.tvADRName));
        assertEquals("Before ADR: 2.3", text(details, R.id.tvBeforeADR));
        assertEquals("During ADR: 0.92", text(details, R.id.tvDuringADR));
        assertEquals("Total Reduction: 1.38", text(details, R.id.tvReduction));

        // The consent is withdrawn from the home screen's menu: the event leaves my events.
        home.onOptionsItemSelected(new RoboMenuItem(R.id.adr_consent));
        android.app.Dialog remove = dialogWith(R.id.checkADRConsent);
        assertEquals("Remove Consent", ((TextView) remove.findViewById(R.id.btnConfirm)).getText().toString());
        remove.findViewById(R.id.btnConfirm).performClick();
        idleUntil(() -> "ADR Consent removed".equals(ShadowToast.getTextOfLatestToast()));
        // Without consent the demand response screen asks for it again; its connection can be changed.
        DemandResponseActivity ask = Robolectric.buildActivity(DemandResponseActivity.class).setup().get();
        assertEquals(View.VISIBLE, ask.findViewById(R.id.viewConsent).getVisibility());
        // The consent view shows the signed-in connection's number after a '#'.
        assertEquals("USC Number: #411000003", text(ask, R.id.tvUSCNo));
        // No event is loaded to consent to: Confirm says so.
        ask.findViewById(R.id.btnConfirm).performClick();
        assertEquals(View.VISIBLE, ask.findViewById(R.id.tvNoUpcomingEvents).getVisibility());
        // The submit button leads to the connection list, which holds the single connection of
        // this user.
        ask.findViewById(R.id.submit).performClick();
        in.coral.met.activity.ConnectionInfoActivity connections = Robolectric.buildActivity(
                in.coral.met.activity.ConnectionInfoActivity.class, shadowOf(ask).getNextStartedActivity()).setup().get();
        assertEquals("Service Connections", text(connections, R.id.txtTitle));
        assertEquals(1, connections.listView.getAdapter().getCount());
        ADREventsActivity after = openEvents();
        // Called only to wait for the tab to finish loading; the list itself is not needed.
        eventList(after, 0, R.id.rvMyADREvents);
        TabPagerAdapter tabs = (TabPagerAdapter) ((ViewPager) after.findViewById(R.id.pager_Details)).getAdapter();
        // The empty message in tab 0 shows that the withdrawn event is gone from my events.
        assertEquals(View.VISIBLE, ((androidx.fragment.app.Fragment) tabs.fragments.get(0)).getView().findViewById(R.id.tvNoDataFound).getVisibility());
    }

    /**
     * The home screen's dashboard page (self).
     */
    private static View selfDashboard(HomeActivity home) {
        // Same pager lookup as the events screen; page 0 is the self dashboard.
        TabPagerAdapter tabs = (TabPagerAdapter) ((ViewPager) home.findViewById(R.id.pager_Details)).getAdapter();
        return ((androidx.fragment.app.Fragment) tabs.fragments.get(0)).getView();
    }

    @Test
    public void stepsCountedOnTheHomeScreenAreUploadedAndTheStepTrackerShowsTheServersTotals() throws Exception {
        signedInWithProfile("9876511004", "411000004");
        Context app = RuntimeEnvironment.getApplication();
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        // Robolectric has no sensors by default, so a step counter is created and registered
        // before the home screen asks for it.
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        sensors.addSensor(counter);

        // The controller is kept so the screen can be paused later.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        // The step counter reports steps since boot: the first reading is today's baseline.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(counter).setValues(new float[] {1200}).build());
        // A second reading of 1500 over the 1200 baseline is 300 steps today, the figure every
        // tracker total shows below.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(counter).setValues(new float[] {1500}).build());

        selfDashboard(home).findViewById(R.id.llStepTracker).performClick();
        // Tapping the tracker card only records the intent; the tracker is built after the upload.
        Intent tracker = shadowOf(home).getNextStartedActivity();
        assertEquals(StepTrackerActivity.class.getName(), tracker.getComponent().getClassName());
        // Counts the step uploads already logged so that only a new one satisfies the wait.
        long uploads = SERVER.log.stream().filter(line -> line.startsWith("POST /api/consumer/steps")).count();
        // Leaving the home screen uploads its hourly step counts.
        controller.pause();
        // Pausing the home screen triggers the upload; wait until the log has one more step POST
        // than before.
        idleUntil(() -> SERVER.log.stream().filter(line -> line.startsWith("POST /api/consumer/steps")).count() > uploads);

        StepTrackerActivity steps = Robolectric.buildActivity(StepTrackerActivity.class, tracker).setup().get();
        // The totals come back from the server; this waits for the month figure first.
        idleUntil(() -> text(steps, R.id.txtThisMonthStepCounts).contains("300"));
        assertEquals("#300", text(steps, R.id.txtTodayStepsCount));
        assertEquals("#300", text(steps, R.id.txtThisMonthStepCounts));
        // The week figure gets its own wait, since it can fill in separately from the month and
        // day figures.
        idleUntil(() -> text(steps, R.id.txtThisWeekStepsCount).contains("300"));
        assertEquals("#300", text(steps, R.id.txtThisWeekStepsCount));
    }

    @Test
    public void enrollingAsClimateYodhaSendsTheFormAndAnEmptyFieldIsRefused() throws Exception {
        signedInWithProfile("9876511005", "411000005");
        // The enrolment screen is opened from the self dashboard card, so the starting intent is
        // the app's own.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        selfDashboard(home).findViewById(R.id.lyt_enrol).performClick();
        Intent enrol = shadowOf(home).getNextStartedActivity();
        EnrollAsClimateYodhaActivity yodha = Robolectric.buildActivity(EnrollAsClimateYodhaActivity.class, enrol).setup().get();

        yodha.findViewById(R.id.cardEnroll).performClick();
        // The enrol card opens a dialog holding the form; it is found by its enrol button.
        android.app.Dialog form = dialogWith(R.id.btnEnroll);
        // An empty form fails on the name first.
        form.findViewById(R.id.btnEnroll).performClick();
        assertEquals("Please enter name", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.inpName)).setText("Ravi Kumar");
        ((EditText) form.findViewById(R.id.inpIDType)).setText("Aadhaar");
        // The ID type is filled but the ID number is not, so the number is what is reported
        // missing.
        form.findViewById(R.id.btnEnroll).performClick();
        assertEquals("Please enter ID number", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.inpIDNumber)).setText("1234 5678 9012");
        // With every field filled, the form is sent to the server.
        form.findViewById(R.id.btnEnroll).performClick();

        idleUntil(() -> "Enrollment success!".equals(ShadowToast.getTextOfLatestToast()));
        // The newest enrolment the server recorded, tied to this connection.
        JsonObject saved = PROGRAMS.enrolments.get(PROGRAMS.enrolments.size() - 1);
        assertEquals("411000005", saved.get("uid").getAsString());
        assertEquals("Ravi Kumar", saved.get("name").getAsString());
    }

    @Test
    public void selectCategoryOpensSelfBillingPremiumAndMeterReader() throws Exception {
        // Built before anyone signs in, so premium first leads to the input screen.
        SelectCategoryActivity category = Robolectric.buildActivity(SelectCategoryActivity.class).setup().get();
        category.findViewById(R.id.self_billing_wrapper).performClick();
        Intent selfBilling = shadowOf(category).getNextStartedActivity();
        assertEquals(UserInputActivity.class.getName(), selfBilling.getComponent().getClassName());
        // Self billing passes SMR_FLAG set to true; premium's intent is only checked for its
        // target.
        assertTrue(selfBilling.getBooleanExtra("SMR_FLAG", false));
        category.findViewById(R.id.premium_wrapper).performClick();
        assertEquals(UserInputActivity.class.getName(), shadowOf(category).getNextStartedActivity().getComponent().getClassName());

        // After signing in, premium goes to the home page and meter reader to the home screen.
        signedInWithProfile("9876511006", "411000006");
        category.findViewById(R.id.premium_wrapper).performClick();
        assertEquals(HomePageActivity.class.getName(), shadowOf(category).getNextStartedActivity().getComponent().getClassName());
        category.findViewById(R.id.meterReader_wrapper).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(category).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void renewingTheSubscriptionCreatesAnOrderButThePaymentEndsUnpaid() throws Exception {
        signedInWithProfile("9876511007", "411000007");
        // As the bill reduction screen's renew button opens it.
        Intent renew = new Intent(RuntimeEnvironment.getApplication(), SubscriptionActivity.class);
        // Sub_Key 3 is what makes the button read Renew.
        renew.putExtra("Sub_Key", 3);
        SubscriptionActivity subscription = Robolectric.buildActivity(SubscriptionActivity.class, renew).setup().get();
        // The label has a space on each side.
        assertEquals(" Renew ", text(subscription, R.id.btn_subscribe));

        // Counting orders first lets the new order be read by its index.
        int orders = PROGRAMS.orders.size();
        subscription.findViewById(R.id.btn_subscribe).performClick();
        // With no payment queued, the payment step ends in this error toast after the order is
        // created.
        idleUntil(() -> "Your payment error".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("Your payment error", ShadowToast.getTextOfLatestToast());
        // Exactly one new order, whose id the activity keeps.
        assertEquals(orders + 1, PROGRAMS.orders.size());
        JsonObject order = PROGRAMS.orders.get(orders);
        assertEquals(order.get("id").getAsString(), subscription.orderId);
        assertEquals("411000007", order.get("uidNo").getAsString());
        assertEquals(100000, order.get("amount").getAsInt());
        assertEquals("created", order.get("status").getAsString());
        // No transaction refers to this order, since nothing was paid.
        assertTrue(PROGRAMS.transactions.stream().noneMatch(logged -> subscription.orderId.equals(logged.get("orderId").getAsString())));

        // Paid by the test's own call: the payment is logged and the profile saved as subscribed.
        com.razorpay.n_2.payNext("pay_renew");
        // A second click with a payment queued completes it: the transaction is logged and the
        // profile is saved.
        subscription.findViewById(R.id.btn_subscribe).performClick();
        idleUntil(() -> "Saved!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("pay_renew", PROGRAMS.transactions.get(PROGRAMS.transactions.size() - 1).get("transactionId").getAsString());
        // The profile stored on the server now reads subscription 2.
        assertEquals(2, SERVER.profile("411000007").get("subscription").getAsInt());
        // Dismissing the success dialog finishes the activity.
        subscription.dialog.findViewById(R.id.btn_ok).performClick();
        assertTrue(subscription.isFinishing());

        // Subscribing (as the bill reduction screen offers it) opens the subscribed screen.
        com.razorpay.n_2.payNext("pay_subscribe");
        // Copies the renew intent and replaces Sub_Key with 2, the subscribe case, with a payment
        // queued beforehand.
        SubscriptionActivity subscribe = Robolectric.buildActivity(SubscriptionActivity.class, new Intent(renew).putExtra("Sub_Key", 2)).setup().get();
        subscribe.findViewById(R.id.btn_subscribe).performClick();
        // A successful subscribe starts the subscribed screen.
        Intent subscribed = nextStarted(subscribe);
        assertEquals(SubscribedActivity.class.getName(), subscribed.getComponent().getClassName());
        SubscribedActivity screen = Robolectric.buildActivity(SubscribedActivity.class, subscribed).setup().get();
        screen.findViewById(R.id.btn_monthsbills).performClick();
        Intent bills = shadowOf(screen).getNextStartedActivity();
        assertEquals(in.coral.met.activity.CommercialBillsActivity.class.getName(), bills.getComponent().getClassName());
        // The bills screen must at least set up without error.
        Robolectric.buildActivity(in.coral.met.activity.CommercialBillsActivity.class, bills).setup();
    }

    /**
     * The notification the alarm's broadcast leaves, after sending it as the alarm would.
     */
    private static Notification alarmFires(int id) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // An explicit intent for the receiver, as the app's alarm would carry it.
        Intent alarm = new Intent(app, NotificationService.class);
        // Request code 0 and FLAG_IMMUTABLE; Android 12 and later reject a PendingIntent without a
        // mutability flag. send() delivers the broadcast.
        PendingIntent.getBroadcast(app, 0, alarm, PendingIntent.FLAG_IMMUTABLE).send();
        // Runs the receiver, which is queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The receiver posts under a fixed id, and the caller names which id it expects.
        Notification shown = shadowOf(manager).getNotification(id);
        // Its channel exists: the app creates its channels when it starts.
        assertTrue(manager.getNotificationChannel(shown.getChannelId()) != null);
        // Returned to the caller to check its channel and content intent.
        return shown;
    }

    @Test
    public void theAlarmRemindsToScanWithAProfileAndOffersSupportWithoutOne() throws Exception {
        // With no one signed in, the alarm posts a support notification under id 113.
        Notification support = alarmFires(113);
        assertEquals("Scan-Support", support.getChannelId());
        Intent chat = shadowOf(support.contentIntent).getSavedIntent();
        // A tap opens the web view titled for chat support.
        assertEquals(WebViewActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("Chat Support", chat.getStringExtra("TITLE"));

        signedInWithProfile("9876511008", "411000008");
        // Once signed in, the same alarm posts the scan reminder under id 111.
        Notification reminder = alarmFires(111);
        assertEquals("Scan-Reminder", reminder.getChannelId());
        assertEquals("Its time to scan!", reminder.extras.getString(Notification.EXTRA_TITLE));
        Intent scan = shadowOf(reminder.contentIntent).getSavedIntent();
        assertEquals(ScanMeterActivity.class.getName(), scan.getComponent().getClassName());
        // The scan screen learns from this extra that the notification opened it.
        assertTrue(scan.getBooleanExtra("SOURCE_NOTIFICATION", false));

        Context app = RuntimeEnvironment.getApplication();
        // A separate broadcast to the link receiver, checked only through the log line it writes.
        app.sendBroadcast(new Intent(app, LinkReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        // ShadowLog captures android.util.Log calls, and the receiver logs under the tag "TAG".
        assertTrue(ShadowLog.getLogsForTag("TAG").stream().anyMatch(log -> log.msg.equals("Link Received")));
    }

    @Test
    public void theBijliAmritGameChecksTheBillBeforeUploadingIt() throws Exception {
        signedInWithProfile("9876511009", "411000009");
        BijleeAmritGameActivity game = Robolectric.buildActivity(BijleeAmritGameActivity.class).setup().get();
        // The connection number field is filled from the signed-in profile.
        assertEquals("411000009", text(game, R.id.et_usc));

        // The empty form fails on the last bill reading first.
        game.findViewById(R.id.btn_submit).performClick();
        assertEquals("Please enter last bill reading ", ShadowToast.getTextOfLatestToast());
        ((EditText) game.findViewById(R.id.et_kwh)).setText("1150");
        ((EditText) game.findViewById(R.id.et_cur_kwh)).setText("1100");
        // A latest reading of 1100 below the previous 1150 is refused.
        game.findViewById(R.id.btn_submit).performClick();
        assertEquals("Latest reading should be greater than previous reading ", ShadowToast.getTextOfLatestToast());
        ((EditText) game.findViewById(R.id.et_cur_kwh)).setText("1200");
        // With 1200 above 1150 the readings pass, and the missing picture is reported.
        game.findViewById(R.id.btn_submit).performClick();
        // Before a picture is taken nothing holds the bill, so the upload does not start.
        assertEquals("Please capture the bill ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSubscriberKeepsTheConnectionsMobileNumbersOnTheServer() throws Exception {
        signedInWithProfile("9876511010", "411000010");
        SubscribedActivity subscribed = Robolectric.buildActivity(SubscribedActivity.class).setup().get();
        // The state button shows the signed-in connection's state.
        assertEquals("Telangana", text(subscribed, R.id.btn_Spinr_State));
        assertTrue(((android.widget.Spinner) subscribed.findViewById(R.id.board_select)).getSelectedItem().toString().startsWith("TSSPDCL"));
        // The connection's board is selected, so its categories are offered.
        assertEquals("TSSPDCL", subscribed.selectedBoard.boardCode);
        // More than one entry means real categories were loaded, not just a placeholder.
        assertTrue(((android.widget.Spinner) subscribed.findViewById(R.id.category_select)).getAdapter().getCount() > 1);

        subscribed.findViewById(R.id.btn_mobileNos).performClick();
        // The mobile numbers dialog, found by its supervisor field, opens with the owner's number
        // filled in.
        android.app.Dialog numbers = dialogWith(R.id.et_sup_mob);
        assertEquals("9876511010", text(numbers.findViewById(R.id.et_owner_mob)));
        ((EditText) numbers.findViewById(R.id.et_sup_mob)).setText("9876511011");
        ((EditText) numbers.findViewById(R.id.et_mr_mob)).setText("9876511012");
        // Saving sends both numbers to the server as user roles on the profile.
        numbers.findViewById(R.id.btn_save).performClick();
        idleUntil(() -> "Saved!".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject roles = SERVER.profile("411000010").getAsJsonObject("userRoles");
        assertEquals("9876511011", roles.get("supervisor").getAsString());
        assertEquals("9876511012", roles.get("meterReader").getAsString());
        // Another state lists its own boards (and the placeholder) in the board spinner.
        subscribed.findViewById(R.id.btn_Spinr_State).performClick();
        // Selecting the state through the activity's data loader avoids driving the picker dialog.
        subscribed.dataLoader.select("New Delhi");
        // The state's single board plus the placeholder gives two entries.
        assertEquals(2, ((android.widget.Spinner) subscribed.findViewById(R.id.board_select)).getCount());
    }

    @Test
    public void anEventWithoutTheMetersReadingsHasNoReport() throws Exception {
        signedInWithProfile("9876511013", "411000013");
        LocalDateTime now = LocalDateTime.now().withNano(0);
        // The event ran from two hours ago to one hour ago, and no samples were added for this
        // meter.
        JsonObject event = PROGRAMS.demandEvent("TSNPDCL", "Morning peak", now.minusHours(2), now.minusHours(1));
        // As a row of my events opens it.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ADRDetailsActivity.class);
        // The event JSON travels as the data extra, as the events list passes it.
        open.putExtra("data", event.toString());
        ADRDetailsActivity details = Robolectric.buildActivity(ADRDetailsActivity.class, open).setup().get();

        // The report finds no readings, so the no-data message shows.
        idleUntil(() -> details.findViewById(R.id.tvNoDataFound).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, details.findViewById(R.id.tvNoDataFound).getVisibility());
        // The reduction line is hidden rather than showing a zero.
        assertEquals(View.GONE, details.findViewById(R.id.tvReduction).getVisibility());
    }

    @Test
    public void theDemandResponseScreenGivesAndWithdrawsConsentToTheNotifiedEvent() throws Exception {
        // A board of its own: the other tests' events on TSSPDCL stay out of its lists.
        ConnectionProfile profile = signedInWithProfile("9876511014", "TSNPDCL", "411000014", null, null);
        profile.consent = Boolean.TRUE;
        // Consent is stored on the server and in preferences, as in the notification flow.
        saveOnServer(profile);
        App.getPrefManager().saveConnProfile(profile);
        LocalDateTime now = LocalDateTime.now().withNano(0);
        // The event starts in 10 minutes and is announced through the server's notifications.
        PROGRAMS.demandEvent("TSNPDCL", "Afternoon peak", now.plusMinutes(10), now.plusMinutes(40));

        // As the More tab opens it: the event comes from the server's notification list.
        DemandResponseActivity response = Robolectric.buildActivity(DemandResponseActivity.class).setup().get();
        // The label holds the connection number and the event name once the notification list has
        // loaded.
        idleUntil(() -> text(response, R.id.tvUSCNo).contains("Afternoon peak"));
        assertTrue(text(response, R.id.tvUSCNo).startsWith("USC Number: #411000014"));
        assertEquals("Confirm", text(response, R.id.btnConfirm));
        // Confirming adds consent, and the button turns into Remove Consent.
        response.findViewById(R.id.btnConfirm).performClick();
        idleUntil(() -> "Consent added".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Remove Consent", text(response, R.id.btnConfirm));
        // My events now lists it (the rows' adapter shares its list with the board's tab).
        assertEquals(View.VISIBLE, eventList(openEvents(), 0, R.id.rvMyADREvents).getVisibility());

        // Tapped twice: the second withdrawal finds nothing to withdraw and is not reported.
        int toasts = ShadowToast.shownToastCount();
        // Both taps go out before the looper runs. The first removes the consent, and the second
        // gets 404.
        response.findViewById(R.id.btnConfirm).performClick();
        response.findViewById(R.id.btnConfirm).performClick();
        // The 404 for the second withdrawal is the last thing awaited.
        idleUntil(() -> SERVER.log.contains("DELETE /api/adr/consent -> 404"));
        assertEquals("Consent removed", ShadowToast.getTextOfLatestToast());
        // Only the successful withdrawal showed a toast.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("Confirm", text(response, R.id.btnConfirm));
        // The first DELETE succeeded on the server.
        assertTrue(SERVER.log.contains("DELETE /api/adr/consent -> 200"));
        // Withdrawn on the server: my events no longer list it, and the screen asks again.
        ADREventsActivity after = openEvents();
        eventList(after, 0, R.id.rvMyADREvents);
        TabPagerAdapter tabs = (TabPagerAdapter) ((ViewPager) after.findViewById(R.id.pager_Details)).getAdapter();
        assertEquals(View.VISIBLE, ((androidx.fragment.app.Fragment) tabs.fragments.get(0)).getView().findViewById(R.id.tvNoDataFound).getVisibility());
        DemandResponseActivity again = Robolectric.buildActivity(DemandResponseActivity.class).setup().get();
        // A new screen still offers the event, and only Confirm is shown.
        idleUntil(() -> text(again, R.id.tvUSCNo).contains("Afternoon peak"));
        assertEquals("Confirm", text(again, R.id.btnConfirm));
    }

    @Test
    public void theBijliAmritGameUploadsTheCapturedBillAndThePaymentEndsUnpaid() throws Exception {
        signedInWithProfile("9876511015", "411000015");
        // Picasso obtains its context through this provider, so it must be set up before the
        // screen loads images.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        // The camera and storage permissions are granted up front, so the capture path runs
        // without a request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        BijleeAmritGameActivity game = Robolectric.buildActivity(BijleeAmritGameActivity.class).setup().get();
        game.findViewById(R.id.capture_btn).performClick();
        // The capture button's chooser is the newest dialog, an AppCompat AlertDialog with a list.
        androidx.appcompat.app.AlertDialog choice = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("Open Camera", choice.getListView().getAdapter().getItem(0).toString());
        // Choosing item 0, Open Camera, shows the preview.
        shadowOf(choice.getListView()).performItemClick(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, game.findViewById(R.id.wrapper_camerapreview).getVisibility());
        // The camera stand-in hands a picture; the photo goes up and its address comes back.
        game.findViewById(R.id.captureImageBtn).performClick();
        // After the capture the photo is uploaded; pendingMessage holds the address the upload
        // returned.
        idleUntil(() -> game.pendingMessage != null);
        assertEquals(View.VISIBLE, game.findViewById(R.id.wrapper_captured_photo).getVisibility());

        ((EditText) game.findViewById(R.id.et_kwh)).setText("1150");
        ((EditText) game.findViewById(R.id.et_cur_kwh)).setText("1290");
        ((EditText) game.findViewById(R.id.et_billAmnt)).setText("840");
        // The latest bill date first (the previous date's picker needs it), each in its own field.
        java.time.LocalDate latest = java.time.LocalDate.now().minusDays(5);
        // The previous date is 36 days before the latest, which is 5 days before today.
        java.time.LocalDate previous = latest.minusDays(36);
        // Dates are picked latest first, since the previous date's picker needs the latest one.
        for (Object[] pick : new Object[][]{{R.id.cur_reading_date, latest}, {R.id.prev_reading_date, previous}}) {
            java.time.LocalDate date = (java.time.LocalDate) pick[1];
            // java.time months run 1 to 12; one is subtracted for the 0-based months Android's
            // date pickers use.
            pickDate(game.findViewById((Integer) pick[0]), date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Order count first, so that this submit's order is read by its index.
        int orders = PROGRAMS.orders.size();
        game.findViewById(R.id.btn_submit).performClick();
        // The bill uploads and an order is created, but no payment is queued, so it ends with the
        // payment error.
        idleUntil(() -> "Your payment error".equals(ShadowToast.getTextOfLatestToast()));

        // Reads the stored bill straight from the API, synchronously; the first record is this
        // upload.
        BillUpload bill = ApiClientProvider.cycClient2().create(MetApiService.class).fetchBillData("411000015").execute().body().dataList.get(0);
        assertEquals(game.pendingMessage, bill.imgUrl);
        assertEquals(1290f, bill.closeReadingKWH, 0f);
        assertEquals(1150f, bill.openReadingKWH, 0f);
        assertEquals("840", bill.billAmount);
        // Joining the two dates compares both at once: previous is the opening date and latest the
        // closing date.
        assertEquals(previous + " " + latest, bill.openReadingDate + " " + bill.closeReadingDate);
        JsonObject order = PROGRAMS.orders.get(orders);
        assertEquals("411000015", order.get("uidNo").getAsString());
        assertEquals(game.orderId, order.get("id").getAsString());
        // The order stays unpaid: no transaction names it.
        assertTrue(PROGRAMS.transactions.stream().noneMatch(logged -> game.orderId.equals(logged.get("orderId").getAsString())));
    }

    @Test
    public void aStaleConfigurationIsDownloadedAgainForTheSubscribedScreen() throws Exception {
        signedInWithProfile("9876511016", "411000016");
        // The copy the app downloaded earlier knows one Telangana board; init named a newer one.
        java.io.File saved = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "configData.json");
        // A saved copy with version 0 that lists one board for the state.
        java.nio.file.Files.write(saved.toPath(), ("{\"VERSION\":0,\"UTILITY_LIST\":{\"Telangana\":[{\"boardCode\":\"TSSPDCL\","
                + "\"displayName\":\"Southern Power Distribution\",\"state\":\"Telangana\"}]}}").getBytes());
        // Clearing the cached configuration forces it to be read again.
        App.confData = null;
        // Preferences now name version 1 and a download address on SERVER, newer than the saved
        // copy.
        App.getPrefManager().editor.putInt("conf_version", 1).putString("conf_url", SERVER.url() + "config/configData.json").commit();

        SubscribedActivity subscribed = Robolectric.buildActivity(SubscribedActivity.class).setup().get();
        // The screen is done once its configuration version reads 1.
        idleUntil(() -> Integer.valueOf(1).equals(subscribed.confVersion));
        assertTrue(SERVER.log.contains("GET /config/configData.json -> 200"));
        // The downloaded configuration lists two boards for the state.
        assertEquals(2, App.getConfData().getUtilityData().get("Telangana").size());
        // The download replaced the saved file, which now names the second board.
        assertTrue(new String(java.nio.file.Files.readAllBytes(saved.toPath())).contains("TSNPDCL"));
        android.widget.Spinner boards = subscribed.findViewById(R.id.board_select);
        boolean listed = false;
        // Any spinner entry naming the new board sets the flag; |= keeps a true once found.
        for (int i = 0; i < boards.getAdapter().getCount(); i++) {
            listed |= boards.getAdapter().getItem(i).toString().startsWith("TSNPDCL");
        }
        assertTrue(listed);
    }
}
