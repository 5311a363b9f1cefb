/*
 * Assigns to BillReductionActivity's fields the views it uses from its layout. These are the
 * state, board, category and phase pickers, the subscription and assessment buttons and wrappers,
 * a camera preview with capture controls, a ViewPager with its count dots, the reading-date views,
 * and the TextInputEditText fields. The constructor looks up each view by id in source with
 * Utils.findRequiredViewAsType, casts it to the named class and assigns it. It throws with the
 * field name if a view is missing or of another class. source must already hold the whole layout,
 * and unbind keeps every field as set.
 */
package in.coral.met.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;

import in.coral.met.R;
import butterknife.internal.Utils;

public class BillReductionActivity_ViewBinding implements Unbinder {
    /**
     * Any failed lookup ends the constructor. For example, if R.id.viewpager were missing, the
     * buttons, pickers and camera views above would be set, while viewPagerCountDots and
     * everything after it stayed unset.
     */
    public BillReductionActivity_ViewBinding(BillReductionActivity target, View source) {
        // btn_Spinr_State is cast to AppCompatButton, not Spinner like the three pickers below.
        // The layout must therefore hold a button-type view under that id.
        target.btn_Spinr_State = Utils.findRequiredViewAsType(source,
                R.id.btn_Spinr_State,"field 'btn_Spinr_State'",
                AppCompatButton.class);

        target.btn_submit = Utils.findRequiredViewAsType(source,
                R.id.btn_submit,"field 'btn_submit'",
                AppCompatButton.class);
        target.btn_subscribe = Utils.findRequiredViewAsType(source,
                R.id.btn_subscribe,"field 'btn_subscribe'",
                AppCompatButton.class);
        target.btn_renew = Utils.findRequiredViewAsType(source,
                R.id.btn_renew,"field 'btn_renew'",
                AppCompatButton.class);

        // wrapper_free_inputs is bound as a LinearLayout, while wrapper_inputs further down is a
        // ScrollView. Similar names do not mean the same class, and each cast must match its own
        // view.
        target.wrapper_free_inputs= Utils.findRequiredViewAsType(source,
                R.id.wrapper_free_inputs,"field 'wrapper_free_inputs'",
                LinearLayout.class);
        target.btn_freeassesment = Utils.findRequiredViewAsType(source,
                R.id.btn_freeassesment,"field 'btn_freeassesment'",
                AppCompatButton.class);
        target.wrapper_free_assessment = Utils.findRequiredViewAsType(source,
                R.id.wrapper_free_assessment,"field 'wrapper_free_assessment'",
                LinearLayout.class);

        // Field and id differ for this picker: utilityBoardPicker is read from R.id.board_select.
        // Searching the layout for the field name will not find it.
        target.utilityBoardPicker = Utils.findRequiredViewAsType(source,
                R.id.board_select, "field 'utilityBoardPicker'",
                Spinner.class);
        target.category_select = Utils.findRequiredViewAsType(source,
                R.id.category_select, "field 'category_select'",
                Spinner.class);
        target.phase_select = Utils.findRequiredViewAsType(source,
                R.id.phase_select, "field 'phase_select'",
                Spinner.class);

        // These camera fields use the same ids and classes as the other activities' bindings:
        // previewView as PreviewView, captureImageBtn as Button, and capturedImg as
        // AppCompatImageView.
        target.mPreviewView = Utils.findRequiredViewAsType(source,
                R.id.previewView, "field 'mPreviewView'", PreviewView.class);
        target.captureImageBtn = Utils.findRequiredViewAsType(source,
                R.id.captureImageBtn, "field 'captureImageBtn'", Button.class);
        target.capturedImg = Utils.findRequiredViewAsType(source,
                R.id.capturedImg, "field 'capturedImg'", AppCompatImageView.class);
        target.loadingIndicator = Utils.findRequiredViewAsType(source,
                R.id.loading_indicator, "field 'loadingIndicator'",
                RelativeLayout.class);
        // mViewPager is read from R.id.viewpager and cast to the androidx ViewPager class. A view
        // of any unrelated pager class under that id fails the cast.
        target.mViewPager = Utils.findRequiredViewAsType(source,
                R.id.viewpager,"field 'mViewPager'",
                ViewPager.class);
        target.viewPagerCountDots = Utils.findRequiredViewAsType(source,
                R.id.viewPagerCountDots,"field 'viewPagerCountDots'",
                LinearLayout.class);
        target.wrapper_pager = Utils.findRequiredViewAsType(source,
                R.id.wrapper_pager,"field 'wrapper_pager'",
                RelativeLayout.class);
        target.wrapper_inputs= Utils.findRequiredViewAsType(source,
                R.id.wrapper_inputs,"field 'wrapper_inputs'",
                ScrollView.class);
        target.tv_next = Utils.findRequiredViewAsType(source,
                R.id.tv_next,"field 'tv_next'",
                TextView.class);

        target.wrapper_camerapreview = Utils.findRequiredViewAsType(source,
                R.id.wrapper_camerapreview, "field 'wrapper_camerapreview'",
                RelativeLayout.class);
        target.capture_btn = Utils.findRequiredViewAsType(source,
                R.id.capture_btn,"field 'capture_btn'", ImageView.class);
        target.wrapper_captured_photo = Utils.findRequiredViewAsType(source,
                R.id.wrapper_captured_photo, "field 'wrapper_captured_photo'",
                CardView.class);
        target.prevReadingDateIconV = Utils.findRequiredViewAsType(source,
                R.id.prev_reading_date_icon, "field 'prevReadingDateIconV'",
                ImageView.class);
        target.prevReadingDateV = Utils.findRequiredViewAsType(source,
                R.id.prev_reading_date, "field 'prevReadingDateV'",
                TextView.class);
        target.curReadingDateIconV = Utils.findRequiredViewAsType(source,
                R.id.cur_reading_date_icon, "field 'curReadingDateIconV'",
                ImageView.class);
        target.curReadingDateV = Utils.findRequiredViewAsType(source,
                R.id.cur_reading_date, "field 'curReadingDateV'",
                TextView.class);

        target.profileSelectWrapper = Utils.findRequiredViewAsType(source,
                R.id.profile_select_wrapper, "field 'profileSelectWrapper'",
                RelativeLayout.class);
        target.profilePicker = Utils.findRequiredViewAsType(source,
                R.id.profile_select, "field 'profilePicker'",
                Spinner.class);

        // The eight TextInputEditText fields here include four that the BijleeAmritGameActivity
        // binding does not have: et_cmd, et_rmd, et_cur_kvah and et_kvah. They are bound in a
        // different order, and each field name matches its id.
        target.et_usc = Utils.findRequiredViewAsType(source,
                R.id.et_usc,"field 'et_usc'",
                TextInputEditText.class);
        target.et_cmd = Utils.findRequiredViewAsType(source,
                R.id.et_cmd,"field 'et_cmd'",
                TextInputEditText.class);
        target.et_rmd = Utils.findRequiredViewAsType(source,
                R.id.et_rmd,"field 'et_rmd'",
                TextInputEditText.class);
        target.et_billAmnt = Utils.findRequiredViewAsType(source,
                R.id.et_billAmnt,"field 'et_billAmnt'",
                TextInputEditText.class);
        target.et_cur_kwh = Utils.findRequiredViewAsType(source,
                R.id.et_cur_kwh,"field 'et_cur_kwh'",
                TextInputEditText.class);
        target.et_cur_kvah = Utils.findRequiredViewAsType(source,
                R.id.et_cur_kvah,"field 'et_cur_kvah'",
                TextInputEditText.class);
        target.et_kwh = Utils.findRequiredViewAsType(source,
                R.id.et_kwh,"field 'et_kwh'",
                TextInputEditText.class);
        target.et_kvah = Utils.findRequiredViewAsType(source,
                R.id.et_kvah,"field 'et_kvah'",
                TextInputEditText.class);
    }

    /**
     * Resets nothing: after this returns, the target's fields still refer to their views.
     */
    @Override
    public void unbind() {
    }
}
