/*
 * Binds GruhaJyothiActivity's pickers, loading overlay, text views, inputs, capture images,
 * buttons and ownership group to its fields. Each lookup finds a view by resource id under the
 * given root and checks its type, throwing if the view is absent or of another class, so once the
 * constructor returns all of these fields hold views. unbind is empty and leaves them set.
 */
package in.coral.met.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;

import in.coral.met.R;
import butterknife.internal.Utils;

/**
 * Implements ButterKnife's Unbinder, the type returned when the activity binds itself.
 */
public class GruhaJyothiActivity_ViewBinding implements Unbinder {
    public GruhaJyothiActivity_ViewBinding(GruhaJyothiActivity gruhaJyothiActivity, View view) {
        // Several ids differ from their field names: state_select goes to statePicker and
        // board_select to utilityBoardPicker.
        gruhaJyothiActivity.statePicker = Utils.findRequiredViewAsType(view, R.id.state_select, "field 'statePicker'", Spinner.class);
        gruhaJyothiActivity.utilityBoardPicker = Utils.findRequiredViewAsType(view, R.id.board_select, "field 'utilityBoardPicker'", Spinner.class);
        gruhaJyothiActivity.loadingIndicator = Utils.findRequiredViewAsType(view, R.id.loading_indicator, "field 'loadingIndicator'", RelativeLayout.class);
        // uid_code must be declared in the layout as a TextInputEditText or a subclass, or the
        // lookup throws.
        gruhaJyothiActivity.uid_code = Utils.findRequiredViewAsType(view, R.id.uid_code, "field 'uid_code'", TextInputEditText.class);
        gruhaJyothiActivity.view_demo = Utils.findRequiredViewAsType(view, R.id.view_demo, "field 'view_demo'", TextView.class);
        gruhaJyothiActivity.consumer_name = Utils.findRequiredViewAsType(view, R.id.consumer_name, "field 'consumer_name'", TextView.class);
        gruhaJyothiActivity.meter_no = Utils.findRequiredViewAsType(view, R.id.meter_no, "field 'meter_no'", TextView.class);
        gruhaJyothiActivity.mobile_number = Utils.findRequiredViewAsType(view, R.id.mobile_number, "field 'mobile_number'", TextView.class);
        gruhaJyothiActivity.aadhaar_status = Utils.findRequiredViewAsType(view, R.id.aadhaar_status, "field 'aadhaar_status'", TextView.class);
        gruhaJyothiActivity.ration_status = Utils.findRequiredViewAsType(view, R.id.ration_status, "field 'ration_status'", TextView.class);
        gruhaJyothiActivity.et_mobile_no = Utils.findRequiredViewAsType(view, R.id.et_mobile_no, "field 'et_mobile_no'", TextInputEditText.class);
        // pp_app_no binds to ppAppNo, and aadhar_no binds to inputAadharNo, the field
        // onActivityResult fills for result code 1002.
        gruhaJyothiActivity.ppAppNo = Utils.findRequiredViewAsType(view, R.id.pp_app_no, "field 'ppAppNo'", TextInputEditText.class);
        gruhaJyothiActivity.inputAadharNo = Utils.findRequiredViewAsType(view, R.id.aadhar_no, "field 'inputAadharNo'", TextInputEditText.class);
        // consumer_ration_no is the other scan target, filled by onActivityResult for result code
        // 1003.
        gruhaJyothiActivity.consumer_ration_no = Utils.findRequiredViewAsType(view, R.id.consumer_ration_no, "field 'consumer_ration_no'", TextInputEditText.class);
        gruhaJyothiActivity.capture_aadhaar = Utils.findRequiredViewAsType(view, R.id.capture_aadhaar, "field 'capture_aadhaar'", ImageView.class);
        gruhaJyothiActivity.capture_ration = Utils.findRequiredViewAsType(view, R.id.capture_ration, "field 'capture_ration'", ImageView.class);
        gruhaJyothiActivity.btn_submit = Utils.findRequiredViewAsType(view, R.id.btn_submit, "field 'btn_submit'", AppCompatButton.class);
        gruhaJyothiActivity.btn_update = Utils.findRequiredViewAsType(view, R.id.btn_update, "field 'btn_update'", AppCompatButton.class);
        gruhaJyothiActivity.consumerInfo_wrapper = Utils.findRequiredViewAsType(view, R.id.consumerInfo_wrapper, "field 'consumerInfo_wrapper'", LinearLayout.class);
        // The id is ownership while the field is ownershipRadioGroup.
        gruhaJyothiActivity.ownershipRadioGroup = Utils.findRequiredViewAsType(view, R.id.ownership, "field 'ownershipRadioGroup'", RadioGroup.class);
    }

    /**
     * No body, so the fields keep their view references after unbind.
     */
    @Override
    public void unbind() {
    }
}
