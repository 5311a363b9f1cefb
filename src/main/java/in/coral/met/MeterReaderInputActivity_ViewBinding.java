/*
 * Binds each @BindView field of MeterReaderInputActivity to its view under the given root.
 * ButterKnife.bind on an activity finds this class by its _ViewBinding name and passes the
 * window's decor view. Utils.findRequiredViewAsType looks a view up by ID and checks it is the
 * declared type. It throws IllegalStateException naming the field when the view is missing or of
 * another type. So a layout change that drops or retypes one of these IDs fails at bind time, not
 * at first use.
 */
package in.coral.met;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.Utils;

public class MeterReaderInputActivity_ViewBinding implements Unbinder {
    /**
     * This works only because the target fields are package-visible and both classes sit in
     * in.coral.met. Each lookup is independent, so the order of the assignments does not matter.
     */
    public MeterReaderInputActivity_ViewBinding(MeterReaderInputActivity meterReaderInputActivity, View view) {
        meterReaderInputActivity.btn_Spinr_State = Utils.findRequiredViewAsType(view, R.id.btn_Spinr_State, "field 'btn_Spinr_State'", AppCompatButton.class);
        meterReaderInputActivity.btn_Spinr_Utility = Utils.findRequiredViewAsType(view, R.id.btn_Spinr_Utility, "field 'btn_Spinr_Utility'", AppCompatButton.class);
        meterReaderInputActivity.btn_to_Scan = Utils.findRequiredViewAsType(view, R.id.btn_to_Scan, "field 'btn_to_Scan'", AppCompatButton.class);
        // The quoted field name is what the thrown error reports; for example, a missing
        // uid_code_wrapper is reported as field 'uidNoWrapper'.
        meterReaderInputActivity.uidNoWrapper = Utils.findRequiredViewAsType(view, R.id.uid_code_wrapper, "field 'uidNoWrapper'", TextInputLayout.class);
        meterReaderInputActivity.uidNoView = Utils.findRequiredViewAsType(view, R.id.uid_code, "field 'uidNoView'", TextInputEditText.class);
        meterReaderInputActivity.et_MR_Name = Utils.findRequiredViewAsType(view, R.id.et_MR_Name, "field 'et_MR_Name'", TextInputEditText.class);
        meterReaderInputActivity.utilityBoardPicker = Utils.findRequiredViewAsType(view, R.id.board_select, "field 'utilityBoardPicker'", Spinner.class);
        meterReaderInputActivity.profession_select = Utils.findRequiredViewAsType(view, R.id.profession_select, "field 'profession_select'", Spinner.class);
        meterReaderInputActivity.rg_MRCnt = Utils.findRequiredViewAsType(view, R.id.rg_MRCnt, "field 'rg_MRCnt'", RadioGroup.class);
        meterReaderInputActivity.cb_gracefull = Utils.findRequiredViewAsType(view, R.id.cb_gracefull, "field 'cb_gracefull'", AppCompatCheckBox.class);
        meterReaderInputActivity.cb_Criminal = Utils.findRequiredViewAsType(view, R.id.cb_Criminal, "field 'cb_Criminal'", AppCompatCheckBox.class);
        meterReaderInputActivity.cb_consumer = Utils.findRequiredViewAsType(view, R.id.cb_consumer, "field 'cb_consumer'", AppCompatCheckBox.class);
        meterReaderInputActivity.mrCounts = Utils.findRequiredViewAsType(view, R.id.mrCounts, "field 'mrCounts'", TextView.class);
        meterReaderInputActivity.lyt_MRCount = Utils.findRequiredViewAsType(view, R.id.lyt_MRCount, "field 'lyt_MRCount'", LinearLayout.class);
        meterReaderInputActivity.lyt_MrName = Utils.findRequiredViewAsType(view, R.id.lyt_MrName, "field 'lyt_MrName'", LinearLayout.class);
        meterReaderInputActivity.lyt_CountRds = Utils.findRequiredViewAsType(view, R.id.lyt_CountRds, "field 'lyt_CountRds'", LinearLayout.class);
        meterReaderInputActivity.loadingIndicator = Utils.findRequiredViewAsType(view, R.id.loading_indicator, "field 'loadingIndicator'", RelativeLayout.class);
        meterReaderInputActivity.lyt_profession = Utils.findRequiredViewAsType(view, R.id.lyt_profession, "field 'lyt_profession'", RelativeLayout.class);
        meterReaderInputActivity.profileSelectWrapper = Utils.findRequiredViewAsType(view, R.id.profile_select_wrapper, "field 'profileSelectWrapper'", RelativeLayout.class);
        meterReaderInputActivity.profilePicker = Utils.findRequiredViewAsType(view, R.id.profile_select, "field 'profilePicker'", Spinner.class);
        meterReaderInputActivity.mr_infowrapper = Utils.findRequiredViewAsType(view, R.id.mr_infowrapper, "field 'mr_infowrapper'", LinearLayout.class);
    }

    /**
     * unbind leaves every assigned field of the activity in place.
     */
    @Override
    public void unbind() {
    }
}
