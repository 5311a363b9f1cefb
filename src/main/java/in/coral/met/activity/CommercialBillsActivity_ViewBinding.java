/*
 * Finds each view that CommercialBillsActivity uses inside the given source view and stores it in
 * the matching field of the activity. There is one lookup per field. The ID comes from R.id, and
 * the quoted text names the field in the error that ButterKnife's Utils raises when the ID is
 * missing or the view is not of the expected class. Because every lookup is required, the source
 * must already hold the full layout when the constructor runs. A missing or mistyped view then
 * fails at binding time, before the activity reads any field.
 */
package in.coral.met.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import in.coral.met.R;

/**
 * Binds the activity's fields once, in the constructor. After it returns, each bound field refers
 * to a view in source, and any missing ID has already thrown.
 */
public class CommercialBillsActivity_ViewBinding implements Unbinder {
  /**
   * @param target Activity whose fields are bound.
   * @param source View in which the IDs are searched.
   */
  public CommercialBillsActivity_ViewBinding(CommercialBillsActivity target, View source) {
    // The twelve months come in pairs, January to December, and each month binds a status TextView
    // and then an AppCompatImageView. Changing a month's ID or type in the layout breaks only that
    // pair's lookup, which throws an IllegalStateException naming the field.
    target.jan_status = Utils.findRequiredViewAsType(source, R.id.jan_status, "field 'jan_status'", TextView.class);
    target.img_jan = Utils.findRequiredViewAsType(source, R.id.img_jan, "field 'img_jan'", AppCompatImageView.class);
    target.feb_status = Utils.findRequiredViewAsType(source, R.id.feb_status, "field 'feb_status'", TextView.class);
    target.img_feb = Utils.findRequiredViewAsType(source, R.id.img_feb, "field 'img_feb'", AppCompatImageView.class);
    target.mar_status = Utils.findRequiredViewAsType(source, R.id.mar_status, "field 'mar_status'", TextView.class);
    target.img_mar = Utils.findRequiredViewAsType(source, R.id.img_mar, "field 'img_mar'", AppCompatImageView.class);
    target.apr_status = Utils.findRequiredViewAsType(source, R.id.apr_status, "field 'apr_status'", TextView.class);
    target.img_apr = Utils.findRequiredViewAsType(source, R.id.img_apr, "field 'img_apr'", AppCompatImageView.class);
    target.may_status = Utils.findRequiredViewAsType(source, R.id.may_status, "field 'may_status'", TextView.class);
    target.img_may = Utils.findRequiredViewAsType(source, R.id.img_may, "field 'img_may'", AppCompatImageView.class);
    target.jun_status = Utils.findRequiredViewAsType(source, R.id.jun_status, "field 'jun_status'", TextView.class);
    target.img_jun = Utils.findRequiredViewAsType(source, R.id.img_jun, "field 'img_jun'", AppCompatImageView.class);
    target.jul_status = Utils.findRequiredViewAsType(source, R.id.jul_status, "field 'jul_status'", TextView.class);
    target.img_jul = Utils.findRequiredViewAsType(source, R.id.img_jul, "field 'img_jul'", AppCompatImageView.class);
    target.aug_status = Utils.findRequiredViewAsType(source, R.id.aug_status, "field 'aug_status'", TextView.class);
    target.img_aug = Utils.findRequiredViewAsType(source, R.id.img_aug, "field 'img_aug'", AppCompatImageView.class);
    target.sep_status = Utils.findRequiredViewAsType(source, R.id.sep_status, "field 'sep_status'", TextView.class);
    target.img_sep = Utils.findRequiredViewAsType(source, R.id.img_sep, "field 'img_sep'", AppCompatImageView.class);
    target.oct_status = Utils.findRequiredViewAsType(source, R.id.oct_status, "field 'oct_status'", TextView.class);
    target.img_oct = Utils.findRequiredViewAsType(source, R.id.img_oct, "field 'img_oct'", AppCompatImageView.class);
    target.nov_status = Utils.findRequiredViewAsType(source, R.id.nov_status, "field 'nov_status'", TextView.class);
    target.img_nov = Utils.findRequiredViewAsType(source, R.id.img_nov, "field 'img_nov'", AppCompatImageView.class);
    target.dec_status = Utils.findRequiredViewAsType(source, R.id.dec_status, "field 'dec_status'", TextView.class);
    target.img_dec = Utils.findRequiredViewAsType(source, R.id.img_dec, "field 'img_dec'", AppCompatImageView.class);
    // The container views follow here. The wrapper fields are LinearLayout, RelativeLayout or
    // CardView, so each must match the class its ID has in the layout, or the cast inside
    // findRequiredViewAsType fails.
    target.wrapper_rmd_inputs = Utils.findRequiredViewAsType(source, R.id.wrapper_rmd_inputs, "field 'wrapper_rmd_inputs'", LinearLayout.class);
    target.wrapper_camera_btn = Utils.findRequiredViewAsType(source, R.id.wrapper_camera_btn, "field 'wrapper_camera_btn'", RelativeLayout.class);
    // The field name mPreviewView differs from its ID previewView. The description text uses the
    // field name, so an error points at the Java field and not at the layout ID.
    target.mPreviewView = Utils.findRequiredViewAsType(source, R.id.previewView, "field 'mPreviewView'", PreviewView.class);
    // captureImageBtn and capture_btn are separate views: one is a Button and the other an
    // ImageView. Likewise btn_bill_submit is a plain Button and btn_submit an AppCompatButton,
    // each with its own ID.
    target.captureImageBtn = Utils.findRequiredViewAsType(source, R.id.captureImageBtn, "field 'captureImageBtn'", Button.class);
    target.btn_bill_submit = Utils.findRequiredViewAsType(source, R.id.btn_bill_submit, "field 'btn_bill_submit'", Button.class);
    target.wrapper_camerapreview = Utils.findRequiredViewAsType(source, R.id.wrapper_camerapreview, "field 'wrapper_camerapreview'", RelativeLayout.class);
    target.wrapper_captured_photo = Utils.findRequiredViewAsType(source, R.id.wrapper_captured_photo, "field 'wrapper_captured_photo'", CardView.class);
    target.capturedImg = Utils.findRequiredViewAsType(source, R.id.capturedImg, "field 'capturedImg'", AppCompatImageView.class);
    target.bills_wrapper = Utils.findRequiredViewAsType(source, R.id.bills_wrapper, "field 'bills_wrapper'", LinearLayout.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", AppCompatButton.class);
    target.capture_btn = Utils.findRequiredViewAsType(source, R.id.capture_btn, "field 'capture_btn'", ImageView.class);
    // These four fields use camelCase names while their IDs are snake_case, for example
    // prevReadingDateIconV bound from prev_reading_date_icon. The name in the quoted text has to
    // follow the Java field.
    target.prevReadingDateIconV = Utils.findRequiredViewAsType(source, R.id.prev_reading_date_icon, "field 'prevReadingDateIconV'", ImageView.class);
    target.prevReadingDateV = Utils.findRequiredViewAsType(source, R.id.prev_reading_date, "field 'prevReadingDateV'", TextView.class);
    target.curReadingDateIconV = Utils.findRequiredViewAsType(source, R.id.cur_reading_date_icon, "field 'curReadingDateIconV'", ImageView.class);
    target.curReadingDateV = Utils.findRequiredViewAsType(source, R.id.cur_reading_date, "field 'curReadingDateV'", TextView.class);
    // All six input fields are TextInputEditText. They cover the value in et_rmd, the bill amount,
    // and the current and previous kWh and kVAh readings. A layout that swaps any of them for a
    // plain EditText fails the type check here.
    target.et_rmd = Utils.findRequiredViewAsType(source, R.id.et_rmd, "field 'et_rmd'", TextInputEditText.class);
    target.et_billAmnt = Utils.findRequiredViewAsType(source, R.id.et_billAmnt, "field 'et_billAmnt'", TextInputEditText.class);
    target.et_cur_kwh = Utils.findRequiredViewAsType(source, R.id.et_cur_kwh, "field 'et_cur_kwh'", TextInputEditText.class);
    target.et_cur_kvah = Utils.findRequiredViewAsType(source, R.id.et_cur_kvah, "field 'et_cur_kvah'", TextInputEditText.class);
    target.et_previous_kwh = Utils.findRequiredViewAsType(source, R.id.et_previous_kwh, "field 'et_previous_kwh'", TextInputEditText.class);
    target.et_previous_kvah = Utils.findRequiredViewAsType(source, R.id.et_previous_kvah, "field 'et_previous_kvah'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
  }
}
