/*
 * Shows a full-screen bottom sheet that displays and controls the relays, fan and dimmer of one
 * smart board. Callers set the public fields (isRoomOne, roomType, smartBoardRequest,
 * dismissListener) before the view is created, because onViewCreated reads them to pick the entity
 * id. The entity id, the room-one flag and roomType then decide which views are shown. Click, seek
 * and switch listeners each receive the sheet itself, so they read and write its public state
 * directly. For room one outside room type 2, a board status request is queued with the entity id.
 * On dismissal the changed flag is passed to dismissListener.
 */
package in.coral.met.fragment;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import in.coral.met.R;
import in.coral.met.models.ControlSmartSwitchRequest;
import in.coral.met.models.MapAllotSmartBoardRequest;
import in.coral.met.util.CircularSeekBar;
import in.coral.met.util.steps.progress.IndicatorSeekBar;

import app.network.callbacks.ApiClientProvider;
import network.BoardStatusCallback;
import app.network.callbacks.MetApiService;
import network.SwitchControlCallback;

import handlers.SwitchControlHandler;

import app.listeners2.CircularSeekBarListener;
import app.listeners2.RoomControllerDismissListener;
import app.listeners2.RoomControllerHolder;
import app.listeners2.RoomRelayCheckListener;

import app.util.AppUtils;
import app.util.PrefsManager;

public class RoomControllerBottomSheet extends BottomSheetDialogFragment {

    @BindView(R.id.imgClose)
    ImageView imgClose;
    @BindView(R.id.txtEntityId)
    TextView txtEntityId;
    @BindView(R.id.imgAppliance)
    ImageView imgAppliance;
    @BindView(R.id.btnConfigure)
    Button btnConfigure;
    @BindView(R.id.circularSeekBar)
    CircularSeekBar circularSeekBar;
    @BindView(R.id.txtRoomTitle)
    TextView txtRoomTitle;

    @BindView(R.id.llTopRelays)
    LinearLayout llTopRelays;
    @BindView(R.id.llBottomRelays)
    LinearLayout llBottomRelays;
    @BindView(R.id.switchFanONOFF)
    SwitchCompat switchFanONOFF;
    @BindView(R.id.llFanONOFF)
    LinearLayout llFanONOFF;
    @BindView(R.id.imgBulb1)
    ImageView imgBulb1;
    @BindView(R.id.imgBulb2)
    ImageView imgBulb2;
    @BindView(R.id.imgBulb3)
    ImageView imgBulb3;
    @BindView(R.id.imgBulb4)
    ImageView imgBulb4;
    @BindView(R.id.stepSeekbar)
    IndicatorSeekBar stepSeekbar;
    @BindView(R.id.rlBARelayStatus)
    RelativeLayout rlBARelayStatus;
    @BindView(R.id.switchBARelayStatus)
    SwitchCompat switchBARelayStatus;
    @BindView(R.id.txtFanName)
    TextView txtFanName;
    @BindView(R.id.etswitch1)
    EditText etswitch1;
    @BindView(R.id.etswitch2)
    EditText etswitch2;
    @BindView(R.id.etswitch3)
    EditText etswitch3;
    @BindView(R.id.etswitch4)
    EditText etswitch4;
    @BindView(R.id.etZone1)
    EditText etZone1;
    @BindView(R.id.etZone2)
    EditText etZone2;
    @BindView(R.id.etZone3)
    EditText etZone3;
    @BindView(R.id.etZone4)
    EditText etZone4;
    @BindView(R.id.etDimmerName)
    EditText etDimmerName;
    @BindView(R.id.etDimmerType)
    EditText etDimmerType;
    @BindView(R.id.txtRelay1)
    TextView txtRelay1;
    @BindView(R.id.txtRelay2)
    TextView txtRelay2;
    @BindView(R.id.txtRelay3)
    TextView txtRelay3;
    @BindView(R.id.txtRelay4)
    TextView txtRelay4;

    /**
     * Callback that receives the value of changed each time the sheet is dismissed.
     */
    public interface DismissListener {
        void onResult(boolean value);
    }

    /**
     * May stay null; onDismiss checks it before reporting.
     */
    public DismissListener dismissListener;
    /**
     * When set, its entityId replaces the default entity id at view creation, unless isRoomOne is
     * true, in which case the stored room-one id wins.
     */
    public MapAllotSmartBoardRequest smartBoardRequest;

