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
     * Each lookup is passed a label naming the target field. This constructor sets all thirteen
     * bound fields.
     */
    public CapacitorInfoActivity_ViewBinding(CapacitorInfoActivity target, View source) {
        target.wrapper_camerapreview = n2.a_2.b(source, R.id.wrapper_camerapreview, "field 'wrapper_camerapreview'", RelativeLayout.class);
        target.capture_btn = n2.a_2.b(source, R.id.capture_btn, "field 'capture_btn'", ImageView.class);
        target.wrapper_captured_photo = n2.a_2.b(source, R.id.wrapper_captured_photo, "field 'wrapper_captured_photo'", CardView.class);
        target.capturedImg = n2.a_2.b(source, R.id.capturedImg, "field 'capturedImg'", AppCompatImageView.class);
        target.mPreviewView = n2.a_2.b(source, R.id.previewView, "field 'mPreviewView'", PreviewView.class);
        target.captureImageBtn = n2.a_2.b(source, R.id.captureImageBtn, "field 'captureImageBtn'", Button.class);
        target.wrapper_inputs = n2.a_2.b(source, R.id.wrapper_inputs, "field 'wrapper_inputs'", ScrollView.class);
        target.btn_submit = n2.a_2.b(source, R.id.btn_submit, "field 'btn_submit'", AppCompatButton.class);
        target.rg_capacitor_type = n2.a_2.b(source, R.id.rg_capacitor_type, "field 'rg_capacitor_type'", RadioGroup.class);
        target.wrapper_capacitorinfo = n2.a_2.b(source, R.id.wrapper_capacitorinfo, "field 'wrapper_capacitorinfo'", LinearLayout.class);
        target.et_maker = n2.a_2.b(source, R.id.et_maker, "field 'et_maker'", TextInputEditText.class);
        target.et_model = n2.a_2.b(source, R.id.et_model, "field 'et_model'", TextInputEditText.class);
        target.et_capacity = n2.a_2.b(source, R.id.et_capacity, "field 'et_capacity'", TextInputEditText.class);
    }
}
