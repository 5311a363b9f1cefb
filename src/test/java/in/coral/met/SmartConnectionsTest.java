package in.coral.met;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.MeterConstants;

import com.google.gson.JsonObject;

import in.coral.met.activity.ManualBSPWifiConnectionActivity;
import in.coral.met.activity.RoomManagementActivity;
import in.coral.met.activity.SmartConnectionInsightsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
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
    private static final SmartArea SMART = SmartArea.of(SERVER);

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The phone is on the Wi-Fi network of that name.
     */
    private static void joinWifi(String ssid) {
        Context context = RuntimeEnvironment.getApplication();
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
        SMART.seesNetwork(homeSsid, -60);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManualBSPWifiConnectionActivity.class).putExtra("type", 1);
        ActivityController<ManualBSPWifiConnectionActivity> controller = Robolectric.buildActivity(ManualBSPWifiConnectionActivity.class, intent).setup();
        ManualBSPWifiConnectionActivity setup = controller.get();
        setup.findViewById(R.id.txtConnectToDevice).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnProceed).performClick();
        idleUntil(() -> setup.awaitingWifi);
        assertTrue(setup.awaitingWifi);

        joinWifi(plugId);
        controller.pause().resume();
        RecyclerView networks = setup.findViewById(R.id.rvAvailableConnections);
        idleUntil(() -> networks.getChildCount() > 0);
        View row = networks.getChildAt(networks.getChildCount() - 1);
        assertEquals(homeSsid, text(row, R.id.txtWifiName));
        row.findViewById(R.id.rlRoot).performClick();
        Dialog password = ShadowDialog.getLatestDialog();
        password.findViewById(R.id.cardSave).performClick();
        assertEquals("Please enter password", ShadowToast.getTextOfLatestToast());
        ((EditText) password.findViewById(R.id.etEnterWifiPassword)).setText("secret");
        password.findViewById(R.id.cardSave).performClick();
        Intent page = shadowOf(setup).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("URL").contains("setdata.cmd?ssid=" + homeSsid + "&password=secret"));

        // The set-up page said the plug joined (WebViewActivity's success task); back in the app.
        MeterConstants.syncInProgress = true;
        controller.pause().resume();
        idleUntil(() -> SMART.plugs.containsKey(plugId));
        idleUntil(() -> "BSP connection success".equals(ShadowToast.getTextOfLatestToast()));
        return setup;
    }

    @Test
    public void aPlugIsSetUpThroughItsAccessPointAndAllottedToTheProfile() {
        signedInWithProfile("9876510005", "610000005");
        ManualBSPWifiConnectionActivity setup = setUpPlug("BS0000005", "Home-5");

        JsonObject plug = SMART.plugs.get("BS0000005");
        assertEquals("610000005", plug.get("mappedUidNo").getAsString());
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
    public void theInsightsScreenShowsTheReportingPlugAndATapSwitchesIt() {
        signedInWithProfile("9876510001", "610000001");
        setUpPlug("BS0000001", "Home-1");
        SMART.report("BS0000001", 0, 1.5);
        SMART.report("BS0000001", 850, 2.25);

        SmartConnectionInsightsActivity insights = Robolectric.buildActivity(SmartConnectionInsightsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SmartConnectionInsightsActivity.class)).setup().get();
        RecyclerView tiles = insights.findViewById(R.id.rvInsightsList);
        idleUntil(() -> tiles.getChildCount() > 0);
        assertEquals(1, tiles.getAdapter().getItemCount());
        View tile = tiles.getChildAt(0);
        assertEquals("BS0000001", text(tile, R.id.txtApplianceName));
        assertEquals("850.0 W", text(tile, R.id.txtPower));
        assertEquals("0.75 kWh", text(tile, R.id.txtConsumed));
        assertEquals("OFF", insights.adapter.devices.get(0).status);

        tile.performClick();
        idleUntil(() -> Boolean.TRUE.equals(SMART.relays.get("BS0000001")));
        insights.onRefreshRequested();
        idleUntil(() -> "ON".equals(insights.adapter.devices.get(0).status));
        assertEquals("ON", insights.adapter.devices.get(0).status);
    }

    @Test
    public void roomsAreCreatedRenamedAndDeleted() {
        signedInWithProfile("9876510006", "610000006");
        RoomManagementActivity rooms = Robolectric.buildActivity(RoomManagementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RoomManagementActivity.class)).setup().get();
        View empty = rooms.findViewById(R.id.tvNoDataFound);
        idleUntil(() -> empty.getVisibility() == View.VISIBLE);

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

        list.getChildAt(0).findViewById(R.id.imgEdit).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        assertEquals("Update", text(edit.getWindow().getDecorView(), R.id.btnSave));
        ((EditText) edit.findViewById(R.id.inpRoomName)).setText("Pantry");
        edit.findViewById(R.id.btnSave).performClick();
        idleUntil(() -> list.getChildCount() == 1 && "Room Name: Pantry".equals(text(list.getChildAt(0), R.id.txtRoomName)));
        assertEquals("Room Type: Kitchen", text(list.getChildAt(0), R.id.txtRoomType));

        list.getChildAt(0).findViewById(R.id.imgDelete).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        assertTrue(SMART.rooms.stream().noneMatch(room -> room.get("uidNo").getAsString().equals("610000006")));
    }
}