    /**
     * Default id used when neither smartBoardRequest nor the room-one preference supplies one; it
     * is shown in txtEntityId and drives layout through its "BS4" and "BS1" substrings.
     */
    public String entityId = "BSA00000002";
    public String relayStatus1 = "";
    public String relayStatus2 = "";
    public String relayStatus3 = "";
    public String relayStatus4 = "";
    public String relayStatus5 = "";
    public boolean relayOn1 = false;
    public boolean relayOn2 = false;
    public boolean relayOn3 = false;
    public boolean relayOn4 = false;
    public boolean relayOn5 = false;
    /**
     * The value 2 selects the dimmer layout with the circular seek bar; any other value selects
     * the relay and fan layout.
     */
    public int roomType = 1;
    /**
     * Only onViewCreated sets this, and only to true, when the entity id contains "BS4"; nothing
     * in this class sets it back to false.
     */
    public boolean isFourRelayBoard = false;
    /**
     * Starts false and is the value handed to dismissListener on dismissal.
     */
    public boolean changed = false;
    /**
     * Must be set before onViewCreated runs, since it decides both the entity id source and which
     * editing fields are hidden.
     */
    public boolean isRoomOne = false;
    /**
     * Server ids of relays 1 to 4 and of the dimmer, filled from the board status; the toggles send
     * them back with each request.
     */
    public String relay1SwitchId;
    public String relay2SwitchId;
    public String relay3SwitchId;
    public String relay4SwitchId;
    public String dimmerSwitchId;
    public boolean dimmerOn = false;
    /**
     * Cleared when the close button dismisses the sheet.
     */
    public boolean isActive = false;

