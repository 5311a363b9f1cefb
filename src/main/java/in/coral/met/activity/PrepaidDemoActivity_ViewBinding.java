/*
 * Binds all eleven input and output fields of PrepaidDemoActivity by layout id through
 * Utils.findRequiredViewAsType, which checks each view exists and has the stated type. onCreate
 * attaches text watchers to the input fields right after binding, so every lookup here must
 * succeed first; unbind does nothing.
 */
package in.coral.met.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;

import in.coral.met.R;

public class PrepaidDemoActivity_ViewBinding implements Unbinder {
    public PrepaidDemoActivity_ViewBinding(PrepaidDemoActivity prepaidDemoActivity, View view) {
        // The five TextInputEditText lookups must find that type in the layout, since
        // getTotalBalance and updateCalculations read their text.
        prepaidDemoActivity.et_slab_rate = Utils.findRequiredViewAsType(view, R.id.et_slab_rate, "field 'et_slab_rate'", TextInputEditText.class);
        prepaidDemoActivity.closing_kwh_reading = Utils.findRequiredViewAsType(view, R.id.closing_kwh_reading, "field 'closing_kwh_reading'", TextInputEditText.class);
        prepaidDemoActivity.cBalance = Utils.findRequiredViewAsType(view, R.id.cBalance, "field 'cBalance'", TextInputEditText.class);
        prepaidDemoActivity.topUp = Utils.findRequiredViewAsType(view, R.id.topUp, "field 'topUp'", TextInputEditText.class);
        prepaidDemoActivity.current_balance = Utils.findRequiredViewAsType(view, R.id.current_balance, "field 'current_balance'", TextView.class);
        prepaidDemoActivity.dateTime = Utils.findRequiredViewAsType(view, R.id.dateTime, "field 'dateTime'", TextView.class);
        prepaidDemoActivity.current_kwh_reading = Utils.findRequiredViewAsType(view, R.id.current_kwh_reading, "field 'current_kwh_reading'", TextInputEditText.class);
        prepaidDemoActivity.kwh_units = Utils.findRequiredViewAsType(view, R.id.kwh_units, "field 'kwh_units'", TextView.class);
        prepaidDemoActivity.units_per_day = Utils.findRequiredViewAsType(view, R.id.units_per_day, "field 'units_per_day'", TextView.class);
        prepaidDemoActivity.live_balance = Utils.findRequiredViewAsType(view, R.id.live_balance, "field 'live_balance'", TextView.class);
        prepaidDemoActivity.estimated_days = Utils.findRequiredViewAsType(view, R.id.estimated_days, "field 'estimated_days'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
