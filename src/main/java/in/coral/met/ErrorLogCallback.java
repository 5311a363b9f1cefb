/*
 * Callback whose d method prints the stack trace of the Throwable it receives, while p does
 * nothing.
 */
package in.coral.met;
import com.google.gson.JsonObject;

public final class ErrorLogCallback implements nh.d_2<JsonObject> {

    @Override
    public final void d(nh.b_2<JsonObject> call, Throwable t) {
        t.printStackTrace();
    }

    @Override
    public final void p(nh.b_2<JsonObject> call, nh.a0_2<JsonObject> response) {
    }
}
