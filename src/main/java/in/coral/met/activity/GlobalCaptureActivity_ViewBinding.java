package in.coral.met.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.camera.view.PreviewView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

import in.coral.met.R;
import in.coral.met.util.CutOutView;
import binding.ViewFinder;

/**
 * Binds every view field of the capture activity from the given root view. All the work happens in
 * the constructor, so the fields are set as soon as this object exists.
 */
public class GlobalCaptureActivity_ViewBinding implements Unbinder {
    public GlobalCaptureActivity_ViewBinding(GlobalCaptureActivity globalCaptureActivity, View view) {
        // The third argument names the target field for ViewFinder. Keep it identical to the field
        // name when renaming, and keep the class argument equal to the widget type in the layout.
        globalCaptureActivity.mPreviewView = ViewFinder.findViewAsType(view, R.id.previewView, "field 'mPreviewView'", PreviewView.class);
        globalCaptureActivity.scanTypeBtnGroup = ViewFinder.findViewAsType(view, R.id.scan_type_btn_group, "field 'scanTypeBtnGroup'", RadioGroup.class);
        globalCaptureActivity.scanTypeBtnWrapper = ViewFinder.findViewAsType(view, R.id.scan_type_btn_wrapper, "field 'scanTypeBtnWrapper'", ScrollView.class);
        // The field name consumerIdiew is used as written. The description string must carry the
        // same spelling.
        globalCaptureActivity.consumerIdiew = ViewFinder.findViewAsType(view, R.id.consumer_id, "field 'consumerIdiew'", TextView.class);
        globalCaptureActivity.flashSwitch = ViewFinder.findViewAsType(view, R.id.flash_switch, "field 'flashSwitch'", SwitchMaterial.class);
        globalCaptureActivity.zoomSeekbar = ViewFinder.findViewAsType(view, R.id.zoom_seekbar, "field 'zoomSeekbar'", SeekBar.class);
        globalCaptureActivity.doneBtn = ViewFinder.findViewAsType(view, R.id.done_btn, "field 'doneBtn'", Button.class);
        globalCaptureActivity.connectionInfoWrapper = ViewFinder.findViewAsType(view, R.id.connection_info_wrapper, "field 'connectionInfoWrapper'", LinearLayout.class);
        // This field takes its layout id as its name, unlike its neighbours. Renaming the id in
        // the layout does not rename the field.
        globalCaptureActivity.mtr_serialno_wrapper = ViewFinder.findViewAsType(view, R.id.mtr_serialno_wrapper, "field 'mtr_serialno_wrapper'", LinearLayout.class);
        globalCaptureActivity.consumerNameLabel = ViewFinder.findViewAsType(view, R.id.name_label, "field 'consumerNameLabel'", TextView.class);
        globalCaptureActivity.consumerNameView = ViewFinder.findViewAsType(view, R.id.consumer_name, "field 'consumerNameView'", TextView.class);
        globalCaptureActivity.serialNoView = ViewFinder.findViewAsType(view, R.id.serial_no, "field 'serialNoView'", TextView.class);
        globalCaptureActivity.captureImageBtn = ViewFinder.findViewAsType(view, R.id.capture_image, "field 'captureImageBtn'", Button.class);
        globalCaptureActivity.cantScanTextView = ViewFinder.findViewAsType(view, R.id.cant_scan_text, "field 'cantScanTextView'", TextView.class);
        globalCaptureActivity.scanHelpTextView = ViewFinder.findViewAsType(view, R.id.scan_help_text, "field 'scanHelpTextView'", TextView.class);
        globalCaptureActivity.sampleImageView = ViewFinder.findViewAsType(view, R.id.sample_image, "field 'sampleImageView'", ImageView.class);
        globalCaptureActivity.loadingView = ViewFinder.findViewAsType(view, R.id.loading_view, "field 'loadingView'", RelativeLayout.class);
        globalCaptureActivity.scanHelpVideo = ViewFinder.findViewAsType(view, R.id.scan_help_video, "field 'scanHelpVideo'", VideoView.class);
        globalCaptureActivity.skipVideoBtn = ViewFinder.findViewAsType(view, R.id.skip_video_btn, "field 'skipVideoBtn'", Button.class);
        globalCaptureActivity.scanHelpVideoWrapper = ViewFinder.findViewAsType(view, R.id.scan_help_video_wrapper, "field 'scanHelpVideoWrapper'", RelativeLayout.class);
        // The layout must declare this view as CutOutView. A plain View under this id would not
        // satisfy the type lookup.
        globalCaptureActivity.cutoutView = ViewFinder.findViewAsType(view, R.id.cutout_view, "field 'cutoutView'", CutOutView.class);
        globalCaptureActivity.displayTimer = ViewFinder.findViewAsType(view, R.id.display_timer, "field 'displayTimer'", TextView.class);
        globalCaptureActivity.displayTimerWrapper = ViewFinder.findViewAsType(view, R.id.display_timer_wrapper, "field 'displayTimerWrapper'", RelativeLayout.class);
        // The readings list is bound here only. Its layout manager and adapter are set by the
        // activity.
        globalCaptureActivity.readingsWrapper = ViewFinder.findViewAsType(view, R.id.readings_wrapper, "field 'readingsWrapper'", RecyclerView.class);
    }

    /**
     * Nothing is cleared here, so the activity keeps its view references after unbind is called.
     */
    @Override
    public void unbind() {
    }
}
