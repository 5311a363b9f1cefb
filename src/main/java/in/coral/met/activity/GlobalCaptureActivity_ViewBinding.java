/*
 * Binds the capture screen's layout views to GlobalCaptureActivity's fields. The constructor looks
 * up each view by resource id under the given root, checks its type and writes it straight into
 * the activity's field, so every listed field is set once construction returns. The activity's
 * layout must already be in place, since a missing or wrongly typed view makes the lookup throw
 * and stops the binding partway. unbind has no body, so nothing is cleared afterwards.
 */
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
import butterknife.internal.Utils;

/**
 * Implements ButterKnife's Unbinder, the type handed back when an activity binds its views.
 */
public class GlobalCaptureActivity_ViewBinding implements Unbinder {
    /**
     * The activity's fields must not be private, because this constructor, a different class in
     * the same package, assigns them directly.
     */
    public GlobalCaptureActivity_ViewBinding(GlobalCaptureActivity globalCaptureActivity, View view) {
        // The third argument names the target field for Utils. Keep it identical to the field
        // name when renaming, and keep the class argument equal to the widget type in the layout.
        globalCaptureActivity.mPreviewView = Utils.findRequiredViewAsType(view, R.id.previewView, "field 'mPreviewView'", PreviewView.class);
        globalCaptureActivity.scanTypeBtnGroup = Utils.findRequiredViewAsType(view, R.id.scan_type_btn_group, "field 'scanTypeBtnGroup'", RadioGroup.class);
        globalCaptureActivity.scanTypeBtnWrapper = Utils.findRequiredViewAsType(view, R.id.scan_type_btn_wrapper, "field 'scanTypeBtnWrapper'", ScrollView.class);
        // The view with id consumer_id lands in consumerIdiew; the id and field names differ, so
        // trace it by the id when searching the layout.
        globalCaptureActivity.consumerIdiew = Utils.findRequiredViewAsType(view, R.id.consumer_id, "field 'consumerIdiew'", TextView.class);
        globalCaptureActivity.flashSwitch = Utils.findRequiredViewAsType(view, R.id.flash_switch, "field 'flashSwitch'", SwitchMaterial.class);
        globalCaptureActivity.zoomSeekbar = Utils.findRequiredViewAsType(view, R.id.zoom_seekbar, "field 'zoomSeekbar'", SeekBar.class);
        globalCaptureActivity.doneBtn = Utils.findRequiredViewAsType(view, R.id.done_btn, "field 'doneBtn'", Button.class);
        globalCaptureActivity.connectionInfoWrapper = Utils.findRequiredViewAsType(view, R.id.connection_info_wrapper, "field 'connectionInfoWrapper'", LinearLayout.class);
        globalCaptureActivity.mtr_serialno_wrapper = Utils.findRequiredViewAsType(view, R.id.mtr_serialno_wrapper, "field 'mtr_serialno_wrapper'", LinearLayout.class);
        // The label uses id name_label while the value beside it uses consumer_name; both are
        // plain TextViews.
        globalCaptureActivity.consumerNameLabel = Utils.findRequiredViewAsType(view, R.id.name_label, "field 'consumerNameLabel'", TextView.class);
        globalCaptureActivity.consumerNameView = Utils.findRequiredViewAsType(view, R.id.consumer_name, "field 'consumerNameView'", TextView.class);
        globalCaptureActivity.serialNoView = Utils.findRequiredViewAsType(view, R.id.serial_no, "field 'serialNoView'", TextView.class);
        globalCaptureActivity.captureImageBtn = Utils.findRequiredViewAsType(view, R.id.capture_image, "field 'captureImageBtn'", Button.class);
        globalCaptureActivity.cantScanTextView = Utils.findRequiredViewAsType(view, R.id.cant_scan_text, "field 'cantScanTextView'", TextView.class);
        globalCaptureActivity.scanHelpTextView = Utils.findRequiredViewAsType(view, R.id.scan_help_text, "field 'scanHelpTextView'", TextView.class);
        globalCaptureActivity.sampleImageView = Utils.findRequiredViewAsType(view, R.id.sample_image, "field 'sampleImageView'", ImageView.class);
        globalCaptureActivity.loadingView = Utils.findRequiredViewAsType(view, R.id.loading_view, "field 'loadingView'", RelativeLayout.class);
        globalCaptureActivity.scanHelpVideo = Utils.findRequiredViewAsType(view, R.id.scan_help_video, "field 'scanHelpVideo'", VideoView.class);
        globalCaptureActivity.skipVideoBtn = Utils.findRequiredViewAsType(view, R.id.skip_video_btn, "field 'skipVideoBtn'", Button.class);
        globalCaptureActivity.scanHelpVideoWrapper = Utils.findRequiredViewAsType(view, R.id.scan_help_video_wrapper, "field 'scanHelpVideoWrapper'", RelativeLayout.class);
        // CutOutView is the app's own view class, so the layout must declare that class, or a
        // subclass, at cutout_view or the lookup throws.
        globalCaptureActivity.cutoutView = Utils.findRequiredViewAsType(view, R.id.cutout_view, "field 'cutoutView'", CutOutView.class);
        globalCaptureActivity.displayTimer = Utils.findRequiredViewAsType(view, R.id.display_timer, "field 'displayTimer'", TextView.class);
        globalCaptureActivity.displayTimerWrapper = Utils.findRequiredViewAsType(view, R.id.display_timer_wrapper, "field 'displayTimerWrapper'", RelativeLayout.class);
        // Only the view is fetched here; this class sets no layout manager or adapter on the
        // RecyclerView.
        globalCaptureActivity.readingsWrapper = Utils.findRequiredViewAsType(view, R.id.readings_wrapper, "field 'readingsWrapper'", RecyclerView.class);
    }

    /**
     * Empty, so after unbind every field above still points at its view.
     */
    @Override
    public void unbind() {
    }
}
