/*
 * Connects ApplianceLiveDataActivity's @BindView fields to views. The constructor looks up each id
 * under source and assigns the result straight to the activity's package-visible field.
 * findRequiredViewAsType throws an exception naming the field when an id is missing or the view
 * has another type, so layout ids and field types must stay in step. unbind leaves every field
 * set.
 */
package in.coral.met.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;

import in.coral.met.R;

/**
 * Must keep this name and a (target, View) constructor, since ButterKnife.bind finds the binding
 * class by the target's name plus _ViewBinding and calls this constructor.
 */
public class ApplianceLiveDataActivity_ViewBinding implements Unbinder {
    /**
     * Runs once per bind call, after the activity has set its content view, and each lookup
     * searches the whole source tree by id. The quoted string is used only in the exception
     * message.
     */
    public ApplianceLiveDataActivity_ViewBinding(ApplianceLiveDataActivity target, View source) {
        target.llInputLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.inputs, "field 'llInputLayout'", LinearLayout.class);
        target.llTableHeader = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lyt_applience_hdng, "field 'llTableHeader'", LinearLayout.class);
        target.scrollView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.tvNoDataFound = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvNoDataFound, "field 'tvNoDataFound'", TextView.class);
        target.tvFromLabel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvFromLabel, "field 'tvFromLabel'", TextView.class);
        target.tvFromDate = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvFromDate, "field 'tvFromDate'", TextView.class);
        target.tvToLabel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvToLabel, "field 'tvToLabel'", TextView.class);
        target.tvToDate = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvToDate, "field 'tvToDate'", TextView.class);
        target.btn_submit = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
        target.mrecyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mrecyclerView, "field 'mrecyclerView'", RecyclerView.class);
        target.et_pwr_change = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_pwr_change, "field 'et_pwr_change'", TextInputEditText.class);
        target.loadingIndicator = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.loading_indicator, "field 'loadingIndicator'", RelativeLayout.class);
        target.profileSelectWrapper = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.profile_select_wrapper, "field 'profileSelectWrapper'", RelativeLayout.class);
        target.profilePicker = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.profile_select, "field 'profilePicker'", Spinner.class);
        // viewLiveData is a plain View field, so findRequiredView is used and no type check or
        // cast is applied; a view of any type with this id is accepted.
        target.viewLiveData = butterknife.internal.Utils.findRequiredView(source, R.id.viewLiveData, "field 'viewLiveData'");

        // Binds the readout text views txtDate through txtMinVoltage plus tvDeviceData. Each id
        // must exist in the layout as a TextView or subclass, or binding throws before onCreate
        // continues.
        target.tvDeviceData = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvDeviceData, "field 'tvDeviceData'", TextView.class);
        target.txtDate = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
        target.txtTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
        target.txtPower = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtPower, "field 'txtPower'", TextView.class);
        target.txtVoltage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtVoltage, "field 'txtVoltage'", TextView.class);
        target.txtCurrent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtCurrent, "field 'txtCurrent'", TextView.class);
        target.txtEnergy = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtEnergy, "field 'txtEnergy'", TextView.class);
        target.txtPF = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtPF, "field 'txtPF'", TextView.class);
        target.txtFrequency = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtFrequency, "field 'txtFrequency'", TextView.class);
        target.txtMaxVoltage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtMaxVoltage, "field 'txtMaxVoltage'", TextView.class);
        target.txtMinVoltage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtMinVoltage, "field 'txtMinVoltage'", TextView.class);


    }

    /**
     * Empty, so no field is cleared and nothing is released; the activity's view references stay
     * set after unbind.
     */
    @Override
    public void unbind() {
    }
}
