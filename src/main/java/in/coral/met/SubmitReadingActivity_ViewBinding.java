/*
 * Fills each @BindView field of SubmitReadingActivity: the constructor looks up every id in the
 * given source view and assigns the result to the matching field of target. ButterKnife.bind(this)
 * in the activity's onCreate runs it after setContentView, so every field is set from then on.
 * Utils.findRequiredViewAsType fails at once, naming the quoted field in its message, when an id
 * is missing from the layout or the view is not of the given class. A layout change that drops or
 * retypes one of these views therefore breaks binding itself rather than a later use.
 */
package in.coral.met;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SubmitReadingActivity_ViewBinding implements Unbinder {
    /**
     * The lookups are independent and only read source, so the order of the assignments does not
     * matter.
     */
    public SubmitReadingActivity_ViewBinding(SubmitReadingActivity target, View source) {
        target.stateSelected = Utils.findRequiredViewAsType(source, R.id.state_selected, "field 'stateSelected'", TextView.class);
        // boardSelected, uidType and uidNo take the header text that onCreate builds from intent
        // extras.
        target.boardSelected = Utils.findRequiredViewAsType(source, R.id.board_selected, "field 'boardSelected'", TextView.class);
        target.uidType = Utils.findRequiredViewAsType(source, R.id.uid_label_view, "field 'uidType'", TextView.class);
        target.uidNo = Utils.findRequiredViewAsType(source, R.id.uid_no, "field 'uidNo'", TextView.class);
        // Each wrapper is made visible by onCreate only when its extra is present, so both the
        // wrapper and its inner text view must be bound.
        target.serialNoWrapper = Utils.findRequiredViewAsType(source, R.id.serial_no_wrapper, "field 'serialNoWrapper'", LinearLayout.class);
        target.serialNo = Utils.findRequiredViewAsType(source, R.id.serial_no, "field 'serialNo'", TextView.class);
        target.consumerNameWrapper = Utils.findRequiredViewAsType(source, R.id.consumer_name_wrapper, "field 'consumerNameWrapper'", LinearLayout.class);
        target.consumerName = Utils.findRequiredViewAsType(source, R.id.consumer_name, "field 'consumerName'", TextView.class);
        target.consumerMobileWrapper = Utils.findRequiredViewAsType(source, R.id.consumer_mobile_wrapper, "field 'consumerMobileWrapper'", LinearLayout.class);
        target.consumerMobile = Utils.findRequiredViewAsType(source, R.id.consumer_mobile, "field 'consumerMobile'", TextView.class);
        target.readingLabel = Utils.findRequiredViewAsType(source, R.id.reading_label, "field 'readingLabel'", TextView.class);
        // readingValue anchors every Snackbar the activity shows, and its text is sent as the
        // reading.
        target.readingValue = Utils.findRequiredViewAsType(source, R.id.reading_value, "field 'readingValue'", TextView.class);
        target.timestampValue = Utils.findRequiredViewAsType(source, R.id.timestamp_value, "field 'timestampValue'", TextView.class);
        target.kwReadingWrapper = Utils.findRequiredViewAsType(source, R.id.kw_reading_wrapper, "field 'kwReadingWrapper'", LinearLayout.class);
        target.kwReading = Utils.findRequiredViewAsType(source, R.id.kw_reading, "field 'kwReading'", TextView.class);
        // submitBtn receives the click listener, and agreeCheckbox decides whether submitReading
        // sends the bill request.
        target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submitBtn'", Button.class);
        target.agreeCheckbox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'agreeCheckbox'", CheckBox.class);
        target.freeWaterStamp = Utils.findRequiredViewAsType(source, R.id.free_water_stamp, "field 'freeWaterStamp'", ImageView.class);
        target.billWrapper = Utils.findRequiredViewAsType(source, R.id.bill_wrapper, "field 'billWrapper'", TableLayout.class);
        // billConsumerName and billConsumerAddress get the connection's name and address, with "-"
        // in place of null.
        target.billConsumerName = Utils.findRequiredViewAsType(source, R.id.bill_consumer_name, "field 'billConsumerName'", TextView.class);
        target.billConsumerAddress = Utils.findRequiredViewAsType(source, R.id.bill_consumer_address, "field 'billConsumerAddress'", TextView.class);
        // canNumber holds the bare UID and falls back to the connection's uidNo when its text is
        // shorter than 5 characters.
        target.canNumber = Utils.findRequiredViewAsType(source, R.id.can_number, "field 'canNumber'", TextView.class);
        target.billId = Utils.findRequiredViewAsType(source, R.id.bill_id, "field 'billId'", TextView.class);
        target.billDate = Utils.findRequiredViewAsType(source, R.id.bill_date, "field 'billDate'", TextView.class);
        target.fromMonth = Utils.findRequiredViewAsType(source, R.id.from_month, "field 'fromMonth'", TextView.class);
        target.toMonth = Utils.findRequiredViewAsType(source, R.id.to_month, "field 'toMonth'", TextView.class);
        target.NoOfMonths = Utils.findRequiredViewAsType(source, R.id.no_of_months, "field 'NoOfMonths'", TextView.class);
        target.dueDate = Utils.findRequiredViewAsType(source, R.id.due_date, "field 'dueDate'", TextView.class);
        target.consumedUnits = Utils.findRequiredViewAsType(source, R.id.consumed_units, "field 'consumedUnits'", TextView.class);
        target.chargedUnits = Utils.findRequiredViewAsType(source, R.id.charged_units, "field 'chargedUnits'", TextView.class);
        target.billAmount = Utils.findRequiredViewAsType(source, R.id.bill_amount, "field 'billAmount'", TextView.class);
        target.rebateAmount = Utils.findRequiredViewAsType(source, R.id.rebate_amount, "field 'rebateAmount'", TextView.class);
        target.arrearsAmount = Utils.findRequiredViewAsType(source, R.id.arrears_amount, "field 'arrearsAmount'", TextView.class);
        target.otherCharges = Utils.findRequiredViewAsType(source, R.id.other_charges, "field 'otherCharges'", TextView.class);
        target.waterCess = Utils.findRequiredViewAsType(source, R.id.water_cess, "field 'waterCess'", TextView.class);
        target.sewerCess = Utils.findRequiredViewAsType(source, R.id.sewer_cess, "field 'sewerCess'", TextView.class);
        target.serviceCharges = Utils.findRequiredViewAsType(source, R.id.service_charge, "field 'serviceCharges'", TextView.class);
        target.netPayableAmount = Utils.findRequiredViewAsType(source, R.id.payable_amount, "field 'netPayableAmount'", TextView.class);
        target.txt_terms_cnditions = Utils.findRequiredViewAsType(source, R.id.txt_terms_cnditions, "field 'txt_terms_cnditions'", TextView.class);
        // loadingIndicator is the overlay that setLoadingVisibility shows or hides.
        target.loadingIndicator = Utils.findRequiredViewAsType(source, R.id.loading_indicator, "field 'loadingIndicator'", RelativeLayout.class);
        target.readingContentWrapper = Utils.findRequiredViewAsType(source, R.id.reading_content_wrapper, "field 'readingContentWrapper'", LinearLayout.class);
        // readingImageView shows the small local image, or is set to GONE when none came.
        target.readingImageView = Utils.findRequiredViewAsType(source, R.id.reading_image, "field 'readingImageView'", ImageView.class);
        target.payNowWrapper = Utils.findRequiredViewAsType(source, R.id.pay_now_wrapper, "field 'payNowWrapper'", RelativeLayout.class);
        target.payNowBtn = Utils.findRequiredViewAsType(source, R.id.pay_now_btn, "field 'payNowBtn'", Button.class);
        target.printBillBtn = Utils.findRequiredViewAsType(source, R.id.print_bill, "field 'printBillBtn'", ImageView.class);
    }

    /**
     * Takes no action, so repeated calls change nothing.
     */
    @Override
    public void unbind() {
        // Bound views are not released.
    }
}
