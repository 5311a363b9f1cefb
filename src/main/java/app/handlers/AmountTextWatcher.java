package app.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import in.coral.met.activity.VirtualPrepaidActivity;

/**
 * Handles amount text changes from {@link VirtualPrepaidActivity}'s edit field and keeps the
 * base balance/summary value in sync.
 */
public final class AmountTextWatcher implements TextWatcher {

    private final VirtualPrepaidActivity activity;

    public AmountTextWatcher(VirtualPrepaidActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Parse typed text into the numeric balance backing the prepaid summary.
        if (s.toString().length()==0){
            activity.baseBalance=0;
        }
        else
            activity.baseBalance=Integer.parseInt(s.toString());
        // Runs after baseBalance is assigned, so the summary reads the new value on every change,
        // including clearing the field.
        VirtualPrepaidActivity.refreshPrepaidSummary(activity);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
