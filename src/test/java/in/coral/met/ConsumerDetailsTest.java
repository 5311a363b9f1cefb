/*
 * Drives the consumer details form (UserInputActivity) against the test server held in SERVER,
 * using the AppTestSupport helpers formWithServiceNumber, idleUntil, pickDate and nextStarted.
 * saveProfile fills and saves the form. The first test then follows the app from MainActivity to
 * HomeActivity, reopens the form and saves it again unchanged. The other two tests check the
 * service number step. A number shorter than the board requires triggers no existence lookup. A
 * number already registered from another phone brings up a claim dialog instead of the form.
 * Before a second phone number is used, the preferences are cleared and clearSingletons is called,
 * so the new phone starts with no saved state.
 */
package in.coral.met;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import in.coral.met.models.ConnectionProfile;
import in.coral.met.models.UtilityBoard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * A signed-in user without a connection profile enters the consumer details (UserInputActivity);
 * the profile is created on the server stand-in and the main screen shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsumerDetailsTest extends AppTestSupport {

    /**
     * Confirms the service number, fills the name, the consumer's name and address, the last bill
     * date (1 March 2026, from the date picker) and postpaid billing, and saves; returns once the
     * profile is stored.
     */
    private UserInputActivity saveProfile(String mobile, String uidNo) {
        // The save button becomes visible only after the entered service number has been checked.
        // The fields are therefore filled after this wait, not before.
        UserInputActivity input = formWithServiceNumber(mobile, uidNo);
        idleUntil(() -> input.saveBtn.getVisibility() == View.VISIBLE);
        input.connectionName.setText("Home");
        input.userName.setText("Ravi Kumar");
        input.editAddress.setText("Plot 9, Hyderabad");
        // The month is passed zero-based, as Calendar counts months. The 2 given here is the month
        // that comes back as 03 in the server's prevReadingDate, asserted in the first test.
        pickDate(input.prevReadingDateIcon, 2026, 2, 1);
        // Position 2 of the bill type spinner is the postpaid entry that the later isPostpaid and
        // "POSTPAID" checks expect. Idling the main looper lets the spinner's selection callback
        // run before the save click.
        input.spinnerBillType.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        input.saveBtn.performClick();
        // Waits for two things: the default profile stored in preferences, and the success dialog
        // showing. The first test taps that dialog's positive button later.
        idleUntil(() -> App.getPrefManager().getDefaultConnProfile() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return input;
    }

    @Test
    public void newUserEntersDetailsAndLandsOnTheHomeScreen() {
        App.getPrefManager().savePhoneNumber("9876500003");
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With a phone number but no profile saved, MainActivity's first started intent must be
        // the consumer details form.
        Intent form = nextStarted(first);
        assertEquals(UserInputActivity.class.getName(), form.getComponent().getClassName());

        UserInputActivity input = saveProfile("9876500003", "123456789");
        ConnectionProfile saved = App.getPrefManager().getDefaultConnProfile();
        assertNotNull(saved);
        assertEquals("123456789", saved.uidNo);
        // The board picked before Validate is still shown; the server keeps what the form held.
        assertEquals("TSSPDCL", ((UtilityBoard) input.utilityBoardPicker.getSelectedItem()).boardCode);
        // The server copy is looked up by service number. It holds the submitted fields, which the
        // next lines compare with what was typed.
        com.google.gson.JsonObject onServer = SERVER.profile("123456789");
        assertEquals("2026-03-01", onServer.get("prevReadingDate").getAsString());
        assertEquals("Ravi Kumar", onServer.get("consumerName").getAsString());
        assertEquals("Plot 9, Hyderabad", onServer.get("consumerAddress").getAsString());
        assertTrue(app.util.AppUtils.isPostpaid());
        // Only the dialog's positive button finishes the form. The wait on isFinishing makes sure
        // the return intent to MainActivity has been started before it is read.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(input::isFinishing);

        Intent back = shadowOf(input).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // A fresh MainActivity built from the return intent now finds a stored profile, so it
        // routes to HomeActivity instead of the form it opened at the start.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, back).setup().get();
        assertEquals(HomeActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertEquals("123456789", App.getPrefManager().getDefaultConnProfile().uidNo);
        assertTrue(SERVER.log.contains("POST /connectionProfile -> 201"));

        // The profile screen (bottom navigation) shows what was saved; saved unchanged, it keeps it.
        UserInputActivity profile = Robolectric.buildActivity(UserInputActivity.class).setup().get();
        idleUntil(() -> profile.saveBtn.getVisibility() == View.VISIBLE);
        assertEquals("Ravi Kumar", profile.userName.getText().toString());
        assertEquals("Plot 9, Hyderabad", profile.editAddress.getText().toString());
        assertEquals("POSTPAID", profile.spinnerBillType.getSelectedItem());
        // Successful saves are counted before the click. The wait below then needs a new 201
        // entry, not the one from the first save that is already in the log.
        long saves = SERVER.log.stream().filter("POST /connectionProfile -> 201"::equals).count();
        profile.saveBtn.performClick();
        idleUntil(() -> SERVER.log.stream().filter("POST /connectionProfile -> 201"::equals).count() > saves);
        // Postpaid billing reaches the server as billingMode "POST". Saving again unchanged must
        // not reset it or the name and address.
        assertEquals("POST", SERVER.profile("123456789").get("billingMode").getAsString());
        assertEquals("Ravi Kumar", SERVER.profile("123456789").get("consumerName").getAsString());
        assertEquals("Plot 9, Hyderabad", SERVER.profile("123456789").get("consumerAddress").getAsString());
        assertTrue(app.util.AppUtils.isPostpaid());
    }

    @Test
    public void aServiceNumberShorterThanTheBoardAsksForIsNotChecked() {
        // Existence lookups are counted before and after entering the form. A four-digit number
        // must add none, and the save button stays hidden.
        long checks = SERVER.log.stream().filter(line -> line.startsWith("GET /connectionProfile/exists")).count();
        UserInputActivity input = formWithServiceNumber("9876500004", "1234");

        assertEquals(checks, SERVER.log.stream().filter(line -> line.startsWith("GET /connectionProfile/exists")).count());
        assertEquals(View.GONE, input.saveBtn.getVisibility());
    }

    @Test
    public void aServiceNumberRegisteredByAnotherNumberOffersAClaimInsteadOfTheForm() {
        // The first phone registers the number. After the reset, the second phone has no local
        // state, so only the server knows the number is taken.
        saveProfile("9876500006", "323456789");
        App.getPrefManager().editor.clear().commit();
        clearSingletons();

        UserInputActivity input = formWithServiceNumber("9876500005", "323456789");
        // profileFetched becomes true once the existence lookup has answered. Only after that is
        // the claim dialog's positive button read.
        idleUntil(() -> input.profileFetched);

        assertTrue(input.profileFetched);
        assertEquals(View.GONE, input.saveBtn.getVisibility());
        assertEquals("Claim", ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }
}
