/*
 * Watches a text field on the virtual prepaid screen. On every change it writes the field's
 * integer value to the activity's graceDays and refreshes the prepaid summary.
 */
package app.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import in.coral.met.activity.VirtualPrepaidActivity;

public final class PrepaidAmountWatcher implements TextWatcher {
    private final VirtualPrepaidActivity activity;

    public PrepaidAmountWatcher(VirtualPrepaidActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {}

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        int amountLength = s.toString().length();
        VirtualPrepaidActivity activity = this.activity;
        // Empty text maps to 0, so clearing the field resets graceDays instead of keeping the last
        // value; typing 1 then 5 sets 1, then 15.
        if (amountLength == 0) {
            activity.graceDays = 0;
        } else {
            activity.graceDays = Integer.parseInt(s.toString());
        }
        // The refresh runs after every edit, including the one that empties the field.
        VirtualPrepaidActivity.refreshPrepaidSummary(activity);
    }
}
