/*
 * Binds UserInputActivity's form views. The constructor looks up each view by resource id under
 * source and stores it, cast to the field's type, in a field of target. ButterKnife's
 * findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
 * missing or the view has an incompatible type, so the layout given as source must contain every
 * id below. Assignments run top to bottom; if one throws, fields assigned before it stay set and
 * the rest stay unassigned.
 */
package in.coral.met;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class UserInputActivity_ViewBinding implements Unbinder {
  /**
   * Each lookup is a findViewById on source, so these views must lie under that root; the
   * constructor attaches no listeners.
   */
  public UserInputActivity_ViewBinding(UserInputActivity target, View source) {
    // The quoted string only feeds the exception message; renaming a field without updating it
    // leaves errors naming the old field.
    target.contentView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.content_view,"field 'contentView'", RelativeLayout.class);
    // Id connection_name becomes field connectionName; when renaming either, edit both the layout
    // id and this line.
    target.connectionName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.connection_name,"field 'connectionName'", EditText.class);
    target.inpBilledUnits = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.inpBilledUnits,"field 'inpBilledUnits'", EditText.class);
    target.inpBilledDays = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.inpBilledDays,"field 'inpBilledDays'", EditText.class);
    target.editTextCity = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.editTextCity,"field 'editTextCity'", EditText.class);
    target.editTextNumber = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.editTextNumber,"field 'editTextNumber'", EditText.class);
    // The LinearLayout wrappers llMobileNumber, llAltNum and llEmail are bound separately from
    // their EditText fields, so a wrapper's visibility can be set without touching its input.
    target.llMobileNumber = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.llMobileNumber,"field 'llMobileNumber'", LinearLayout.class);
    target.editAddress = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.editAddress,"field 'editAddress'", EditText.class);
    target.editTextAltNumber = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.editTextAltNumber,"field 'editTextAltNumber'", EditText.class);
    target.llAltNum = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.llAltNum,"field 'llAltNum'", LinearLayout.class);
    target.llEmail = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.llEmail,"field 'llEmail'", LinearLayout.class);
    target.editApplianceCount = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.editApplianceCount,"field 'editApplianceCount'", EditText.class);
    target.editTextEmail = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.editTextEmail,"field 'editTextEmail'", EditText.class);
    // The view under this id must be a TextInputLayout or a subclass, otherwise the cast check
    // throws.
    target.connection_alias_name_wrapper = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.connection_alias_name_wrapper,"field 'connection_alias_name_wrapper'", TextInputLayout.class);
    target.rlName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rlName,"field 'rlName'", RelativeLayout.class);
    target.llDetails = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.llDetails,"field 'llDetails'", LinearLayout.class);
    // Spinner fields are named after the pickers, not the ids: state_select becomes statePicker
    // and board_select becomes utilityBoardPicker.
    target.statePicker = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.state_select,"field 'statePicker'", Spinner.class);
    target.utilityBoardPicker = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.board_select,"field 'utilityBoardPicker'", Spinner.class);
    target.smrInfoTextWrapper = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.smr_info_text_wrapper,"field 'smrInfoTextWrapper'", LinearLayout.class);
    // offline_info_text is stored as offlineInfoTextView and open_utility_app_wrapper as
    // utilityAppDetailsWrapper; search by id, not field name, when editing the layout.
    target.offlineInfoTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.offline_info_text,"field 'offlineInfoTextView'", TextView.class);
    target.utilityAppDetailsWrapper = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.open_utility_app_wrapper,"field 'utilityAppDetailsWrapper'", RelativeLayout.class);
    target.utilityTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.utility_title,"field 'utilityTitle'", TextView.class);
    target.verifiedIndicator = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.verified_indicator,"field 'verifiedIndicator'", ImageView.class);
    target.smrInfoTextView1 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.smr_info_text1,"field 'smrInfoTextView1'", TextView.class);
    target.smrInfoTextView2 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.smr_info_text2,"field 'smrInfoTextView2'", TextView.class);
    target.openUtilityAppBtn = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.open_utility_app,"field 'openUtilityAppBtn'", Button.class);
    target.meterStatusWrapper = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.meter_status_wrapper,"field 'meterStatusWrapper'", RelativeLayout.class);
    // Each status Spinner has a RelativeLayout wrapper bound just above it, meter_status_wrapper
    // and abnormality_status_wrapper.
    target.meterStatusPicker = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.meter_status,"field 'meterStatusPicker'", Spinner.class);
    target.abnormalityStatusWrapper = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.abnormality_status_wrapper,"field 'abnormalityStatusWrapper'", RelativeLayout.class);
    target.abnormalityStatusPicker = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.abnormality_status,"field 'abnormalityStatusPicker'", Spinner.class);
    // subdiv_select and its wrapper are bound picker first, the reverse of the status pairs above;
    // the order has no effect because each lookup is independent.
    target.subDivPicker = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.subdiv_select,"field 'subDivPicker'", Spinner.class);
    target.subDivWrapper = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.subdiv_select_wrapper,"field 'subDivWrapper'", RelativeLayout.class);
    target.connectionTypePicker = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.connection_type_select,"field 'connectionTypePicker'", Spinner.class);
    target.connectionTypeWrapper = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.conn_type_select_wrapper,"field 'connectionTypeWrapper'", RelativeLayout.class);
    target.rlUSCNo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rlUSCNo,"field 'rlUSCNo'", RelativeLayout.class);
    // uid_code is bound as uidNoView and serial_no as serialNoView, both as EditText.
    target.uidNoView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.uid_code,"field 'uidNoView'", EditText.class);
    target.serialNoWrapper = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.serial_no_wrapper,"field 'serialNoWrapper'", RelativeLayout.class);
    target.serialNoView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.serial_no,"field 'serialNoView'", EditText.class);
    target.rlPrevKWH = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rlPrevKWH,"field 'rlPrevKWH'", RelativeLayout.class);
    target.prevReadingTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.prev_reading_kwh,"field 'prevReadingTextView'", EditText.class);
    // export_reading_kwh, connection_alias_name and pf_factor are cast to TextInputEditText, so
    // those layout entries need that class, unlike plain EditText readings such as
    // prev_reading_kwh.
    target.export_kwh_wrapper = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.export_kwh_wrapper,"field 'export_kwh_wrapper'", TextInputLayout.class);
    target.export_reading_kwh = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.export_reading_kwh,"field 'export_reading_kwh'", TextInputEditText.class);
    target.connection_alias_name = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.connection_alias_name,"field 'connection_alias_name'", TextInputEditText.class);
    target.rlPrevKVAH = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rlPrevKVAH,"field 'rlPrevKVAH'", RelativeLayout.class);
    target.prevReadingKVAH = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.prev_reading_kvah,"field 'prevReadingKVAH'", EditText.class);
    target.rlBilledUnits = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rlBilledUnits,"field 'rlBilledUnits'", RelativeLayout.class);
    target.rlBilledDays = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rlBilledDays,"field 'rlBilledDays'", RelativeLayout.class);
    // findRequiredView does no cast, so viewDividerBottom can be any View type; it still throws
    // when the id is absent.
    target.viewDividerBottom = butterknife.internal.Utils.findRequiredView(source, R.id.viewDividerBottom,"field 'viewDividerBottom'");
    // consumer_name, consumer_address and meter_no fill userName, userAddress and meterNumber; any
    // TextView, including an EditText, passes this cast.
    target.userName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.consumer_name,"field 'userName'", TextView.class);
    target.userAddress = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.consumer_address,"field 'userAddress'", TextView.class);
    target.meterNumber = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.meter_no,"field 'meterNumber'", TextView.class);
    // Id save is stored as saveBtn; the buttons here are only looked up, with no click handling
    // attached.
    target.saveBtn = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.save,"field 'saveBtn'", Button.class);
    target.btnValidateUSCNo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btnValidateUSCNo,"field 'btnValidateUSCNo'", Button.class);
    target.btnCancel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btnCancel,"field 'btnCancel'", Button.class);
    target.btnSearchUSCNo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btnSearchUSCNo,"field 'btnSearchUSCNo'", Button.class);
    target.llOptions = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.llOptions,"field 'llOptions'", LinearLayout.class);
    // Id checkBox maps to autoUpdateCheckbox as a CheckBox, while is_solar_meter_available needs
    // an AppCompatCheckBox; an AppCompatCheckBox also satisfies a CheckBox cast.
    target.autoUpdateCheckbox = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.checkBox,"field 'autoUpdateCheckbox'", CheckBox.class);
    target.is_solar_meter_available = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.is_solar_meter_available,"field 'is_solar_meter_available'", AppCompatCheckBox.class);
    target.rlLastBillDate = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rlLastBillDate,"field 'rlLastBillDate'", RelativeLayout.class);
    target.bottom_panel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.bottom_panel,"field 'bottom_panel'", LinearLayout.class);
    target.rlMDInfo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rlMDInfo,"field 'rlMDInfo'", RelativeLayout.class);
    // prev_reading_date is an EditText bound apart from prev_reading_date_icon, the ImageView
    // bound further down.
    target.prevReadingDate = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.prev_reading_date,"field 'prevReadingDate'", EditText.class);
    target.rlContractDemand = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rlContractDemand,"field 'rlContractDemand'", RelativeLayout.class);
    // load_cmd, mfactor and pf_factor keep field names identical to their ids, underscores
    // included.
    target.load_cmd = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.load_cmd,"field 'load_cmd'", EditText.class);
    target.rlMFFactor = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rlMFFactor,"field 'rlMFFactor'", RelativeLayout.class);
    target.pf_wrapper = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pf_wrapper,"field 'pf_wrapper'", TextInputLayout.class);
    target.mfactor = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mfactor,"field 'mfactor'", EditText.class);
    target.pf_factor = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pf_factor,"field 'pf_factor'", TextInputEditText.class);
    target.prevReadingDateIcon = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.prev_reading_date_icon,"field 'prevReadingDateIcon'", ImageView.class);
    target.detailsView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.details_view,"field 'detailsView'", LinearLayout.class);
    // loading_indicator is cast to RelativeLayout, so the layout must use RelativeLayout or a
    // subclass for it.
    target.loadingIndicator = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.loading_indicator,"field 'loadingIndicator'", RelativeLayout.class);
    target.scanSerialButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.scan_serial_btn,"field 'scanSerialButton'", ImageView.class);
    target.profileSelectWrapper = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.profile_select_wrapper,"field 'profileSelectWrapper'", RelativeLayout.class);
    target.btnBillExtract = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btnBillExtract,"field 'btnBillExtract'", Button.class);
    // profile_select is bound as profilePicker after btnBillExtract, apart from its wrapper two
    // lines above; lookup order does not matter.
    target.profilePicker = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.profile_select,"field 'profilePicker'", Spinner.class);
    target.clickHelpWrapper = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.click_help_wrapper,"field 'clickHelpWrapper'", RelativeLayout.class);
    target.connectionHelpImage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.connection_help_image,"field 'connectionHelpImage'", ImageView.class);
    // phase_select keeps its id as the field name; it and spinnerBillType are further Spinner
    // fields.
    target.phase_select_wrapper = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.phase_select_wrapper,"field 'phase_select_wrapper'", RelativeLayout.class);
    target.phase_select = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.phase_select,"field 'phase_select'", Spinner.class);
    target.spinnerBillType = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.spinnerBillType,"field 'spinnerBillType'", Spinner.class);
    target.inpMD = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.inpMD,"field 'inpMD'", EditText.class);
    target.labelPreviousKWH = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.labelPreviousKWH,"field 'labelPreviousKWH'", TextView.class);
    target.labelPreviousKVAH = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.labelPreviousKVAH,"field 'labelPreviousKVAH'", TextView.class);
    // The RadioGroup and its two RadioButtons are bound as separate fields, so either button can
    // be read directly without going through the group.
    target.radioGroupAuditPref = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.radioGroupAuditPref,"field 'radioGroupAuditPref'", RadioGroup.class);
    target.radioApplianceAudit = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.radioApplianceAudit,"field 'radioApplianceAudit'", RadioButton.class);
    target.radioHomeAudit = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.radioHomeAudit,"field 'radioHomeAudit'", RadioButton.class);
    // llStateSelect is cast to RelativeLayout, so its layout entry must be a RelativeLayout
    // whatever the prefix suggests.
    target.llStateSelect = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.llStateSelect,"field 'llStateSelect'", RelativeLayout.class);
    target.rlBoardSelect = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rlBoardSelect,"field 'rlBoardSelect'", RelativeLayout.class);
    target.txtNote = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtNote,"field 'txtNote'", TextView.class);
    target.txtSelectLocation = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtSelectLocation,"field 'txtSelectLocation'", TextView.class);
    target.txtNotOwnerLabel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtNotOwnerLabel,"field 'txtNotOwnerLabel'", TextView.class);
    target.rlViewMore = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rlViewMore,"field 'rlViewMore'", RelativeLayout.class);
    target.imgDropDown = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.imgDropDown,"field 'imgDropDown'", ImageView.class);
    target.txtCurrentPhNumberLogin = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtCurrentPhNumberLogin,"field 'txtCurrentPhNumberLogin'", TextView.class);
    // labelMD is the last lookup; once it returns, every field above is bound.
    target.labelMD = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.labelMD,"field 'labelMD'", TextView.class);
  }

    /**
     * Empty: no field is cleared and no listener removed, so target keeps referencing its views
     * after unbind.
     */
    @Override
    public void unbind() {
    }
}
