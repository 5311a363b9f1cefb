/*
 * Checks two things under Robolectric. First, that BillParser.parseBill turns the text taken from
 * a bill into an ExtractedBillModel whose header, reading and location fields match that text.
 * Second, that the app's string, colour and theme resources resolve. Both tests inherit
 * AppTestSupport, whose setup and cleanup run around each one.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.TypedValue;

import androidx.appcompat.view.ContextThemeWrapper;

import in.coral.met.R;
import in.coral.met.models.ExtractedBillModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The bill text read from a PDF is turned into the fields of the bill form (BillExtractPdfActivity);
 * the app's resources and theme load from the resources apk.
 */
@RunWith(RobolectricTestRunner.class)
public class BillParserTest extends in.coral.met.AppTestSupport {

    @Test
    public void parsesHeaderAndReadingsOfADelhiBill() {
        // Each reading row gives, in order, the present date and reading, then the previous date
        // and reading, then the difference and the multiplier. The kWh row and the kVAh row share
        // this layout.
        String text = "BSES Rajdhani Power Limited\n"
                + "CA No. : 150012345\n"
                + "Name: R KUMAR\n"
                + "Power Factor 0.95\n"
                + "Meter No. 7788\n"
                + "1 KWH 05-01-2024 1520.5 05-12-2023 1400.0 120.5 1 120.5\n"
                + "2 KVAH 05-01-2024 1600.0 05-12-2023 1470.0 130.0 1 130.0\n";

        ExtractedBillModel bill = BillParser.parseBill(text);

        assertEquals("150012345", bill.uidNo);
        assertEquals("R KUMAR", bill.name);
        assertEquals("0.95", bill.pf);
        assertEquals("7788", bill.meterNo);
        // Both dates come from the kWh row, while pres_kVAh is taken from the second row's present
        // reading.
        assertEquals("05-01-2024", bill.pres_readingDate);
        assertEquals("1520.5", bill.pres_kWh);
        assertEquals("05-12-2023", bill.prev_readingDate);
        assertEquals("1400.0", bill.prev_kWh);
        assertEquals("1600.0", bill.pres_kVAh);
        // Neither field appears after a label in the text, so the state and the board must come
        // from the heading line.
        assertEquals("Delhi", bill.state);
        assertEquals("BSES", bill.discom);
    }

    @Test
    public void appResourcesAndThemeLoad() {
        Context app = RuntimeEnvironment.getApplication();
        assertEquals("Met", app.getString(R.string.app_name));
        // Resolving colorPrimary through AppTheme and comparing it with the colour resource shows
        // that the theme is applied on top of the app's own values.
        Context themed = new ContextThemeWrapper(app, R.style.AppTheme);
        TypedValue value = new TypedValue();
        themed.getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
        assertEquals(app.getColor(R.color.colorPrimary), value.data);
    }
}
