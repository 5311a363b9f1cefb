package in.coral.met;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import in.coral.met.activity.RaisingDemandActivity;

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
    private static final ProgramsArea PROGRAMS = SERVER.area(ProgramsArea.class);

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Two readings of the meter's device in the current half hour: 2.3 kW, then 1.15 kW, 0.5 kWh apart.
     */
    private static void twoReadingsThisHalfHour(String uidNo) {
        LocalDateTime now = LocalDateTime.now().withNano(0);
        LocalDateTime slot = now.withMinute(now.getMinute() < 30 ? 0 : 30).withSecond(0);
        PROGRAMS.meterSample(uidNo, "PMD-" + uidNo, slot, 230, 10, 1.0, 50.0, 101.0);
        PROGRAMS.meterSample(uidNo, "PMD-" + uidNo, now, 230, 5, 1.0, 50.0, 101.5);
    }

    @Test
    public void raisingDemandShowsTheDemandAndConsumptionComputedFromTheMetersReadings() throws Exception {
        signedInWithProfile("9876511001", "411000001");
        twoReadingsThisHalfHour("411000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RaisingDemandActivity.class);
        intent.putExtra("screen", 2);
        RaisingDemandActivity demand = Robolectric.buildActivity(RaisingDemandActivity.class, intent).setup().get();

        idleUntil(() -> text(demand, R.id.txtTotalMonthlyConsumed).contains("kWh"));
        assertEquals("1150.0 W", text(demand, R.id.txtPresentPowerValue));
        assertEquals("0.5 kWh", text(demand, R.id.txtTotalMonthlyConsumed));
        assertEquals("-0.5", text(demand, R.id.txtUnitsLeftkWh));
        assertTrue(ShadowToast.getTextOfLatestToast() == null || !ShadowToast.getTextOfLatestToast().contains("failed"));

        // The half-hourly refresh loads the demand: the mean of this half hour's readings.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        idleUntil(() -> text(demand, R.id.tvMD).contains("kW"));
        assertEquals("Current Demand: 1.725 kW", text(demand, R.id.tvMD));
        idleUntil(() -> text(demand, R.id.txtMonthlyRMD).contains("kW"));
        assertEquals("1.725 kW", text(demand, R.id.txtMonthlyRMD));

        // The user sets a monthly target; the server keeps it and the screen reads it back.
        demand.dotContainer.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.tieValue)).setText("0");
        dialog.findViewById(R.id.btnSave).performClick();
        assertEquals("Value must be greater then 0", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.tieValue)).setText("300");
        dialog.findViewById(R.id.btnSave).performClick();
        idleUntil(() -> text(demand, R.id.txtTargetUnits).startsWith("300"));
        assertEquals("300.0 kWh", text(demand, R.id.txtTargetUnits));
    }

    @Test
    public void raisingDemandWithoutAMeterDeviceShowsFailed() throws Exception {
        signedInWithProfile("9876511002", "411000002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RaisingDemandActivity.class);
        Robolectric.buildActivity(RaisingDemandActivity.class, intent).setup();

        idleUntil(() -> " failed ".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(" failed ", ShadowToast.getTextOfLatestToast());
    }
}
