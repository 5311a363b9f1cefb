/*
 * Fills the activity's thirteen view fields from a source view by resource ID, casting each to its
 * declared type. findRequiredViewAsType fails with an error naming the field when a view is
 * missing or has the wrong type, so every ID here must exist in the layout in use. The field names
 * and classes must match those declared in CapacitorInfoActivity.
 */
package in.coral.met.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;

import in.coral.met.R;

public class CapacitorInfoActivity_ViewBinding implements Unbinder {
    /**
     * None of the assignments reads another, so their order does not matter; all of them must
     * finish before the activity touches a view.
     */
    public CapacitorInfoActivity_ViewBinding(CapacitorInfoActivity target, View source) {
        target.wrapper_camerapreview = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.wrapper_camerapreview, "field 'wrapper_camerapreview'", RelativeLayout.class);
        target.capture_btn = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.capture_btn, "field 'capture_btn'", ImageView.class);
        target.wrapper_captured_photo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.wrapper_captured_photo, "field 'wrapper_captured_photo'", CardView.class);
        target.capturedImg = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.capturedImg, "field 'capturedImg'", AppCompatImageView.class);
        target.mPreviewView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.previewView, "field 'mPreviewView'", PreviewView.class);
        target.captureImageBtn = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.captureImageBtn, "field 'captureImageBtn'", Button.class);
        target.wrapper_inputs = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.wrapper_inputs, "field 'wrapper_inputs'", ScrollView.class);
        target.btn_submit = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", AppCompatButton.class);
        target.rg_capacitor_type = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rg_capacitor_type, "field 'rg_capacitor_type'", RadioGroup.class);
        target.wrapper_capacitorinfo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.wrapper_capacitorinfo, "field 'wrapper_capacitorinfo'", LinearLayout.class);
        target.et_maker = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_maker, "field 'et_maker'", TextInputEditText.class);
        target.et_model = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_model, "field 'et_model'", TextInputEditText.class);
        target.et_capacity = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_capacity, "field 'et_capacity'", TextInputEditText.class);
    }

    /**
     * Nothing is released here, so the activity keeps its view references after unbind.
     */
    @Override
    public void unbind() {
    }
}
