/*
 * Binds ApplianceTaggedInfoActivity's date-range and submit buttons, list, radio group,
 * power-change input, loading overlay and profile picker from source. Each lookup is required and
 * typed, so a missing id or a wrong view class throws during binding; unbind leaves all fields as
 * they are.
 */
package in.coral.met.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;

import in.coral.met.R;

public class ApplianceTaggedInfoActivity_ViewBinding implements Unbinder {
    /**
     * Assigns directly into the target's fields, so these fields must be non-private in
     * ApplianceTaggedInfoActivity.
     */
    public ApplianceTaggedInfoActivity_ViewBinding(ApplianceTaggedInfoActivity target, View source) {
        target.btn_date_range = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_date_range, "field 'btn_date_range'", Button.class);

        target.btn_submit = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
        target.mrecyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mrecyclerView, "field 'mrecyclerView'", RecyclerView.class);
        target.rg_all = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rg_all, "field 'rg_all'", RadioGroup.class);
        target.et_pwr_change = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_pwr_change, "field 'et_pwr_change'", TextInputEditText.class);
        target.loadingIndicator = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.loading_indicator, "field 'loadingIndicator'", RelativeLayout.class);
        target.profileSelectWrapper = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.profile_select_wrapper, "field 'profileSelectWrapper'", RelativeLayout.class);
        target.profilePicker = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.profile_select, "field 'profilePicker'", Spinner.class);
    }

    /**
     * Does nothing, so the eight bound views stay referenced by the activity.
     */
    @Override
    public void unbind() {
    }
}