    // Sends a smart switch control request; the result is passed to a SwitchControlHandler.
    public static void sendSwitchControl(RoomControllerBottomSheet sheet, ControlSmartSwitchRequest request) {
        // A new handler is created for every call, so no state carries over between requests; the
        // request is queued with enqueue, and its outcome reaches the handler through
        // SwitchControlCallback rather than being returned here.
        SwitchControlHandler handler = new SwitchControlHandler();
        ApiClientProvider.getClient().b(MetApiService.class).controlSmartSwitch(request).enqueue(new SwitchControlCallback(handler));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is built, so it belongs in onCreate; the
        // FullScreenBottomSheet style applies to every dialog this fragment creates.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.FullScreenBottomSheet);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottom_sheet_room_controller, container, false);
        // Fills every @BindView field from the inflated view; onViewCreated uses those fields, so
        // binding has to happen here first.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, whether from the close button or any other path, and reports
        // whatever changed holds at that moment.
        if(dismissListener != null){
            dismissListener.onResult(changed);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the content view to the full parent height so the layout is not clipped to its
        // wrapped height.
        View sheet = getView();
        if (sheet != null) {
            ViewGroup.LayoutParams params = sheet.getLayoutParams();
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            sheet.setLayoutParams(params);
        }
        // The content view's parent is the container that carries the BottomSheetBehavior;
        // BottomSheetBehavior.from throws IllegalArgumentException if that view's layout params
        // hold no such behavior.
        View parent = (View) getView().getParent();
        BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // The peek height equals the full display height, so even the collapsed state fills the
        // screen; on a display 2400 pixels tall the peek height becomes 2400.
        behavior.setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels);

        //set ViewGroup height programmatically
        parent.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The close listener receives the sheet, so it can act on the sheet's own fields.
        imgClose.setOnClickListener(new RoomControllerDismissListener(this));

        // The entity id is resolved in order: the field default, then smartBoardRequest.entityId,
        // then for room one the "ROOM1_ENTITY_ID" preference. For example, room one with no stored
        // id gets "BS400000001", which contains "BS4", so it is treated as a four-relay board.
        if (smartBoardRequest != null) {
            entityId = smartBoardRequest.entityId;
        }

        // Room one hides the configure button and all name and zone editors, and shows the fixed
        // relay labels, the bulbs and the fan controls instead.
        if (isRoomOne) {
            entityId = PrefsManager.getInstance(getActivity()).prefs.getString("ROOM1_ENTITY_ID", "BS400000001");
            btnConfigure.setVisibility(View.GONE);
            etDimmerName.setVisibility(View.GONE);
            etDimmerType.setVisibility(View.GONE);
            etswitch1.setVisibility(View.GONE);
            etZone1.setVisibility(View.GONE);
            etswitch2.setVisibility(View.GONE);
            etZone2.setVisibility(View.GONE);
            etswitch3.setVisibility(View.GONE);
            etZone3.setVisibility(View.GONE);
            etswitch4.setVisibility(View.GONE);
            etZone4.setVisibility(View.GONE);
            txtRelay1.setVisibility(View.VISIBLE);
            txtRelay2.setVisibility(View.VISIBLE);
            txtRelay3.setVisibility(View.VISIBLE);
            txtRelay4.setVisibility(View.VISIBLE);
            txtFanName.setVisibility(View.VISIBLE);
            imgAppliance.setVisibility(View.VISIBLE);
            stepSeekbar.setVisibility(View.VISIBLE);
            imgBulb1.setVisibility(View.VISIBLE);
            imgBulb2.setVisibility(View.VISIBLE);
            imgBulb3.setVisibility(View.VISIBLE);
            imgBulb4.setVisibility(View.VISIBLE);

            // In room one a "BS1" id hides the fan name, appliance image and step seek bar; such
            // an id has no "BS4", so the bottom relay row is hidden further down as well.
            if (!TextUtils.isEmpty(entityId)) {
                if (entityId.contains("BS1")) {
                    txtFanName.setVisibility(View.GONE);
                    imgAppliance.setVisibility(View.GONE);
                    stepSeekbar.setVisibility(View.GONE);
                }
            }

        }
        txtEntityId.setText(entityId);

        // An empty or null id skips both branches: the layout keeps its inflated visibility and
        // isFourRelayBoard stays false. Any non-empty id without "BS4" hides the bottom relays and
        // the dimmer editors.
        if (!TextUtils.isEmpty(entityId)) {
            if (entityId.contains("BS4")) {
                isFourRelayBoard = true;
            } else {
                llBottomRelays.setVisibility(View.GONE);
                etDimmerName.setVisibility(View.GONE);
                etDimmerType.setVisibility(View.GONE);
            }
        }

        circularSeekBar.setOnSeekBarChangeListener(new CircularSeekBarListener(this));

        // This branch runs after the room-one setup, so for room type 2 its GONE settings override
        // the views that the room-one code made visible, such as the step seek bar.
        if (roomType == 2) {
            txtRoomTitle.setText("Room 2");
            imgAppliance.setImageResource(R.drawable.bulb_icon);
            llTopRelays.setVisibility(View.GONE);
            llBottomRelays.setVisibility(View.GONE);
            llFanONOFF.setVisibility(View.GONE);
            stepSeekbar.setVisibility(View.GONE);
            circularSeekBar.setVisibility(View.VISIBLE);
            // The circular seek bar starts at the stored brightness, or at 50.0 when none is
            // stored.
            float dimmedValue = PrefsManager.getInstance(getActivity()).prefs.getFloat("LIGHT_BRIGHTNESS", 50.0F);
            circularSeekBar.setProgress(dimmedValue);
            // The BA relay row appears only when AppUtils.cachedValue is non-empty. The stored
            // status is compared ignoring case, so "on" also checks the switch, while any other
            // value leaves it unchecked.
            if (!TextUtils.isEmpty(AppUtils.cachedValue)) {
                Log.d("getEnergyConsumption", " phase: 3");
                rlBARelayStatus.setVisibility(View.VISIBLE);
                String baRelayStatus = PrefsManager.getInstance(getActivity()).prefs.getString("BA_RELAY_STATUS", "OFF");
                if (baRelayStatus.equalsIgnoreCase("ON")) {
                    switchBARelayStatus.setChecked(true);
                } else {
                    switchBARelayStatus.setChecked(false);
                }
                // The listener is attached after setChecked, so restoring the stored state does
                // not reach RoomRelayCheckListener.
                switchBARelayStatus.setOnCheckedChangeListener(new RoomRelayCheckListener(this));
            }
        } else {
            // The stored float is turned into text and parsed back; with the default, 2.0F becomes
            // "2.0" and then 2.0, so the seek bar receives the same value.
            String fanSpeed = "" + PrefsManager.getInstance(getActivity()).prefs.getFloat("FAN_SPEED", 2.0F);
            stepSeekbar.setProgress(Float.parseFloat(fanSpeed));
            if (!isRoomOne) {
                // Room one already hid this button, so it is shown only for other rooms.
                btnConfigure.setVisibility(View.VISIBLE);
            }
            if (isRoomOne) {
                String boardId = entityId;
                SmartSwitchControlCallback statusHandler = new SmartSwitchControlCallback(this);
                // Only room one queues a board status request, using the entity id as the board
                // id; SmartSwitchControlCallback gets the result through BoardStatusCallback after
                // this method has returned.
                ApiClientProvider.getClient().b(MetApiService.class).fetchSmartSwitchControl(boardId).enqueue(new BoardStatusCallback(statusHandler));
            }
            imgAppliance.setOnClickListener(new ToggleSwitchClickListener(this));
            imgBulb1.setOnClickListener(new Bulb1ToggleListener(this));
            imgBulb2.setOnClickListener(new Bulb2ToggleListener(this));
            imgBulb3.setOnClickListener(new Bulb3ToggleListener(this));
            imgBulb4.setOnClickListener(new Bulb4ToggleListener(this));
            // The step seek bar listener is attached only after setProgress above, so restoring
            // the stored fan speed does not notify RoomControllerHolder.
            stepSeekbar.setOnSeekChangeListener(new RoomControllerHolder(this));
            btnConfigure.setOnClickListener(new ConfigureSwitchClickListener(this));
        }
    }
}
