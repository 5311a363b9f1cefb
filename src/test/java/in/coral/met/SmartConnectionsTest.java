/*
 * Robolectric tests for the smart-connection screens. They run against SERVER, whose SmartArea
 * keeps plugs, switch boards, relays, issued devices and rooms per service number. The tests set
 * device state through SMART (plugSees, report, issueDevice) and check the app's requests by
 * reading SMART's maps and SERVER.log. connect drives the access-point set-up through the device's
 * web page, setUpPlug adds the wait for the plug to be recorded, and openInsights, openSettings
 * and shown reach the screens and sheets most tests use. Each test uses its own phone number,
 * service number and device ids, so records keyed by them never collide between tests.
 */
package in.coral.met;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViewsService;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import app.util.MeterConstants;

import com.google.gson.JsonObject;

import in.coral.met.activity.CapacitorInfoActivity;
import in.coral.met.activity.DeviceMappingActivity;
import in.coral.met.activity.ManualBSPWifiConnectionActivity;
import in.coral.met.activity.RoomManagementActivity;
import in.coral.met.activity.SmartConnectionInsightsActivity;
import in.coral.met.activity.SmartConnectionSettingsActivity;
import in.coral.met.activity.SmartPlugLiveDataActivity;
import in.coral.met.fragment.DashboardSelfFragment;
import in.coral.met.fragment.InsightsDetailsBottomSheetFragment;
import in.coral.met.fragment.RecoBottomSheetFragment;
import in.coral.met.fragment.SmartConnectionScheduleBottomSheetFragment;
import in.coral.met.fragment.SmartConnectionScheduleListBottomSheetFragment;
import in.coral.met.fragment.SmartConnectionSettingsBottomSheetFragment;
import in.coral.met.fragment.SmartSwitchTypeSelectionBottomSheet;
import in.coral.met.fragment.RoomControllerBottomSheet;
import in.coral.met.fragment.RoomSelectionBottomSheet;
import in.coral.met.fragment.RoomWiseMappedDevicesBottomSheet;
import in.coral.met.widget.MyWidgetService;
import in.coral.met.widget.ToggleWidgetProvider;
import in.coral.met.widget.WidgetUpdateWorker;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import server.SmartArea;

