/*
 * Keeps the virtual prepaid activity's tariff amount in step with a text field and refreshes the
 * prepaid summary after every change.
 */
package app.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import in.coral.met.activity.VirtualPrepaidActivity;

public final class VirtualPrepaidTextWatcher
        implements TextWatcher {

    public final VirtualPrepaidActivity activity;

    public VirtualPrepaidTextWatcher(VirtualPrepaidActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().length() == 0) {
            activity.tariffAmount = 0;
        } else {
            // Text that is not a plain integer, such as 12.5 or a lone minus sign, makes parseInt
            // throw NumberFormatException, while empty text maps to 0 above. Example: typing 150
            // sets tariffAmount to 150.
            activity.tariffAmount = Integer.parseInt(s.toString());
        }
        VirtualPrepaidActivity.refreshPrepaidSummary(activity);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // safe to ignore
    }

    @Override
    public void afterTextChanged(Editable s) {
        // safe to ignore
    }
}
