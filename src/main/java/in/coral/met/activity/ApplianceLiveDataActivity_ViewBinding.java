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

public class ApplianceLiveDataActivity_ViewBinding implements Unbinder {
    /**
     * Fills each field of target from source. target's fields are assigned directly, so they must
     * stay non-private and in this package.
     */
    public ApplianceLiveDataActivity_ViewBinding(ApplianceLiveDataActivity target, View source) {
        // Each id here matches the @BindView id on the same field in the activity; change both
        // together.
        target.llInputLayout = n2.a_2.b(source, R.id.inputs, "field 'llInputLayout'", LinearLayout.class);
        target.llTableHeader = n2.a_2.b(source, R.id.lyt_applience_hdng, "field 'llTableHeader'", LinearLayout.class);
        target.scrollView = n2.a_2.b(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.tvNoDataFound = n2.a_2.b(source, R.id.tvNoDataFound, "field 'tvNoDataFound'", TextView.class);
        target.tvFromLabel = n2.a_2.b(source, R.id.tvFromLabel, "field 'tvFromLabel'", TextView.class);
        target.tvFromDate = n2.a_2.b(source, R.id.tvFromDate, "field 'tvFromDate'", TextView.class);
        target.tvToLabel = n2.a_2.b(source, R.id.tvToLabel, "field 'tvToLabel'", TextView.class);
        target.tvToDate = n2.a_2.b(source, R.id.tvToDate, "field 'tvToDate'", TextView.class);
        target.btn_submit = n2.a_2.b(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
        target.mrecyclerView = n2.a_2.b(source, R.id.mrecyclerView, "field 'mrecyclerView'", RecyclerView.class);
        target.et_pwr_change = n2.a_2.b(source, R.id.et_pwr_change, "field 'et_pwr_change'", TextInputEditText.class);
        target.loadingIndicator = n2.a_2.b(source, R.id.loading_indicator, "field 'loadingIndicator'", RelativeLayout.class);
        target.profileSelectWrapper = n2.a_2.b(source, R.id.profile_select_wrapper, "field 'profileSelectWrapper'", RelativeLayout.class);
        target.profilePicker = n2.a_2.b(source, R.id.profile_select, "field 'profilePicker'", Spinner.class);
        // viewLiveData is declared as a plain View, so unlike the other lines no class argument is
        // passed.
        target.viewLiveData = n2.a_2.a(source, R.id.viewLiveData, "field 'viewLiveData'");

        target.tvDeviceData = n2.a_2.b(source, R.id.tvDeviceData, "field 'tvDeviceData'", TextView.class);
        target.txtDate = n2.a_2.b(source, R.id.txtDate, "field 'txtDate'", TextView.class);
        target.txtTime = n2.a_2.b(source, R.id.txtTime, "field 'txtTime'", TextView.class);
        target.txtPower = n2.a_2.b(source, R.id.txtPower, "field 'txtPower'", TextView.class);
        target.txtVoltage = n2.a_2.b(source, R.id.txtVoltage, "field 'txtVoltage'", TextView.class);
        target.txtCurrent = n2.a_2.b(source, R.id.txtCurrent, "field 'txtCurrent'", TextView.class);
        target.txtEnergy = n2.a_2.b(source, R.id.txtEnergy, "field 'txtEnergy'", TextView.class);
        target.txtPF = n2.a_2.b(source, R.id.txtPF, "field 'txtPF'", TextView.class);
        target.txtFrequency = n2.a_2.b(source, R.id.txtFrequency, "field 'txtFrequency'", TextView.class);
        target.txtMaxVoltage = n2.a_2.b(source, R.id.txtMaxVoltage, "field 'txtMaxVoltage'", TextView.class);
        target.txtMinVoltage = n2.a_2.b(source, R.id.txtMinVoltage, "field 'txtMinVoltage'", TextView.class);


    }
}
