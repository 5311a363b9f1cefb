package callbacks;

import com.razorpay.ServerResponse;

/**
 * A checkout callback that carries its target and checks the OTP helper's version in a server
 * reply.
 */
public interface ValueSupplier {

    /** The object the callback acts on. */
    Object getTarget();

    /** Updates the OTP helper when the reply names a newer version. */
    void checkOtpElfVersion(ServerResponse response);
}
