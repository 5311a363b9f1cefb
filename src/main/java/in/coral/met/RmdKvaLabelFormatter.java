/*
 * Labels the RMD series: a value gets its text only when it equals the largest or smallest of the
 * activity's rmdValues, otherwise an empty label.
 */
package in.coral.met;

import java.util.Collections;

public final class RmdKvaLabelFormatter extends m4.c_2 {
    public RmdKvaLabelFormatter(RmdKvaListener listener) {
        super();
        this.listener = listener;
    }

    // Only the highest and lowest RMD values get a label
    @Override
    public final String a(float value) {
        if (value == Collections.max(listener.activity.rmdValues) || value == Collections.min(listener.activity.rmdValues)) {
            return String.valueOf(value);
        }
        return "";
    }

    public final RmdKvaListener listener;
}
