/*
 * Fills 29 view fields of a ScanMeterActivity from its layout at construction time through
 * ButterKnife's findRequiredViewAsType. Each call gets an id, a field description and the class
 * the view must have. The first id missing from source, or found with another type, throws and
 * stops binding, so fields after it stay unset. This class attaches no listeners; it only assigns
 * views.
 */
package in.coral.met;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.camera.view.PreviewView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.switchmaterial.SwitchMaterial;

import in.coral.met.util.CutOutView;

public class ScanMeterActivity_ViewBinding implements Unbinder {
  public ScanMeterActivity_ViewBinding(ScanMeterActivity target, View source) {
    // Must be the CameraX PreviewView class; another view under previewView fails the type check.
    target.mPreviewView = Utils.findRequiredViewAsType(source, R.id.previewView, "field 'mPreviewView'", PreviewView.class);
    target.scanTypeBtnGroup = Utils.findRequiredViewAsType(source, R.id.scan_type_btn_group, "field 'scanTypeBtnGroup'", RadioGroup.class);
    // scanTypeBtnWrapper is a ScrollView while the radio group is bound on its own, so both ids
    // must exist in the layout.
    target.scanTypeBtnWrapper = Utils.findRequiredViewAsType(source, R.id.scan_type_btn_wrapper, "field 'scanTypeBtnWrapper'", ScrollView.class);
    // consumerIdiew is bound from consumer_id; the field name is used as it stands.
    target.consumerIdiew = Utils.findRequiredViewAsType(source, R.id.consumer_id, "field 'consumerIdiew'", TextView.class);
    // Expects the Material SwitchMaterial, so a plain Switch under flash_switch fails the type
    // check.
    target.flashSwitch = Utils.findRequiredViewAsType(source, R.id.flash_switch, "field 'flashSwitch'", SwitchMaterial.class);
    target.zoomSeekbar = Utils.findRequiredViewAsType(source, R.id.zoom_seekbar, "field 'zoomSeekbar'", SeekBar.class);
    target.doneBtn = Utils.findRequiredViewAsType(source, R.id.done_btn, "field 'doneBtn'", Button.class);
    target.connectionInfoWrapper = Utils.findRequiredViewAsType(source, R.id.connection_info_wrapper, "field 'connectionInfoWrapper'", LinearLayout.class);
    // mtr_serialno_wrapper takes its field name straight from the id.
    target.mtr_serialno_wrapper = Utils.findRequiredViewAsType(source, R.id.mtr_serialno_wrapper, "field 'mtr_serialno_wrapper'", LinearLayout.class);
    target.consumerNameLabel = Utils.findRequiredViewAsType(source, R.id.name_label, "field 'consumerNameLabel'", TextView.class);
    // consumer_name and serial_no are the same ids ScanLogActivity_ViewBinding binds, here under
    // the field names consumerNameView and serialNoView.
    target.consumerNameView = Utils.findRequiredViewAsType(source, R.id.consumer_name, "field 'consumerNameView'", TextView.class);
    target.serialNoView = Utils.findRequiredViewAsType(source, R.id.serial_no, "field 'serialNoView'", TextView.class);
    // captureImageBtn, capture_pytorch_image, capture_py_live and test_model are separate Button
    // fields, each needing its own id in the layout.
    target.captureImageBtn = Utils.findRequiredViewAsType(source, R.id.capture_image, "field 'captureImageBtn'", Button.class);
    target.capture_pytorch_image = Utils.findRequiredViewAsType(source, R.id.capture_pytorch_image, "field 'capture_pytorch_image'", Button.class);
    target.capture_py_live = Utils.findRequiredViewAsType(source, R.id.capture_py_live, "field 'capture_py_live'", Button.class);
    target.test_model = Utils.findRequiredViewAsType(source, R.id.test_model, "field 'test_model'", Button.class);
    target.cantScanTextView = Utils.findRequiredViewAsType(source, R.id.cant_scan_text, "field 'cantScanTextView'", TextView.class);
    target.scanHelpTextView = Utils.findRequiredViewAsType(source, R.id.scan_help_text, "field 'scanHelpTextView'", TextView.class);
    target.sampleImageView = Utils.findRequiredViewAsType(source, R.id.sample_image, "field 'sampleImageView'", ImageView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", RelativeLayout.class);
    // scanHelpVideo must be a VideoView; its wrapper and skip button are bound as separate fields.
    target.scanHelpVideo = Utils.findRequiredViewAsType(source, R.id.scan_help_video, "field 'scanHelpVideo'", VideoView.class);
    target.skipVideoBtn = Utils.findRequiredViewAsType(source, R.id.skip_video_btn, "field 'skipVideoBtn'", Button.class);
    target.scanHelpVideoWrapper = Utils.findRequiredViewAsType(source, R.id.scan_help_video_wrapper, "field 'scanHelpVideoWrapper'", RelativeLayout.class);
    // Checked against the app's own CutOutView, so the layout must name that class for
    // cutout_view.
    target.cutoutView = Utils.findRequiredViewAsType(source, R.id.cutout_view, "field 'cutoutView'", CutOutView.class);
    // These last five ids are also bound by ScanLogActivity_ViewBinding; each lookup only searches
    // its own source view.
    target.displayTimer = Utils.findRequiredViewAsType(source, R.id.display_timer, "field 'displayTimer'", TextView.class);
    target.displayTimerWrapper = Utils.findRequiredViewAsType(source, R.id.display_timer_wrapper, "field 'displayTimerWrapper'", RelativeLayout.class);
    target.readingsWrapper = Utils.findRequiredViewAsType(source, R.id.readings_wrapper, "field 'readingsWrapper'", RecyclerView.class);
    target.profileSelectWrapper = Utils.findRequiredViewAsType(source, R.id.profile_select_wrapper, "field 'profileSelectWrapper'", RelativeLayout.class);
    target.profilePicker = Utils.findRequiredViewAsType(source, R.id.profile_select, "field 'profilePicker'", Spinner.class);
  }

  /**
   * Empty, so unbinding leaves all 29 fields pointing at their views.
   */
  @Override
  public void unbind() {
  }
}
