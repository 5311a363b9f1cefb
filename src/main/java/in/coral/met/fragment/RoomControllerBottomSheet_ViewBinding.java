/*
 * Assigns each view field of a RoomControllerBottomSheet from a root view, by looking up a fixed
 * resource id for each field. The constructor takes the target and the source view, the pair
 * ButterKnife.bind passes when it binds the sheet in onCreateView. Every lookup is required: if
 * any id is missing from the layout, or the view found has another type, ButterKnife fails with an
 * IllegalStateException whose message holds the quoted field description. Every field is therefore
 * set before onViewCreated runs, including views that onViewCreated later hides.
 */
package in.coral.met.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import in.coral.met.R;
import in.coral.met.util.CircularSeekBar;
import in.coral.met.util.steps.progress.IndicatorSeekBar;

public class RoomControllerBottomSheet_ViewBinding implements Unbinder {
  /**
   * Runs each lookup in turn inside the source view's hierarchy; an exception at any lookup stops
   * the constructor, so the later fields are left unset.
   */
  public RoomControllerBottomSheet_ViewBinding(RoomControllerBottomSheet target, View source) {
    // The quoted text such as "field 'imgClose'" is used only in the error message, naming the
    // field whose view could not be found or cast.
    target.imgClose = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
    target.txtEntityId = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtEntityId, "field 'txtEntityId'", TextView.class);
    target.imgAppliance = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.imgAppliance, "field 'imgAppliance'", ImageView.class);
    target.btnConfigure = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btnConfigure, "field 'btnConfigure'", Button.class);
    // The view must really be a CircularSeekBar; a view of another class with this id fails the
    // type check instead of being assigned.
    target.circularSeekBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.circularSeekBar, "field 'circularSeekBar'", CircularSeekBar.class);
    target.txtRoomTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtRoomTitle, "field 'txtRoomTitle'", TextView.class);
    target.llTopRelays = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.llTopRelays, "field 'llTopRelays'", LinearLayout.class);
    target.llBottomRelays = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.llBottomRelays, "field 'llBottomRelays'", LinearLayout.class);
    target.switchFanONOFF = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.switchFanONOFF, "field 'switchFanONOFF'", SwitchCompat.class);
    target.llFanONOFF = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.llFanONOFF, "field 'llFanONOFF'", LinearLayout.class);
    target.imgBulb1 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.imgBulb1, "field 'imgBulb1'", ImageView.class);
    target.imgBulb2 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.imgBulb2, "field 'imgBulb2'", ImageView.class);
    target.imgBulb3 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.imgBulb3, "field 'imgBulb3'", ImageView.class);
    target.imgBulb4 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.imgBulb4, "field 'imgBulb4'", ImageView.class);
    // Same type check for the IndicatorSeekBar that holds the fan speed steps.
    target.stepSeekbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.stepSeekbar, "field 'stepSeekbar'", IndicatorSeekBar.class);
    target.rlBARelayStatus = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rlBARelayStatus, "field 'rlBARelayStatus'", RelativeLayout.class);
    target.switchBARelayStatus = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.switchBARelayStatus, "field 'switchBARelayStatus'", SwitchCompat.class);
    target.txtFanName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtFanName, "field 'txtFanName'", TextView.class);
    // The switch and zone editors must exist in the layout even though room one hides them; a
    // missing id fails here before any visibility logic runs.
    target.etswitch1 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.etswitch1, "field 'etswitch1'", EditText.class);
    target.etswitch2 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.etswitch2, "field 'etswitch2'", EditText.class);
    target.etswitch3 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.etswitch3, "field 'etswitch3'", EditText.class);
    target.etswitch4 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.etswitch4, "field 'etswitch4'", EditText.class);
    target.etZone1 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.etZone1, "field 'etZone1'", EditText.class);
    target.etZone2 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.etZone2, "field 'etZone2'", EditText.class);
    target.etZone3 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.etZone3, "field 'etZone3'", EditText.class);
    target.etZone4 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.etZone4, "field 'etZone4'", EditText.class);
    target.etDimmerName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.etDimmerName, "field 'etDimmerName'", EditText.class);
    target.etDimmerType = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.etDimmerType, "field 'etDimmerType'", EditText.class);
    // The relay label views are bound here for every sheet, although onViewCreated shows them only
    // for room one.
    target.txtRelay1 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtRelay1, "field 'txtRelay1'", TextView.class);
    target.txtRelay2 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtRelay2, "field 'txtRelay2'", TextView.class);
    target.txtRelay3 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtRelay3, "field 'txtRelay3'", TextView.class);
    target.txtRelay4 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtRelay4, "field 'txtRelay4'", TextView.class);
  }

    /**
     * Performs no work, so the bound fields keep their views after unbind is called.
     */
    @Override
    public void unbind() {
    }
}