/**
 * Smart plugs, switching, schedules, live data, plug set-up, rooms and the home-screen widget, with
 * the server stand-in keeping each service number's devices.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartConnectionsTest extends AppTestSupport {
    /**
     * Looked up once for the class. Tests read its plugs, boards, relays, devices and rooms
     * directly as proof of what the app sent to the server.
     */
    private static final SmartArea SMART = SERVER.area(SmartArea.class);


    /**
     * The newest sheet of the type the activity shows, once it is there.
     */
    private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        // A one-element array lets the lambda hand its result out. Each scan keeps the last
        // fragment of the type whose view exists, so when a sheet has been opened twice the later
        // entry in the manager's list wins, and a found sheet stays found on later polls.
        Fragment[] found = new Fragment[1];
        // Runs main-looper tasks already posted, so a sheet whose show was just requested is
        // committed before the first scan.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        idleUntil(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                found[0] = type.isInstance(fragment) && fragment.getView() != null ? fragment : found[0];
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /**
     * The insights screen as the dashboard's smart-connection card opens it, once its tiles show.
     */
    private static SmartConnectionInsightsActivity openInsights() {
        // Started with an explicit intent to the insights screen. It returns only after the tile
        // list has laid out a child, so callers can take child 0 straight away.
        SmartConnectionInsightsActivity insights = Robolectric.buildActivity(SmartConnectionInsightsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SmartConnectionInsightsActivity.class)).setup().get();
        RecyclerView tiles = insights.findViewById(R.id.rvInsightsList);
        idleUntil(() -> tiles.getChildCount() > 0);
        return insights;
    }

    /**
     * The phone is on the Wi-Fi network of that name.
     */
    private static void joinWifi(String ssid) {
        Context context = RuntimeEnvironment.getApplication();
        // Sets both the SSID that WifiManager reports and the Wi-Fi transport on the active
        // network, so the app sees the same Wi-Fi connection whichever of the two services it
        // asks.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /**
     * Sets a plug up as the user does: connect to the plug's access point, pick the home network
     * the plug sees, enter its password; the plug's set-up page reports success and the app allots
     * the plug to the profile.
     */
    private ManualBSPWifiConnectionActivity setUpPlug(String plugId, String homeSsid) {
        // Type 1 is the extra the insights menu itself puts on its set-up intent, as the allotment
        // test asserts.
        return setUpPlug(plugId, homeSsid, new Intent(RuntimeEnvironment.getApplication(), ManualBSPWifiConnectionActivity.class).putExtra("type", 1));
    }

    private ManualBSPWifiConnectionActivity setUpPlug(String plugId, String homeSsid, Intent intent) {
        ManualBSPWifiConnectionActivity setup = connect(plugId, homeSsid, intent);
        // Waits first for the server to record the plug and then for the success toast, so callers
        // can check both the server and the screen.
        idleUntil(() -> SMART.plugs.containsKey(plugId));
        idleUntil(() -> "BSP connection success".equals(ShadowToast.getTextOfLatestToast()));
        return setup;
    }

    /**
     * The set-up screen of the intent joins the device's access point, gives the device the home
     * network and its password, and comes back to map the device.
     */
    private ManualBSPWifiConnectionActivity connect(String deviceId, String homeSsid, Intent intent) {
        // Sets the list of networks the device reports. The home network comes first, so the row
        // at index 0 that connect taps below is the home network, which it asserts.
        SMART.plugSees(homeSsid, "Neighbour");
        ActivityController<ManualBSPWifiConnectionActivity> controller = Robolectric.buildActivity(ManualBSPWifiConnectionActivity.class, intent).setup();
        ManualBSPWifiConnectionActivity setup = controller.get();
        // Opens the connect dialog and proceeds from it, which moves the screen toward asking the
        // user to join the device's network.
        setup.findViewById(R.id.txtConnectToDevice).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnProceed).performClick();
        // When connectionType is 3, a switch-type sheet comes first. Pressing Select with nothing
        // chosen must warn; the first type is then picked and Select pressed again.
        if (setup.connectionType == 3) {
            View types = shown(setup, SmartSwitchTypeSelectionBottomSheet.class).getView();
            types.findViewById(R.id.btnSelect).performClick();
            assertEquals("Please select switch type", ShadowToast.getTextOfLatestToast());
            ((RecyclerView) types.findViewById(R.id.rvSwitchTypes)).getChildAt(0).findViewById(R.id.rlRoot).performClick();
            types.findViewById(R.id.btnSelect).performClick();
        }
        // The phone joins the device's network only after awaitingWifi is true, so the resume
        // below finds the screen waiting for that network.
        idleUntil(() -> setup.awaitingWifi);
        assertTrue(setup.awaitingWifi);

        // The SSID given is the device id itself. Pausing and resuming runs the screen's resume
        // path, as when the user returns from the Wi-Fi settings.
        joinWifi(deviceId);
        controller.pause().resume();
        RecyclerView networks = setup.findViewById(R.id.rvAvailableConnections);
        // The available-network rows fill in asynchronously; the allotment test shows they come
        // from a GET to getnetwork.cmd on SERVER.
        idleUntil(() -> networks.getChildCount() > 0);
        View row = networks.getChildAt(0);
        assertEquals(homeSsid, text(row, R.id.txtWifiName));
        row.findViewById(R.id.rlRoot).performClick();
        Dialog password = ShadowDialog.getLatestDialog();
        // Saving with an empty password must be refused with a toast before any request is made;
        // the password is then typed and saved again.
        password.findViewById(R.id.cardSave).performClick();
        assertEquals("Please enter password", ShadowToast.getTextOfLatestToast());
        ((EditText) password.findViewById(R.id.etEnterWifiPassword)).setText("secret");
        password.findViewById(R.id.cardSave).performClick();
        // The set-up goes out as a started WebViewActivity whose URL carries the network and
        // password as query parameters, for example setdata.cmd?ssid=Home-1&password=secret.
        Intent page = shadowOf(setup).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("URL").contains("setdata.cmd?ssid=" + homeSsid + "&password=secret"));

        // The set-up page, on the stand-in, as the WebView loads it and reports its search for "failed".
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        String url = shadowOf((android.webkit.WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
        // The WebView must have loaded the set-up page from SERVER, not from any other host.
        assertTrue(url, url.startsWith(SERVER.url() + "setdata.cmd?"));
        // The page body is fetched directly and handed to onFindResultReceived (active match 0,
        // done true), as a find for "failed" would report it. split with limit -1 keeps empty
        // trailing parts, so n occurrences always give n+1 parts: a body ending in "failed" still
        // counts 1, and a body without it counts 0.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            web.onFindResultReceived(0, new String(in.readAllBytes()).split("failed", -1).length - 1, true);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        // Five seconds of main-looper time lets the web screen's delayed steps run; it must then
        // be finishing with MeterConstants.syncInProgress set.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertTrue(web.isFinishing() && MeterConstants.syncInProgress);
        // A second pause and resume brings the set-up screen back to the front after the web page,
        // so it can go on to map the device.
        controller.pause().resume();
        return setup;
    }

    @Test
    public void theDashboardsCardsOpenSmartConnectionsAndRooms() {
        // The phone number is saved but no profile exists yet, so the smart card must stop at the
        // "No Active Profiles Found" toast.
        App.getPrefManager().savePhoneNumber("9876510015");
        androidx.appcompat.app.AppCompatActivity host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        DashboardSelfFragment dashboard = new DashboardSelfFragment();
        // The dashboard is hosted in a plain AppCompatActivity and committed with commitNow, so
        // its view exists for the clicks that follow.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, dashboard).commitNow();
        dashboard.getView().findViewById(R.id.llBharatSmart).performClick();
        assertEquals("No Active Profiles Found", ShadowToast.getTextOfLatestToast());

        // Once the number has a profile, the same card starts the insights screen and the rooms
        // card starts room management.
        signedInWithProfile("9876510015", "610000015");
        dashboard.getView().findViewById(R.id.llBharatSmart).performClick();
        assertEquals(SmartConnectionInsightsActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        dashboard.getView().findViewById(R.id.llRooms).performClick();
        assertEquals(RoomManagementActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPlugIsSetUpThroughItsAccessPointAndAllottedToTheProfile() {
        signedInWithProfile("9876510005", "610000005");
        SmartConnectionInsightsActivity insights = Robolectric.buildActivity(SmartConnectionInsightsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SmartConnectionInsightsActivity.class)).setup().get();
        // Grants location permission but turns GPS off. Choosing Smart plug must then show the GPS
        // alert instead of starting set-up; with GPS on, the same steps start the set-up screen.
        joinWifi("Home-5");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.LocationManager location = (android.location.LocationManager) insights.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, false);
        shadowOf(insights).clickMenuItem(R.id.action_add_smart_connection);
        Dialog types = ShadowDialog.getLatestDialog();
        ((android.widget.RadioButton) types.findViewById(R.id.radioSmartPlug)).setChecked(true);
        types.findViewById(R.id.btnProceed).performClick();
        assertEquals("GPS is OFF, please enable and try again", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        shadowOf(location).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        shadowOf(insights).clickMenuItem(R.id.action_add_smart_connection);
        types = ShadowDialog.getLatestDialog();
        ((android.widget.RadioButton) types.findViewById(R.id.radioSmartPlug)).setChecked(true);
        types.findViewById(R.id.btnProceed).performClick();
        Intent start = shadowOf(insights).getNextStartedActivity();
        assertEquals(ManualBSPWifiConnectionActivity.class.getName(), start.getComponent().getClassName());
        assertEquals(1, start.getIntExtra("type", -1));

        // Runs set-up with the intent the menu actually started, so the extras are the app's own
        // rather than the helper's.
        ManualBSPWifiConnectionActivity setup = setUpPlug("BS0000005", "Home-5", start);

        JsonObject plug = SMART.plugs.get("BS0000005");
        assertEquals("610000005", plug.get("mappedUidNo").getAsString());
        // The plug's network list must have been fetched from SERVER with a 200, and no logged
        // request may name 192.168.4.1.
        assertTrue(SERVER.log.contains("GET /getnetwork.cmd -> 200"));
        for (String line : SERVER.log) {
            assertFalse(line, line.contains("192.168.4.1"));
        }
        // The plug's relay switch on the set-up screen.
        ((androidx.appcompat.widget.SwitchCompat) setup.findViewById(R.id.switchSmartDevice)).setChecked(true);
        idleUntil(() -> Boolean.TRUE.equals(SMART.relays.get("BS0000005")));
        assertTrue(SMART.relays.get("BS0000005"));
    }

    @Test
    public void theInsightsScreenShowsTheReportingPlugAndATapSwitchesIt() throws Exception {
        signedInWithProfile("9876510001", "610000001");
        setUpPlug("BS0000001", "Home-1");
        // Yesterday's 400 W reading is stored through the appliance area for the date check at the
        // end. Today's two reports, 0 W at 1.5 kWh and then 850 W at 2.25 kWh, give the tile its
        // latest power of 850.0 W and a day's use of 2.25 − 1.5 = 0.75 kWh.
        long yesterday = System.currentTimeMillis() - 86_400_000L;
        SERVER.area(server.ApplianceArea.class).addReading("BS0000001", yesterday, 400, 230, 1.74, 1500);
        SMART.report("BS0000001", 0, 1.5);
        SMART.report("BS0000001", 850, 2.25);

        SmartConnectionInsightsActivity insights = openInsights();
        RecyclerView tiles = insights.findViewById(R.id.rvInsightsList);
        assertEquals(1, tiles.getAdapter().getItemCount());
        View tile = tiles.getChildAt(0);
        assertEquals("BS0000001", text(tile, R.id.txtApplianceName));
        assertEquals("850.0 W", text(tile, R.id.txtPower));
        assertEquals("0.75 kWh", text(tile, R.id.txtConsumed));
        // The plug has not been switched in this test, so its status is still OFF.
        assertEquals("OFF", insights.adapter.devices.get(0).status);

        // A short tap on the tile toggles the plug; the server relay must become true.
        tile.performClick();
        idleUntil(() -> Boolean.TRUE.equals(SMART.relays.get("BS0000001")));
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        // The zone is switched to Asia/Kolkata only for the refresh and the time check, and the
        // JVM default is restored in finally so later tests keep their zone.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            insights.onRefreshRequested();
            idleUntil(() -> "ON".equals(insights.adapter.devices.get(0).status));
            assertEquals("ON", insights.adapter.devices.get(0).status);
            // The last report's time, sent in UTC, shows in the phone's zone.
            java.text.SimpleDateFormat utc = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            utc.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
            String shown = new java.text.SimpleDateFormat("hh:mm:ss a").format(utc.parse(insights.adapter.devices.get(0).latestPowerTime));
            assertEquals(shown, text(tiles.getChildAt(0), R.id.txtTime));
        } finally {
            java.util.TimeZone.setDefault(zone);
        }

        // Yesterday, picked on the screen, shows yesterday's power.
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.setTimeInMillis(yesterday);
        // Picking yesterday's day on the screen must switch the tile to the 400 W reading added at
        // the start.
        pickDate(insights.findViewById(R.id.llDatePicker), day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH));
        idleUntil(() -> "400.0 W".equals(text(tiles.getChildAt(0), R.id.txtPower)));
        assertEquals("400.0 W", text(tiles.getChildAt(0), R.id.txtPower));
    }

    @Test
    public void theDetailsSheetShowsTheDaysUseSwitchesThePlugAndOpensItsLiveData() {
        signedInWithProfile("9876510004", "610000004");
        setUpPlug("BS0000004", "Home-4");
        // Reports 0 W at 3.0 kWh and then 120 W at 3.4 kWh, so the sheet's units are 3.4 − 3.0 =
        // 0.400 kWh, with 00:00 running hours.
        SMART.report("BS0000004", 0, 3.0);
        SMART.report("BS0000004", 120, 3.4);
        SmartConnectionInsightsActivity insights = openInsights();
        ((RecyclerView) insights.findViewById(R.id.rvInsightsList)).getChildAt(0).performLongClick();
        View sheet = shown(insights, InsightsDetailsBottomSheetFragment.class).getView();
        idleUntil(() -> text(sheet, R.id.txtUnits).equals("0.400 kWh"));
        assertEquals("00:00 HH:MM", text(sheet, R.id.txtRunningHours));
        // The total line fills in separately from the units, so it is awaited on its own.
        idleUntil(() -> text(sheet, R.id.txtTotalConsumption).startsWith("Total"));
        assertEquals("Total Consumed: 0.4 units", text(sheet, R.id.txtTotalConsumption));
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.barChart).getVisibility());

        // Switching on from the sheet must give the "is ON" toast and set the server relay. The
        // 3.9 kWh report that follows falls inside that on-period.
        sheet.findViewById(R.id.switchOnOff).performClick();
        idleUntil(() -> "BS0000004 is ON".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(SMART.relays.get("BS0000004"));
        SMART.report("BS0000004", 120, 3.9);

        // The on-period since lists the units counted in it.
        ((RecyclerView) insights.findViewById(R.id.rvInsightsList)).getChildAt(0).performLongClick();
        View again = shown(insights, InsightsDetailsBottomSheetFragment.class).getView();
        RecyclerView periods = again.findViewById(R.id.rvInsightDetails);
        idleUntil(() -> periods.getChildCount() == 1);
        assertEquals("0.500", text(periods.getChildAt(0), R.id.txtUnits));
        again.findViewById(R.id.llLiveData).performClick();
        Intent live = shadowOf(insights).getNextStartedActivity();
        assertEquals(SmartPlugLiveDataActivity.class.getName(), live.getComponent().getClassName());
        // The plug's latest reading, as the appliance area keeps it for both areas.
        View plugLive = Robolectric.buildActivity(SmartPlugLiveDataActivity.class, live).setup().get().getWindow().getDecorView();
        idleUntil(() -> text(plugLive, R.id.power).length() > 0);
        // The three fields are joined with spaces so one assertion covers power, voltage and
        // energy together.
        assertEquals("120.0 W 230.0 V 3.9 kWh", text(plugLive, R.id.power) + " " + text(plugLive, R.id.voltage) + " " + text(plugLive, R.id.energy));

        // A plug nobody allotted: the status check says so and no data is asked for.
        Robolectric.buildActivity(SmartPlugLiveDataActivity.class, new Intent(live).putExtra("deviceId", "BS0000404")).setup();
        idleUntil(() -> "Smart connection not found".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Smart connection not found", ShadowToast.getTextOfLatestToast());

        // Removed from the sheet, the plug is no longer the profile's.
        ((RecyclerView) insights.findViewById(R.id.rvInsightsList)).getChildAt(0).performLongClick();
        shown(insights, InsightsDetailsBottomSheetFragment.class).getView().findViewById(R.id.imgDelete).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> "Smart connection removed successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(SMART.plugs.get("BS0000004").has("mappedUidNo"));
    }

    @Test
    public void aPlugSwitchedOnAndOffGetsATimerRecommendationThatCanBeApplied() {
        signedInWithProfile("9876510008", "610000008");
        setUpPlug("BS0000008", "Home-8");
        // Two taps on the same tile, each awaited on the server relay, switch the plug on and then
        // off. The recommendation sheet then shows one entry for this plug: a 1-minute OFF timer.
        SMART.report("BS0000008", 500, 1.0);
        SmartConnectionInsightsActivity insights = openInsights();
        View tile = ((RecyclerView) insights.findViewById(R.id.rvInsightsList)).getChildAt(0);
        tile.performClick();
        idleUntil(() -> Boolean.TRUE.equals(SMART.relays.get("BS0000008")));
        tile.performClick();
        idleUntil(() -> Boolean.FALSE.equals(SMART.relays.get("BS0000008")));

        insights.findViewById(R.id.cardRecommendations).performClick();
        RecyclerView list = shown(insights, RecoBottomSheetFragment.class).getView().findViewById(R.id.rvRecommendations);
        idleUntil(() -> list.getChildCount() == 1);
        View reco = list.getChildAt(0);
        assertEquals("Smart Plug ID: BS0000008", text(reco, R.id.tvBSPID));
        assertEquals("Action: 1 Minutes/OFF", text(reco, R.id.tvAction));
        // The first Apply's confirmation is kept open while a second Apply is confirmed.
        // Confirming the kept dialog afterwards posts again; the server answers 404 and the app
        // shows its generic error toast.
        reco.findViewById(R.id.btnApply).performClick();
        android.app.AlertDialog firstApply = ShadowAlertDialog.getLatestAlertDialog();
        reco.findViewById(R.id.btnApply).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> "Setting applied".equals(ShadowToast.getTextOfLatestToast()));
        // Applied twice: the second confirmation finds the recommendation gone and says so.
        firstApply.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> SERVER.log.contains("POST /api/bsp/recommendations -> 404"));
        assertEquals("Something went wrong, please try again", ShadowToast.getTextOfLatestToast());
        // The timer stays as the successful apply set it: enabled, with 1 minute.
        JsonObject plug = SMART.plugs.get("BS0000008");
        assertTrue(plug.get("timerEnabled").getAsBoolean());
        assertEquals(1, plug.getAsJsonObject("timerConfig").get("timerMinutes").getAsInt());

        // With the timer set there is nothing left to recommend.
        insights.findViewById(R.id.cardRecommendations).performClick();
        View again = shown(insights, RecoBottomSheetFragment.class).getView();
        idleUntil(() -> again.findViewById(R.id.tvNoDataFound).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, again.findViewById(R.id.tvNoDataFound).getVisibility());
    }

    @Test
    public void aBijiliAuditorIssuedForTheNumberIsMappedToMainsAndUnmapped() {
        signedInWithProfile("9876510009", "610000009");
        SmartConnectionInsightsActivity insights = Robolectric.buildActivity(SmartConnectionInsightsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SmartConnectionInsightsActivity.class)).setup().get();
        // Before any device is issued to the service number, Map must show the "no Bijili
        // Auditors" alert.
        insights.findViewById(R.id.txtMap).performClick();
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("No Bijili Auditors available, please add one", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // Issues B1000000009 as a "1p" device to service number 610000009. The map dialog then
        // fills in that id on its own, and the test waits for it before going on.
        SMART.issueDevice("610000009", "B1000000009", "1p");
        insights.findViewById(R.id.txtMap).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        idleUntil(() -> "B1000000009".equals(((EditText) dialog.findViewById(R.id.inpDeviceId)).getText().toString()));
        ((android.widget.RadioButton) dialog.findViewById(R.id.radioSkip)).setChecked(true);
        dialog.findViewById(R.id.btnCaptureReading).performClick();
        idleUntil(() -> "Mapping Success".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, insights.findViewById(R.id.cardUnMap).getVisibility());
        assertEquals("B1000000009", text(insights.getWindow().getDecorView(), R.id.txtBijiliAuditorId));

        // Saved again from the capacitor form, the profile keeps it; at the next start the dashboard reads it back.
        CapacitorInfoActivity capacitor = Robolectric.buildActivity(CapacitorInfoActivity.class).setup().get();
        ((android.widget.RadioButton) capacitor.findViewById(R.id.rb_apfc)).setChecked(true);
        capacitor.findViewById(R.id.btn_submit).performClick();
        idleUntil(() -> "Saved!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("B1000000009", SERVER.profile("610000009").get("deviceId").getAsString());
        // Clears AppUtils.cachedValue so the only way it becomes B1000000009 again is the new
        // dashboard reading it back.
        app.util.AppUtils.cachedValue = "";
        androidx.appcompat.app.AppCompatActivity host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DashboardSelfFragment()).commitNow();
        idleUntil(() -> "B1000000009".equals(app.util.AppUtils.cachedValue));
        assertEquals("B1000000009", app.util.AppUtils.cachedValue);

        // The mains device reports 1500 W; after a refresh the screen's latest-power field must
        // show it.
        SMART.report("B1000000009", 1500, 10.0);
        insights.onRefreshRequested();
        idleUntil(() -> text(insights.getWindow().getDecorView(), R.id.txtLatestPower).equals("1500.0 W"));
        assertEquals("1500.0 W", text(insights.getWindow().getDecorView(), R.id.txtLatestPower));
        // A plug set up but not reporting yet gets its tile, by its name, at the next 30-second poll.
        setUpPlug("BS0000009", "Home-9");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(30));
        idleUntil(() -> insights.adapter != null && insights.adapter.devices.stream().anyMatch(d -> d.nonConnected));
        assertTrue(insights.adapter.devices.stream().anyMatch(d -> d.nonConnected && "BS0000009".equals(d.name)));
        // Yesterday, before the mains first reported: nothing of that day is listed, the screen stays.
        long asked = SERVER.log.stream().filter("GET /api/bsp/dashboard -> 200"::equals).count();
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DAY_OF_YEAR, -1);
        pickDate(insights.findViewById(R.id.llDatePicker), day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH));
        idleUntil(() -> SERVER.log.stream().filter("GET /api/bsp/dashboard -> 200"::equals).count() > asked);
        assertEquals("1500.0 W", text(insights.getWindow().getDecorView(), R.id.txtLatestPower));

        // Room 2 offers the mains relay once an auditor is mapped; the relay answers only when issued.
        insights.findViewById(R.id.btnRoom2).performClick();
        // With only the "1p" device issued, switching the relay must fail with a toast.
        SwitchCompat relay = shown(insights, RoomControllerBottomSheet.class).getView().findViewById(R.id.switchBARelayStatus);
        relay.setChecked(true);
        idleUntil(() -> "Unable to switch the relay".equals(ShadowToast.getTextOfLatestToast()));
        // After a "3p" device is issued, the switch is turned off and then on. Turning it off is a
        // real change because the failed attempt left it checked, so it fires the listener and
        // gives the OFF toast; turning it on gives ON and sets the server relay for B3E10000017.
        SMART.issueDevice("610000009", "B3E10000017", "3p");
        relay.setChecked(false);
        idleUntil(() -> "Relay switched OFF".equals(ShadowToast.getTextOfLatestToast()));
        relay.setChecked(true);
        idleUntil(() -> "Relay switched ON".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(SMART.relays.get("B3E10000017"));
        shown(insights, RoomControllerBottomSheet.class).dismiss();

        // Unmapping through the confirmation alert must remove the mains entry from the
        // B1000000009 device record.
        insights.findViewById(R.id.txtUnMap).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> "Unmapping success".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(SMART.devices.get("B1000000009").has("mains"));
    }

    @Test
    public void aSwitchBoardIsSetUpNamedPutInARoomAndSwitchedFromThere() {
        signedInWithProfile("9876510010", "610000010");
        // The board goes through connect rather than setUpPlug because its success toast and
        // server record (SMART.boards) differ from a plug's.
        ManualBSPWifiConnectionActivity setup = connect("BS4000000010", "Home-10", new Intent(RuntimeEnvironment.getApplication(),
                ManualBSPWifiConnectionActivity.class).putExtra("type", 3));
        idleUntil(() -> "Smart switch board connection successful".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("610000010", SMART.boards.get("BS4000000010").get("mappedUidNo").getAsString());

        // Name the board's switches.
        View board = shown(setup, RoomControllerBottomSheet.class).getView();
        assertEquals("BS4000000010", text(board, R.id.txtEntityId));
        // Configure with every field empty must stop at the dimmer-name warning.
        board.findViewById(R.id.btnConfigure).performClick();
        assertEquals("Please enter dimmer name", ShadowToast.getTextOfLatestToast());
        // Each pair is an EditText id name and its text, resolved with getIdentifier. The four
        // switches get names and the zone Hall, and the controller later shows switch 1 as
        // Light(Hall).
        String[][] names = {{"etDimmerName", "Fan"}, {"etDimmerType", "fan"}, {"etswitch1", "Light"}, {"etZone1", "Hall"},
                {"etswitch2", "Lamp"}, {"etZone2", "Hall"}, {"etswitch3", "TV"}, {"etZone3", "Hall"}, {"etswitch4", "Plug"}, {"etZone4", "Hall"}};
        for (String[] name : names) {
            ((EditText) board.findViewById(setup.getResources().getIdentifier(name[0], "id", setup.getPackageName()))).setText(name[1]);
        }
        board.findViewById(R.id.btnConfigure).performClick();
        idleUntil(() -> "Switches configured".equals(ShadowToast.getTextOfLatestToast()));

        // Then put it in a new room.
        View rooms = shown(setup, RoomSelectionBottomSheet.class).getView();
        // A room is added from the selection sheet. Select with no room chosen must warn; the new
        // row is then chosen and Select pressed again to map the board into it.
        rooms.findViewById(R.id.btnAddNewRoom).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.inpRoomName)).setText("Hall");
        ((EditText) dialog.findViewById(R.id.inpRoomType)).setText("Living");
        dialog.findViewById(R.id.btnSave).performClick();
        RecyclerView roomList = rooms.findViewById(R.id.rvRoomsList);
        idleUntil(() -> roomList.getChildCount() == 1);
        rooms.findViewById(R.id.btnSelect).performClick();
        assertEquals("Please select room", ShadowToast.getTextOfLatestToast());
        roomList.getChildAt(0).findViewById(R.id.rlRoot).performClick();
        rooms.findViewById(R.id.btnSelect).performClick();
        idleUntil(() -> "Room mapped successfully".equals(ShadowToast.getTextOfLatestToast()));

        // The room's devices list the board; its controller shows and switches the named switches.
        RoomManagementActivity manage = Robolectric.buildActivity(RoomManagementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RoomManagementActivity.class)).setup().get();
        RecyclerView list = manage.findViewById(R.id.rvRoomsList);
        idleUntil(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.btnDevices).performClick();
        View devices = shown(manage, RoomWiseMappedDevicesBottomSheet.class).getView();
        RecyclerView entities = devices.findViewById(R.id.rvMappedEntities);
        idleUntil(() -> entities.getChildCount() == 1);
        assertTrue(text(entities.getChildAt(0), R.id.txtEntityName).startsWith("BS4000000010"));
        entities.getChildAt(0).findViewById(R.id.btnControl).performClick();
        RoomControllerBottomSheet control = shown(manage, RoomControllerBottomSheet.class);
        idleUntil(() -> "Light(Hall)".equals(text(control.getView(), R.id.txtRelay1)));
        assertFalse(control.relayOn1);
        // Tapping the first bulb must set value true on the board's first switch on the server.
        control.getView().findViewById(R.id.imgBulb1).performClick();
        idleUntil(() -> SMART.boards.get("BS4000000010").getAsJsonArray("switches").get(0).getAsJsonObject().get("value").getAsBoolean());

        // Opened again, the controller reads the switch back as on.
        control.dismiss();
        list.getChildAt(0).findViewById(R.id.btnDevices).performClick();
        View again = shown(manage, RoomWiseMappedDevicesBottomSheet.class).getView();
        RecyclerView entitiesAgain = again.findViewById(R.id.rvMappedEntities);
        idleUntil(() -> entitiesAgain.getChildCount() == 1);
        entitiesAgain.getChildAt(0).findViewById(R.id.btnControl).performClick();
        RoomControllerBottomSheet reopened = shown(manage, RoomControllerBottomSheet.class);
        idleUntil(() -> reopened.relayOn1);
        assertTrue(reopened.relayOn1);

        // Taken out of the room, the board leaves the room's devices.
        reopened.dismiss();
        list.getChildAt(0).findViewById(R.id.btnDevices).performClick();
        RecyclerView inRoom = shown(manage, RoomWiseMappedDevicesBottomSheet.class).getView().findViewById(R.id.rvMappedEntities);
        idleUntil(() -> inRoom.getChildCount() == 1);
        inRoom.getChildAt(0).findViewById(R.id.btnUnmap).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> "Removed from room successfully".equals(ShadowToast.getTextOfLatestToast()));
        list.getChildAt(0).findViewById(R.id.btnDevices).performClick();
        View empty = shown(manage, RoomWiseMappedDevicesBottomSheet.class).getView();
        idleUntil(() -> empty.findViewById(R.id.txtNoEntitiesFound).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.txtNoEntitiesFound).getVisibility());
    }

    @Test
    public void theSettingsScreenTurnsBypassOnAndRemovesThePlug() {
        signedInWithProfile("9876510012", "610000012");
        setUpPlug("BS0000012", "Home-12");
        SmartConnectionSettingsActivity settings = Robolectric.buildActivity(SmartConnectionSettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SmartConnectionSettingsActivity.class)
                        .putExtra("bspId", "BS0000012").putExtra("deviceName", "BS0000012")).setup().get();
        View removeBypass = settings.findViewById(R.id.txtDeleteByPass);
        // Turning bypass on needs the alert's positive button; the remove-bypass control must then
        // show and the server flag must be true.
        settings.findViewById(R.id.rlByPass).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> removeBypass.getVisibility() == View.VISIBLE);
        assertTrue(SMART.plugs.get("BS0000012").get("bypassEnabled").getAsBoolean());

        // Deleting from the menu removes mappedUidNo from the plug on the server.
        shadowOf(settings).clickMenuItem(R.id.action_delete);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> "Smart connection removed successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(SMART.plugs.get("BS0000012").has("mappedUidNo"));

        // Removed once, the plug is no longer the consumer's: the server refuses it again.
        shadowOf(settings).clickMenuItem(R.id.action_delete);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> "Something went wrong, please try again".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Something went wrong, please try again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void capacitorDetailsAreSavedOnTheProfile() {
        signedInWithProfile("9876510013", "610000013");
        CapacitorInfoActivity capacitor = Robolectric.buildActivity(CapacitorInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CapacitorInfoActivity.class)).setup().get();
        // Submitting with no type chosen must warn. After APFC, maker and capacity are set, the
        // saved capacitorInfo must read "Epcos 5 APFC" from its company, capacity and type fields.
        capacitor.findViewById(R.id.btn_submit).performClick();
        assertEquals(" Please select Capacitor type ! ", ShadowToast.getTextOfLatestToast());
        ((android.widget.RadioButton) capacitor.findViewById(R.id.rb_apfc)).setChecked(true);
        ((EditText) capacitor.findViewById(R.id.et_maker)).setText("Epcos");
        ((EditText) capacitor.findViewById(R.id.et_capacity)).setText("5");
        capacitor.findViewById(R.id.btn_submit).performClick();
        idleUntil(() -> "Saved!".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject saved = SERVER.profile("610000013").getAsJsonObject("capacitorInfo");
        assertEquals("Epcos 5 APFC", saved.get("company").getAsString() + " " + saved.get("capacity").getAsString() + " " + saved.get("type").getAsString());
    }

    @Test
    public void theDeviceMappingFormMapsADeviceToOneOfTheProfilesAppliances() throws Exception {
        signedInWithProfile("9876510014", "610000014");
        DeviceMappingActivity mapping = Robolectric.buildActivity(DeviceMappingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DeviceMappingActivity.class)).setup().get();
        // The header shows the service number of the signed-in profile.
        assertEquals("USC No : 610000014", text(mapping.getWindow().getDecorView(), R.id.txt_usc));
        // The appliances come from the audit list; with none there is no form.
        idleUntil(() -> SERVER.log.stream().anyMatch(line -> line.startsWith("GET /api/audit/appliance/info")));
        mapping.findViewById(R.id.add_new_btn).performClick();
        assertEquals("No data Found ! ", ShadowToast.getTextOfLatestToast());

        in.coral.met.models.ApplianceModel fan = new in.coral.met.models.ApplianceModel("Fan", "FAN", "", 75, 1,
                "3600", 1.0, 0.08, null, null, null, "610000014", "S", System.nanoTime());
        // Saves a 75 W fan to the profile's audit list directly through the app's API client;
        // execute makes the call synchronously, so the appliance exists before the next screen
        // loads.
        app.network.callbacks.ApiClientProvider.defaultClient().create(app.network.callbacks.MetApiService.class)
                .saveAuditAppliance(fan).execute();
        // A second screen is built so it loads the list again, now with one appliance.
        DeviceMappingActivity form = Robolectric.buildActivity(DeviceMappingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DeviceMappingActivity.class)).setup().get();
        idleUntil(() -> form.appliances.size() == 1);
        form.findViewById(R.id.add_new_btn).performClick();
        View dialog = form.dialog.getWindow().getDecorView();
        dialog.findViewById(R.id.btn_save).performClick();
        assertEquals("Please select appliance ", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.btn_appliance).performClick();
        // The picker lists each appliance as its name and wattage, here "Fan - 75 w"; item 0 then
        // picks the fan.
        assertEquals(java.util.List.of("Fan - 75 w"), form.applianceNames);
        shadowOf(form.apiCall.dialog.getListView()).performItemClick(0);
        ((EditText) dialog.findViewById(R.id.deviceName)).setText("PMD0000014");
        dialog.findViewById(R.id.btn_save).performClick();
        idleUntil(() -> " Device Mapped Successfully ".equals(ShadowToast.getTextOfLatestToast()));
        // The first appliance under the service number must now carry the typed device id as
        // pmdId.
        assertEquals("PMD0000014", SERVER.area(server.ApplianceArea.class).appliances("610000014").get(0).get("pmdId").getAsString());
    }

    @Test
    public void roomsAreCreatedRenamedAndDeleted() {
        signedInWithProfile("9876510006", "610000006");
        RoomManagementActivity rooms = Robolectric.buildActivity(RoomManagementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RoomManagementActivity.class)).setup().get();
        View empty = rooms.findViewById(R.id.tvNoDataFound);
        idleUntil(() -> empty.getVisibility() == View.VISIBLE);

        // Saving with a name but no type must warn before anything is sent; with a type the room
        // appears as the only row.
        rooms.findViewById(R.id.fabAddNewRoom).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.inpRoomName)).setText("Kitchen");
        dialog.findViewById(R.id.btnSave).performClick();
        assertEquals("Enter room type", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.inpRoomType)).setText("Kitchen");
        dialog.findViewById(R.id.btnSave).performClick();
        RecyclerView list = rooms.findViewById(R.id.rvRoomsList);
        idleUntil(() -> list.getChildCount() == 1);
        assertEquals("Room Name: Kitchen", text(list.getChildAt(0), R.id.txtRoomName));

        // Editing reuses the same dialog with its Save button reading Update; only the name
        // changes, so the type stays Kitchen.
        list.getChildAt(0).findViewById(R.id.imgEdit).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        assertEquals("Update", text(edit.getWindow().getDecorView(), R.id.btnSave));
        ((EditText) edit.findViewById(R.id.inpRoomName)).setText("Pantry");
        edit.findViewById(R.id.btnSave).performClick();
        idleUntil(() -> list.getChildCount() == 1 && "Room Name: Pantry".equals(text(list.getChildAt(0), R.id.txtRoomName)));
        assertEquals("Room Type: Kitchen", text(list.getChildAt(0), R.id.txtRoomType));

        // After the delete is confirmed the empty text shows, the list is hidden, and no room on
        // SMART has this service number.
        list.getChildAt(0).findViewById(R.id.imgDelete).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        assertTrue(SMART.rooms.stream().noneMatch(room -> room.get("uidNo").getAsString().equals("610000006")));
    }

    /**
     * In the schedule form: from 18:30 to 22:30.
     */
    private static void pickTimes(View form) {
        // The first click opens the start picker, and confirming it opens the end picker, so each
        // round takes the latest dialog: 18 sets 18:30 and 22 sets 22:30, saved as 18:30:00 and
        // 22:30:00.
        form.findViewById(R.id.txtSelectedTime).performClick();
        for (int hour : new int[]{18, 22}) {
            TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateTime(hour, 30);
            picker.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        }
    }

    /**
     * In the schedule form: Mondays, switching on, then create.
     */
    private static void submitOnMondays(View form) {
        ((RecyclerView) form.findViewById(R.id.rvDaysList)).getChildAt(1).findViewById(R.id.rlDayName).performClick();
        ((SwitchCompat) form.findViewById(R.id.switchOnOff)).setChecked(true);
        form.findViewById(R.id.txtCreateSchedule).performClick();
    }

    /**
     * The settings sheet of the insights screen's first tile.
     */
    private static SmartConnectionSettingsBottomSheetFragment openSettings(SmartConnectionInsightsActivity insights) {
        ((RecyclerView) insights.findViewById(R.id.rvInsightsList)).getChildAt(0).performLongClick();
        shown(insights, InsightsDetailsBottomSheetFragment.class).getView().findViewById(R.id.imgSettings).performClick();
        return shown(insights, SmartConnectionSettingsBottomSheetFragment.class);
    }

    @Test
    public void aTimerShowsInThePlugsSettingsAndMustBeRemovedBeforeASchedule() {
        signedInWithProfile("9876510011", "610000011");
        setUpPlug("BS0000011", "Home-11");
        SMART.report("BS0000011", 90, 2.0);
        SmartConnectionInsightsActivity insights = openInsights();
        View settings = openSettings(insights).getView();
        // The timer row shows its input; saving empty must warn, and 30 minutes must give the
        // success toast and the timer line.
        settings.findViewById(R.id.rlTimer).performClick();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.llSetAutoTimer).getVisibility());
        settings.findViewById(R.id.cardSaveTimer).performClick();
        assertEquals("Please enter minutes", ShadowToast.getTextOfLatestToast());
        ((EditText) settings.findViewById(R.id.inpUnitsTimer)).setText("30");
        settings.findViewById(R.id.cardSaveTimer).performClick();
        idleUntil(() -> "Smart device connection scheduled successfully for 30 minutes".equals(ShadowToast.getTextOfLatestToast()));
        idleUntil(() -> settings.findViewById(R.id.llTimerInfo).getVisibility() == View.VISIBLE);
        assertEquals("Timer in minutes - 30", text(settings, R.id.txtTimerInMinutes));

        // Auto cut-off is confirmed through the alert and must appear on the server's plug record
        // as true.
        settings.findViewById(R.id.rlAutoCut).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> SMART.plugs.get("BS0000011").has("autoCutOff"));
        assertTrue(SMART.plugs.get("BS0000011").get("autoCutOff").getAsBoolean());

        // A schedule meets the timer: the server refuses it and the form offers to remove the timer.
        settings.findViewById(R.id.rlSchedule).performClick();
        shown(insights, SmartConnectionScheduleListBottomSheetFragment.class).getView().findViewById(R.id.fabAddSchedule).performClick();
        View form = shown(insights, SmartConnectionScheduleBottomSheetFragment.class).getView();
        pickTimes(form);
        submitOnMondays(form);
        // With the timer on, creating a schedule brings up the "Remove TIMER" alert. Its positive
        // button must clear timerEnabled on the server; creating again then stores exactly one
        // schedule.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && "Remove TIMER".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> !SMART.plugs.get("BS0000011").get("timerEnabled").getAsBoolean());
        form.findViewById(R.id.txtCreateSchedule).performClick();
        idleUntil(() -> SMART.plugs.get("BS0000011").getAsJsonArray("schedulerConfigs").size() == 1);
        assertEquals(1, SMART.plugs.get("BS0000011").getAsJsonArray("schedulerConfigs").size());
    }

    @Test
    public void aScheduleIsCreatedOnAPlugAndADeletedOneLeavesTheList() throws Exception {
        signedInWithProfile("9876510003", "610000003");
        setUpPlug("BS0000003", "Home-3");
        SMART.report("BS0000003", 40, 1.0);
        SmartConnectionInsightsActivity insights = openInsights();
        SmartConnectionSettingsBottomSheetFragment settings = openSettings(insights);
        settings.getView().findViewById(R.id.rlSchedule).performClick();
        View list = shown(insights, SmartConnectionScheduleListBottomSheetFragment.class).getView();
        idleUntil(() -> list.findViewById(R.id.txtNoDataFound).getVisibility() == View.VISIBLE);

        list.findViewById(R.id.fabAddSchedule).performClick();
        View form = shown(insights, SmartConnectionScheduleBottomSheetFragment.class).getView();
        // The form checks in a fixed order: the start time first, then at least one day.
        form.findViewById(R.id.txtCreateSchedule).performClick();
        assertEquals("Please select schedule start time", ShadowToast.getTextOfLatestToast());
        pickTimes(form);
        form.findViewById(R.id.txtCreateSchedule).performClick();
        assertEquals("Please select at least one day", ShadowToast.getTextOfLatestToast());
        submitOnMondays(form);
        idleUntil(() -> "Smart connection scheduled successfully".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject config = SMART.plugs.get("BS0000003").getAsJsonArray("schedulerConfigs").get(0).getAsJsonObject();
        // The saved config joins start time, end time, action and the days array into one string
        // for a single assertion.
        assertEquals("18:30:00 22:30:00 ON [1]", config.get("startTime").getAsString() + " " + config.get("endTime").getAsString()
                + " " + config.get("action").getAsString() + " " + config.get("days"));

        settings.getView().findViewById(R.id.rlSchedule).performClick();
        SmartConnectionScheduleListBottomSheetFragment again = shown(insights, SmartConnectionScheduleListBottomSheetFragment.class);
        RecyclerView configs = again.getView().findViewById(R.id.rvConfigList);
        idleUntil(() -> configs.getChildCount() == 1);
        assertEquals("Action - ON", text(configs.getChildAt(0), R.id.txtAction));
        assertEquals(View.VISIBLE, configs.getChildAt(0).findViewById(R.id.tvMonday).getVisibility());
        // Deleting the only schedule must show the no-data text and leave an empty
        // schedulerConfigs array.
        configs.getChildAt(0).findViewById(R.id.rlDelete).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> again.getView().findViewById(R.id.txtNoDataFound).getVisibility() == View.VISIBLE);
        assertEquals(0, SMART.plugs.get("BS0000003").getAsJsonArray("schedulerConfigs").size());

        // The appliance list, closed before the profile's appliances arrive: they are dropped.
        app.network.callbacks.ApiClientProvider.defaultClient().create(app.network.callbacks.MetApiService.class)
                .saveAuditAppliance(new in.coral.met.models.ApplianceModel("Fan", "FAN", "", 75, 1,
                        "3600", 1.0, 0.08, null, null, null, "610000003", "S", System.nanoTime())).execute();
        // Counts the appliance-info requests before the list sheet opens, so the wait below sees
        // only the request this sheet makes.
        long asked = SERVER.log.stream().filter(line -> line.startsWith("GET /api/audit/appliance/info")).count();
        settings.getView().findViewById(R.id.rlMap).performClick();
        // Pending transactions are run so the appliance-list sheet exists to be found, and again
        // after dismiss so it is gone before its request is awaited.
        insights.getSupportFragmentManager().executePendingTransactions();
        for (Fragment sheet : insights.getSupportFragmentManager().getFragments()) {
            if (sheet instanceof in.coral.met.fragment.ApplianceListBottomSheetFragment) {
                ((in.coral.met.fragment.ApplianceListBottomSheetFragment) sheet).dismiss();
            }
        }
        insights.getSupportFragmentManager().executePendingTransactions();
        idleUntil(() -> SERVER.log.stream().filter(line -> line.startsWith("GET /api/audit/appliance/info")).count() > asked);
    }

    private static String row(RemoteViewsService.RemoteViewsFactory rows, int id) {
        // onDataSetChanged is called on every read so each poll reflects the current server state.
        // With no rows it returns "", so polling conditions can compare strings before the first
        // row exists.
        rows.onDataSetChanged();
        if (rows.getCount() == 0) {
            return "";
        }
        Context context = RuntimeEnvironment.getApplication();
        // Row 0's RemoteViews are applied into a throwaway FrameLayout to get real views whose
        // text can be read.
        return text(rows.getViewAt(0).apply(context, new FrameLayout(context)), id);
    }

    private static WorkInfo.State workState(Context context) {
        try {
            // get() waits on the WorkManager future. No entries under widget_update gives null,
            // otherwise the first entry's state; any failure is rethrown unchecked so lambdas can
            // call this.
            List<WorkInfo> work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("widget_update").get();
            return work.isEmpty() ? null : work.get(0).getState();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void theWidgetListsThePlugsATapSwitchesOneAndTheWorkerRefreshesIt() {
        signedInWithProfile("9876510007", "610000007");
        setUpPlug("BS0000007", "Home-7");
        SMART.report("BS0000007", 60, 0.5);
        Context context = RuntimeEnvironment.getApplication();
        int widgetId = shadowOf(AppWidgetManager.getInstance(context)).createWidget(ToggleWidgetProvider.class, R.layout.smart_plug_container_widget);
        RemoteViewsService.RemoteViewsFactory rows = Robolectric.setupService(MyWidgetService.class)
                .onGetViewFactory(new Intent(context, MyWidgetService.class));
        // Row text1 is the plug id, and text2 is status and power joined by a bullet, "OFF • 60.0
        // W" for the 60 W report.
        idleUntil(() -> row(rows, android.R.id.text2).equals("OFF \u2022 60.0 W"));
        assertEquals("BS0000007", row(rows, android.R.id.text1));
        assertEquals("OFF \u2022 60.0 W", row(rows, android.R.id.text2));

        // The launcher merges the row's fill-in extras into the provider's toggle template.
        Intent tap = new Intent(context, ToggleWidgetProvider.class).setAction("com.example.togglewidget.ACTION_TOGGLE")
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId).putExtra("device_id", "BS0000007").putExtra("status", "OFF");
        new ToggleWidgetProvider().onReceive(context, tap);
        idleUntil(() -> row(rows, android.R.id.text2).startsWith("ON"));
        assertTrue(SMART.relays.get("BS0000007"));

        // The launcher's first widget enables the provider, which asks WorkManager for the refresh;
        // WorkManager then runs the worker.
        new ToggleWidgetProvider().onEnabled(context);
        idleUntil(() -> workState(context) != null);
        assertEquals(WorkInfo.State.ENQUEUED, workState(context));
        SMART.report("BS0000007", 75, 0.6);
        // The parameters are built by hand with a random id, empty input and null for the
        // remaining services; doWork runs on this thread and must return success.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, null, null, null, null, null);
        assertEquals(ListenableWorker.Result.success(), new WidgetUpdateWorker(context, params).doWork());
        // After the 75 W report and the worker's run, the row must show the plug on at the new
        // power.
        idleUntil(() -> row(rows, android.R.id.text2).equals("ON \u2022 75.0 W"));
        assertEquals("ON \u2022 75.0 W", row(rows, android.R.id.text2));
    }
}
