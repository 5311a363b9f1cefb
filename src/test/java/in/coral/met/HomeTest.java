/*
 * Covers the home screen, dashboard, main screen and profile screen after sign-up: live meter
 * values, units since the bill, the appliance notification, sharing and removing users, deleting a
 * profile, support requests, choosing a default profile, language and sign-out. Each test seeds
 * the server with signedInWithProfile, readingSent, saveOnServer or direct API calls. It then
 * drives the screens and asserts both the UI and SERVER.log, whose entries read "METHOD path ->
 * status". To switch phones, a test clears the preference editor and calls clearSingletons before
 * storing the next number. After that, the app state comes only from the server. The helpers
 * profileScreen, clickDialogButton and sheetList idle or wait on the main looper, so server
 * responses and dialogs are in place before assertions read them.
 */
package in.coral.met;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.util.AppUtils;

import in.coral.met.activity.NotificationsActivity;
import in.coral.met.models.AddNewUser;
import in.coral.met.models.ApplianceModel;
import in.coral.met.models.ConnectionProfile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The home screen's own jobs: the appliance notification, the profile's users, deleting a profile,
 * support requests and notifications, sign-out.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestSupport {

    /**
     * Builds the profile screen and waits until its startup server response is stored in
     * initResponse. Tests that read AppUtils.stateList afterwards rely on that response having
     * arrived.
     */
    private static UserInputActivity profileScreen() {
        UserInputActivity input = Robolectric.buildActivity(UserInputActivity.class).setup().get();
        idleUntil(() -> input.initResponse != null);
        return input;
    }

    private static void clickDialogButton(int which) {
        clickDialogButton(ShadowDialog.getLatestDialog(), which);
    }

    /**
     * The app shows both platform and AppCompat alert dialogs, which share no common button API.
     * The cast is chosen with instanceof. Idling afterwards runs the work the click handler
     * posted.
     */
    private static void clickDialogButton(Dialog dialog, int which) {
        if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).getButton(which).performClick();
        } else {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(which).performClick();
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void theHomeDashboardShowsWhatTheServerComputedFromTheMetersReadings() {
        signedInWithProfile("9876500191", "556677091");
        java.time.LocalDateTime now = java.time.LocalDateTime.now().withNano(0);
        server.ProgramsArea meter = SERVER.area(server.ProgramsArea.class);
        // Two samples ten minutes apart. The values asserted below match the later one: its 230
        // and 5 give the 1150 W shown, where the earlier sample's 10 would give 2300.
        meter.meterSample("556677091", "PMD-556677091", now.minusMinutes(10), 230, 10, 1.0, 50.0, 101.0);
        meter.meterSample("556677091", "PMD-556677091", now, 230, 5, 1.0, 50.0, 101.5);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Each check advances main-looper time by 200 ms, so timed refresh work gets to run. The
        // wait ends when the "-" shown before data arrives is replaced.
        idleUntil(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            return !"-".equals(home.powerText.getText().toString());
        });
        assertEquals("1150.0 W", home.powerText.getText().toString());
        assertEquals("230.0 V", home.voltageText.getText().toString());
    }

    @Test
    public void theDashboardShowsTheUnitsUsedSinceTheBillFromTheServersReadings() throws Exception {
        // The bill reading of 1400 is dated ten days back, and the reading sent now is 1520. That
        // makes 120 units since the bill.
        signedInWithProfile("9876500195", "TSSPDCL", "556677095", "1400", new java.text.SimpleDateFormat("yyyy-MM-dd",
                java.util.Locale.US).format(new java.util.Date(System.currentTimeMillis() - 10L * 24 * 3600 * 1000)));
        readingSent("556677095", System.currentTimeMillis() / 1000, "1520");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        nextStarted(main);
        HomePageActivity dashboard = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        // The 120 units since the bill, about 10 days ago, give the daily average; the units
        // projected from it replace them.
        idleUntil(() -> dashboard.currentAvgV.getText().length() > 0 && !dashboard.totalUnits.getText().toString().endsWith("KWH"));
        float average = Float.parseFloat(dashboard.currentAvgV.getText().toString());
        // The bounds 120/11 to 120/9 accept a day count of 9 to 11. This allows for the time of
        // day and rounding in the days-since-bill count.
        assertTrue(average + " a day", average >= 120f / 11 && average <= 120f / 9);
        // Units are projected as 10 × reduceByV × days since the bill, rounded. For example,
        // reduceByV "1.2" with 10 days gives round(10 × 1.2 × 10) = "120".
        assertEquals(String.valueOf(Math.round(10 * Float.parseFloat(dashboard.reduceByV.getText().toString())
                * AppUtils.daysSince(App.connectionProfile.prevReadingDate))), dashboard.totalUnits.getText().toString());
    }


    @Test
    public void theApplianceNotificationSavesTheChosenStateAndOpensTheHomeScreen() throws Exception {
        ConnectionProfile profile = signedInWithProfile("9876500111", "556677011");
        ApplianceModel fridge = new ApplianceModel("Fridge", "Kitchen", "Kitchen", 150, 1, "24", 0.5, 1.8,
                null, null, null, profile.uidNo, "A", System.currentTimeMillis());
        // The appliance is saved through the API before the notification arrives, so MainActivity
        // has an appliance for this service number to offer.
        ApiClientProvider.defaultClient().b(MetApiService.class).saveAuditAppliance(fridge).execute();

        // These are the extras MainActivity reads from an appliance notification: the flag, an
        // event id, the chosen status "1" and the message body.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("APPLIANCE_NOTIFICATION", true).putExtra("id", "evt1")
                .putExtra("applianceStatus", "1").putExtra("body", "A load of 150 W started");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idleUntil(() -> main.applianceMap != null);
        // The appliance dialog is captured now, because opening the selection dialog next makes a
        // different dialog the latest one.
        Dialog applianceDialog = ShadowDialog.getLatestDialog();
        main.applianceText.performClick();
        // Picking the first key fills applianceText. powerMode carries the notification's status
        // "1".
        main.selectionDialog.select(main.keyList.get(0));
        assertEquals("Fridge", main.applianceText.getText().toString());
        assertEquals("1", main.powerMode);
        applianceDialog.findViewById(R.id.btn_save).performClick();

        assertEquals(HomeActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        // Saving sends the chosen state as PUT /wmr. Only then does MainActivity move on to
        // HomeActivity.
        assertTrue(SERVER.log.contains("PUT /wmr -> 200"));
    }

    @Test
    public void theOwnerSharesTheProfileApprovesARequestAndRemovesAUser() throws Exception {
        ConnectionProfile profile = signedInWithProfile("9876500121", "556677021");
        UserInputActivity input = profileScreen();
        input.onOptionsItemSelected(new RoboMenuItem(R.id.action_add_user));
        AlertDialog add = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) add.findViewById(R.id.edtPhoneNumber)).setText("9876500122");
        add.findViewById(R.id.btnAddUser).performClick();
        idleUntil(() -> "User added".equals(ShadowToast.getTextOfLatestToast()));

        // Another number's form finds the service number registered and asks the owner for access.
        App.getPrefManager().editor.clear().commit();
        clearSingletons();
        // A third phone enters the same service number. The lookup finds it registered, and the
        // neutral button sends an access request to the owner.
        UserInputActivity other = formWithServiceNumber("9876500123", profile.uidNo);
        idleUntil(() -> other.profileFetched);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idleUntil(() -> SERVER.log.contains("POST /connectionProfile/access/request -> 201"));
        // The owner is restored after the reset by storing the phone number and the same profile
        // again.
        App.getPrefManager().editor.clear().commit();
        clearSingletons();
        App.getPrefManager().savePhoneNumber("9876500121");
        App.getPrefManager().saveConnProfile(profile);
        input = profileScreen();
        input.onOptionsItemSelected(new RoboMenuItem(R.id.action_user_requests));
        RecyclerView requests = sheetList(input, R.id.rvRequests);
        // Exactly one pending request, the one the third phone just sent.
        idleUntil(() -> requests.getChildCount() == 1);
        // Approve tapped twice: the second confirmation finds the request handled.
        requests.getChildAt(0).findViewById(R.id.tvApprove).performClick();
        // The first confirmation is kept because the second tap makes its own dialog the latest.
        // The second dialog is confirmed first and approves (200). The first then finds the
        // request handled, gets 404 and shows the error toast.
        Dialog firstApproval = ShadowDialog.getLatestDialog();
        requests.getChildAt(0).findViewById(R.id.tvApprove).performClick();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        idleUntil(() -> SERVER.log.contains("POST /connectionProfile/access/action -> 200"));
        clickDialogButton(firstApproval, DialogInterface.BUTTON_POSITIVE);
        idleUntil(() -> SERVER.log.contains("POST /connectionProfile/access/action -> 404"));
        assertEquals("Something went wrong, please try again", ShadowToast.getTextOfLatestToast());

        // The next look at the profile lists both users besides the owner; the owner removes one.
        input = profileScreen();
        // The two users besides the owner: the number added directly and the approved requester.
        assertEquals(2, AppUtils.stateList.size());
        input.onOptionsItemSelected(new RoboMenuItem(R.id.action_users));
        RecyclerView users = sheetList(input, R.id.rvSubUsersList);
        // Delete tapped twice: the second confirmation finds the user gone.
        users.getChildAt(0).findViewById(R.id.imgDelete).performClick();
        // Same pattern as the approval: the second confirmation removes the user (200), and the
        // stale first one gets 404.
        Dialog firstRemoval = ShadowDialog.getLatestDialog();
        users.getChildAt(0).findViewById(R.id.imgDelete).performClick();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        idleUntil(() -> SERVER.log.contains("DELETE /connectionProfile/access/delete -> 200"));
        clickDialogButton(firstRemoval, DialogInterface.BUTTON_POSITIVE);
        idleUntil(() -> SERVER.log.contains("DELETE /connectionProfile/access/delete -> 404"));
        assertEquals("Something went wrong, please try again", ShadowToast.getTextOfLatestToast());
        profileScreen();
        // Only the approved requester is left, so the first row removed was the directly added
        // number.
        assertEquals("[9876500123]", AppUtils.stateList.toString());
    }

    @Test
    public void aUserWhoIsNotTheOwnerCannotRemoveUsers() {
        signedInWithProfile("9876500131", "556677031");
        AddNewUser add = new AddNewUser();
        add.uidNo = "556677031";
        add.boardCode = "TSSPDCL";
        // authUserNo supplies the number typed into the add-user dialog below.
        add.authUserNo = "9876500132";
        profileScreen().onOptionsItemSelected(new RoboMenuItem(R.id.action_add_user));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) dialog.findViewById(R.id.edtPhoneNumber)).setText(add.authUserNo);
        dialog.findViewById(R.id.btnAddUser).performClick();
        idleUntil(() -> "User added".equals(ShadowToast.getTextOfLatestToast()));

        // The added user signs in on another phone and gets the shared profile from the server.
        App.getPrefManager().editor.clear().commit();
        clearSingletons();
        App.getPrefManager().savePhoneNumber(add.authUserNo);
        // The added phone has no local profile, yet MainActivity routes to HomeActivity. The
        // shared profile must therefore have come from the server.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        UserInputActivity input = profileScreen();
        input.onOptionsItemSelected(new RoboMenuItem(R.id.action_users));
        // For a non-owner, delete shows only a message dialog, with no confirmation to send a
        // removal.
        sheetList(input, R.id.rvSubUsersList).getChildAt(0).findViewById(R.id.imgDelete).performClick();

        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Only owner of this profile has access to delete this user",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void aDeletedProfileLeavesTheAppAskingForConsumerDetails() {
        ConnectionProfile profile = signedInWithProfile("9876500141", "556677041");
        // 300 units over 30 days give the "10.0 units a day" title asserted below. Saving on the
        // server makes these bill figures available to the insights.
        profile.billedUnits = "300";
        profile.billedDays = "30";
        saveOnServer(profile);
        UserInputActivity input = profileScreen();
        // The insights of the bill the profile has, from the bills the server has of its consumers.
        idleUntil(() -> input.alertDialog != null);
        assertEquals("10.0 units a day", text(input.alertDialog.getWindow().getDecorView(), R.id.txtTitle));
        assertTrue(text(input.alertDialog.getWindow().getDecorView(), R.id.txtMessage)
                .matches("\\d+ of \\d+ consumers \\(\\d+%\\) use less a day than your 300 units in 30 days"));
        input.alertDialog.dismiss();
        input.onOptionsItemSelected(new RoboMenuItem(R.id.action_delete_profile));
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);

        // After the delete, the form restarts MainActivity. MainActivity, finding no default
        // profile, opens the form again.
        Intent main = nextStarted(input);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        Intent form = nextStarted(mainActivity);
        assertEquals(UserInputActivity.class.getName(), form.getComponent().getClassName());
        assertNull(App.getPrefManager().getDefaultConnProfile());
        // The form offers no deleted profile: a new service number can be entered.
        UserInputActivity next = Robolectric.buildActivity(UserInputActivity.class, form).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // An enabled service number field means the new form holds no profile, so a new number can
        // be typed.
        assertTrue(next.uidNoView.isEnabled());
    }

    @Test
    public void aSupportRequestIsSentAndShowsAmongTheNotifications() {
        signedInWithProfile("9876500151", "556677051");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The tag has the form a ViewPager gives its pages and ends in page position 0. The
        // request button lives in that page's view.
        View self = home.getSupportFragmentManager().findFragmentByTag("android:switcher:2131363209:0").getView();
        self.findViewById(R.id.lyt_request).performClick();
        // The success title is matched exactly, including its leading and trailing spaces.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && " Request sent Successfully ! ".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));

        home.onOptionsItemSelected(new RoboMenuItem(R.id.action_notifications));
        Intent next = shadowOf(home).getNextStartedActivity();
        NotificationsActivity notifications = Robolectric.buildActivity(NotificationsActivity.class, next).setup().get();
        // The notifications list fills from the server asynchronously. The newest entry is the
        // support request just sent.
        idleUntil(() -> !notifications.list.isEmpty());
        assertEquals("Support request", notifications.list.get(0).title);
        // The list draws its rows.
        RecyclerView rows = notifications.findViewById(R.id.rvNotifications);
        // The list is measured and laid out by hand at 480×800, because RecyclerView creates no
        // child rows until it has a layout pass.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        assertEquals("Support request", text(rows.getChildAt(0), R.id.tvTitle));
    }

    @Test
    public void anotherProfileChosenOnTheMainScreenBecomesTheDefault() {
        signedInWithProfile("9876500171", "556677071");
        // Two profiles for the same phone give the picker two entries. 1 minus the current
        // position turns 0 into 1 and 1 into 0, selecting the other one.
        signedInWithProfile("9876500171", "556677072");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("APPLIANCE_NOTIFICATION", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        int other = 1 - main.profilePicker.getSelectedItemPosition();
        main.profilePicker.setSelection(other);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        String uidNo = ((ConnectionProfile) main.profilePicker.getItemAtPosition(other)).uidNo;
        // The selection listener, run by the idle above, makes the picked profile the default and
        // shows its service number in profileDetails.
        assertEquals(uidNo, App.getPrefManager().getDefaultConnProfile().uidNo);
        assertTrue(main.profileDetails.getText().toString().contains(uidNo));
    }

    @Test
    public void aLanguageMustBeChosenBeforeTheHomeScreenRestartsInIt() {
        signedInWithProfile("9876500181", "556677081");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onOptionsItemSelected(new RoboMenuItem(R.id.change_lan));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnLanguageSubmit).performClick();
        // Submitting with no language chosen leaves the dialog open and changes nothing.
        assertTrue(dialog.isShowing());

        ((android.widget.Spinner) dialog.findViewById(R.id.spinnerSelectLanguage)).setSelection(2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.btnLanguageSubmit).performClick();
        // Spinner position 2 applies the "hi" locale. The home screen then finishes and starts
        // itself again in that language.
        assertEquals("hi", home.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(home.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signingOutOfTheDashboardForgetsTheNumber() {
        signedInWithProfile("9876500161", "556677061");
        HomePageActivity dashboard = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        dashboard.onOptionsItemSelected(new RoboMenuItem(R.id.action_signout));
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);

        Intent next = nextStarted(dashboard);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Sign-out clears the stored phone number as well as leaving for LoginActivity.
        assertNull(App.getPrefManager().getPhoneNumber());

        // Signed in again, the dashboard keeps the server's readings in a new local database.
        App.getPrefManager().savePhoneNumber("9876500161");
        readingSent("556677061", System.currentTimeMillis() / 1000, "1520");
        nextStarted(Robolectric.buildActivity(MainActivity.class).setup().get());
        Robolectric.buildActivity(HomePageActivity.class).setup();
        // The dashboard fetches the server's readings into the local database. A count of 1 is the
        // single reading sent above.
        idleUntil(() -> App.daoSession.getMeterReadingModelDao().count() == 1);
        assertEquals(1, App.daoSession.getMeterReadingModelDao().count());
    }

    @Test
    public void signingOutOfTheMainScreenOpensTheSignIn() {
        signedInWithProfile("9876500165", "556677065");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("APPLIANCE_NOTIFICATION", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        main.onOptionsItemSelected(new RoboMenuItem(R.id.action_signout));
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);

        // This sign-out starts the login screen through the application, so the intent is read
        // from the application's shadow. The wait covers the asynchronous steps before it.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertNull(App.getPrefManager().getPhoneNumber());
    }

    /**
     * The bottom sheet is the fragment added last. Its dialog holds the list with the given id,
     * and the helper waits until rows are drawn.
     */
    private static RecyclerView sheetList(UserInputActivity input, int id) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) input.getSupportFragmentManager().getFragments()
                .get(input.getSupportFragmentManager().getFragments().size() - 1);
        RecyclerView list = sheet.getDialog().findViewById(id);
        idleUntil(() -> list.getChildCount() > 0);
        return list;
    }
}
