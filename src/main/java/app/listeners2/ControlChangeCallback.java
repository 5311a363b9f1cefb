/*
 * Reports the result of a control change as a toast. The failure overload prints the stack trace
 * before its message. The response overload ignores the response object and always shows the
 * stored value, so 2.5 gives "Control changed to 2.5".
 */
package app.listeners2;

import app.util.DialogUtils;
import nh.a0_2;
import nh.b_2;
import nh.d_2;
import com.google.gson.JsonObject;

public final class ControlChangeCallback implements d_2<JsonObject> {

    public final float value;

    public ControlChangeCallback(float value) {
        this.value = value;
    }

    /**
     * Failures print a trace and show a message.
     */
    @Override
    public final void d(b_2<JsonObject> call, Throwable th) {
        th.printStackTrace();
        DialogUtils.showToast(0, "Control change failed");
    }

    @Override
    public final void p(b_2<JsonObject> call, a0_2<JsonObject> response) {
        DialogUtils.showToast(0, "Control changed to " + this.value);
    }
}
