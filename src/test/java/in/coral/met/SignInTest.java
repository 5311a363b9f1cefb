/*
 * Drives LoginActivity through OTP sign-in. requestOtp enters a number and waits for the OTP
 * panel. Each test then enters the code taken from the server's log, a code sure to be wrong, or
 * no code at all. The tests check which screen starts next and whether the phone number ends up
 * saved in the preferences.
 */
package in.coral.met;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Sign-in with a phone number and the OTP that the server stand-in sends (LoginActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends AppTestSupport {

    /**
     * Builds a fully set-up LoginActivity and submits the number. It returns only once the OTP
     * panel is visible and the confirmed number shows with the country prefix; for example
     * 9876500001 shows as +919876500001.
     */
    private LoginActivity requestOtp(String mobile) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.phoneNumberEdit.setText(mobile);
        login.verifyPhoneButton.performClick();
        idleUntil(() -> login.verifyOtpWrapper.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, login.verifyOtpWrapper.getVisibility());
        assertEquals("+91" + mobile, login.phoneNumberView.getText().toString());
        return login;
    }

    @Test
    public void theCodeFromTheServerSignsIn() {
        LoginActivity login = requestOtp("9876500001");

        login.otpView.setOTP(otpFromServerLog("9876500001"));
        // Success is marked by the login screen finishing; only then are the started screen and
        // the saved number checked.
        idleUntil(() -> login.isFinishing());

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9876500001", App.getPrefManager().getPhoneNumber());
    }

    @Test
    public void aWrongCodeIsRejected() {
        LoginActivity login = requestOtp("9876500002");
        String otp = otpFromServerLog("9876500002");
        // Chooses a code that cannot match the real one: 0000, or 1111 when the real code happens
        // to be 0000.
        String wrong = otp.equals("0000") ? "1111" : "0000";

        login.otpView.setOTP(wrong);
        idleUntil(() -> "Incorrect OTP".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("Incorrect OTP", ShadowToast.getTextOfLatestToast());
        // A rejected code must not start another screen and must not save the number.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(App.getPrefManager().getPhoneNumber());
    }

    @Test
    public void everyNumberIsAskedForItsCode() {
        // No code is entered for this number, so reaching the OTP panel alone must leave no
        // started screen and no saved number.
        LoginActivity login = requestOtp("9999199999");

        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(App.getPrefManager().getPhoneNumber());
    }
}
