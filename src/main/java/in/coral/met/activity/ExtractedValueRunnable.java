/*
 * Shows an extracted meter value on the capture screen. The d_value entry of values always goes
 * into autoextract_value, and also into the input field when that field is empty.
 */
package in.coral.met.activity;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import in.coral.met.R;

import java.util.HashMap;

public final class ExtractedValueRunnable implements Runnable {
    public final GlobalCaptureActivity.CaptureHolder holder;
    public final HashMap values;

    public ExtractedValueRunnable(GlobalCaptureActivity.CaptureHolder holder, HashMap values) {
        this.holder = holder;
        this.values = values;
    }

    @Override // java.lang.Runnable
    public void run() {
        TextView mode = this.holder.activity.rootView.findViewById(R.id.input);
        AppCompatTextView autoextract_value = this.holder.activity.rootView.findViewById(R.id.autoextract_value);
        // A non-empty input is left untouched, so a manual entry is not overwritten.
        if (mode.getText().length() == 0) {
            mode.setText((CharSequence) this.values.get("d_value"));
        }
        autoextract_value.setText((CharSequence) this.values.get("d_value"));
    }
}
