package otp;

/**
 * Stand-in for the OTP entry widget's listener (in.aabhasjindal.otptextview.OTPListener, invented
 * name otp.OtpInputListener). OtpTextView calls onInteractionListener on every change and
 * onOTPComplete once all digits are entered.
 */
public interface OtpInputListener {

    default void onInteractionListener() {
    }

    default void onOTPComplete(String otp) {
    }
}
