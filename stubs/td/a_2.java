/** Stand-in for the OTP widget's per-digit box (obfuscated name td.a_2): a TextView with a view state. */
package td;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class a_2 extends TextView {
    /** View states: error, inactive, active, success. */
    public static final int ERROR = -1, INACTIVE = 0, ACTIVE = 1, SUCCESS = 2;
    private int viewState = INACTIVE;

    public a_2(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public int getViewState() {
        return viewState;
    }

    /** Sets the state and colours the digit: red for error, green for success. */
    public void setViewState(int state) {
        viewState = state;
        setTextColor(state == ERROR ? Color.RED : state == SUCCESS ? Color.GREEN : Color.BLACK);
    }
}
