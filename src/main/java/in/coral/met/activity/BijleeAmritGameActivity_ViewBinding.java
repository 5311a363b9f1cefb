/*
 * Looks up each view that BijleeAmritGameActivity works with inside an inflated layout and stores
 * it in that activity's fields. All the work happens in the constructor. Each
 * Utils.findRequiredViewAsType call searches source for a layout id, casts the match to the given
 * class and assigns it. A view that is missing or of another class stops the constructor with an
 * exception naming the field. The source view must therefore already contain the whole layout when
 * this class is built, and unbind leaves the fields as they are.
 */
package in.coral.met.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;

import in.coral.met.R;
import butterknife.internal.Utils;

public class BijleeAmritGameActivity_ViewBinding implements Unbinder {
    /**
     * Lookups run top to bottom with no recovery. If one throws, the fields assigned before it
     * keep their views and those after it stay unset. For example, a missing R.id.wrapper_inputs
     * leaves the date, profile and text input fields unbound.
     */
    public BijleeAmritGameActivity_ViewBinding(BijleeAmritGameActivity target, View source) {
        // The field name and the id differ here: mPreviewView is read from R.id.previewView. The
        // quoted string only feeds the error message, so renaming the field means editing that
        // string by hand to keep the message accurate.
        target.mPreviewView = Utils.findRequiredViewAsType(source,
                R.id.previewView, "field 'mPreviewView'", PreviewView.class);
        target.captureImageBtn = Utils.findRequiredViewAsType(source,
                R.id.captureImageBtn, "field 'captureImageBtn'", Button.class);
        target.capturedImg = Utils.findRequiredViewAsType(source,
                R.id.capturedImg, "field 'capturedImg'", AppCompatImageView.class);
        target.wrapper_camerapreview = Utils.findRequiredViewAsType(source,
                R.id.wrapper_camerapreview, "field 'wrapper_camerapreview'",
                RelativeLayout.class);
        // capture_btn is bound as an ImageView, while captureImageBtn above is a Button. The
        // layout must declare each with that class or a subclass, or the cast in the lookup fails.
        target.capture_btn = Utils.findRequiredViewAsType(source,
                R.id.capture_btn,"field 'capture_btn'", ImageView.class);
        target.wrapper_captured_photo = Utils.findRequiredViewAsType(source,
                R.id.wrapper_captured_photo, "field 'wrapper_captured_photo'",
                CardView.class);
        target.loadingIndicator = Utils.findRequiredViewAsType(source,
                R.id.loading_indicator, "field 'loadingIndicator'",
                RelativeLayout.class);

        target.wrapper_inputs = Utils.findRequiredViewAsType(source,
                R.id.wrapper_inputs, "field 'wrapper_inputs'",
                ScrollView.class);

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


        target.et_usc = Utils.findRequiredViewAsType(source,
                R.id.et_usc, "field 'et_usc'",
                TextInputEditText.class);
        target.et_billAmnt = Utils.findRequiredViewAsType(source,
                R.id.et_billAmnt, "field 'et_billAmnt'",
                TextInputEditText.class);
        target.et_cur_kwh = Utils.findRequiredViewAsType(source,
                R.id.et_cur_kwh, "field 'et_cur_kwh'",
                TextInputEditText.class);
        target.et_kwh = Utils.findRequiredViewAsType(source,
                R.id.et_kwh, "field 'et_kwh'",
                TextInputEditText.class);
        target.btn_submit = Utils.findRequiredViewAsType(source,
                R.id.btn_submit, "field 'btn_submit'",
                AppCompatButton.class);
    }

    /**
     * Resets nothing: after this returns, every field of the target still points at its view.
     */
    @Override
    public void unbind() {
    }
}
