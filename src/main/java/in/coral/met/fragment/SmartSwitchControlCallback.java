/*
 * Applies a smart-switch status reply to the room controller sheet. For each reported switch it
 * sets the label, stores the switch id and on/off value, and picks a bulb icon or tint.
 * ToggleSwitchClickListener reads the stored dimmer id and flag when it sends a control request,
 * so a toggle made before this reply uses whatever values the sheet held until then.
 */
package in.coral.met.fragment;

import android.graphics.PorterDuff;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import in.coral.met.R;
import in.coral.met.models.SmartSwitchControl;
import in.coral.met.models.SmartSwitchControlMainResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.util.AppUtils;
import app.util.DialogUtils;

public final class SmartSwitchControlCallback implements Callback<SmartSwitchControlMainResponse> {
    public final RoomControllerBottomSheet sheet;

    public SmartSwitchControlCallback(RoomControllerBottomSheet room) {
        super();
        sheet = room;
    }

    @Override
    public void onFailure(Call<SmartSwitchControlMainResponse> call, Throwable t) {
        // A failure is only printed, and the sheet keeps its previous labels and flags.
        t.printStackTrace();
    }

    @Override
    public void onResponse(Call<SmartSwitchControlMainResponse> call, Response<SmartSwitchControlMainResponse> re) {
        RoomControllerBottomSheet room;
        int i;
        if (re.body() != null) {
            // A non-empty error string wins: it is shown as a toast and no switch is applied, even
            // when data is present.
            if (!TextUtils.isEmpty(re.body().error)) {
                DialogUtils.showToast(0, re.body().error);
                return;
            }
            if (re.body().data != null && AppUtils.isNotEmptyList(re.body().data.switches)) {
                // Entries are applied in list order, so if two share a position, the later one is
                // what the sheet keeps.
                for (SmartSwitchControl sw : re.body().data.switches) {
                    if (sw != null) {
                        // Positions 0 to 3 map to relays 1 to 4, and any other position sets no
                        // relay. Labels take the form name(zone): name Fan and zone Hall give
                        // "Fan(Hall)".
                        if (sw.position == 0) {
                            sheet.txtRelay1.setText((new StringBuilder()).append(sw.name).append("(").append(sw.zone).append(")").toString());
                            sheet.relayOn1 = sw.value;
                            sheet.relay1SwitchId = sw.switchId;
                            // On shows the plain bulb drawable, and off shows the red one.
                            if (sheet.relayOn1) {
                                sheet.imgBulb1.setImageResource(R.drawable.baseline_lightbulb_24);
                            } else {
                                sheet.imgBulb1.setImageResource(R.drawable.baseline_lightbulb_24_red);
                            }
                        }
                        if (sw.position == 1) {
                            sheet.txtRelay2.setText((new StringBuilder()).append(sw.name).append("(").append(sw.zone).append(")").toString());
                            sheet.relay2SwitchId = sw.switchId;
                            sheet.relayOn2 = sw.value;
                            if (sheet.relayOn2) {
                                sheet.imgBulb2.setImageResource(R.drawable.baseline_lightbulb_24);
                            } else {
                                sheet.imgBulb2.setImageResource(R.drawable.baseline_lightbulb_24_red);
                            }
                        }
                        if (sw.position == 2) {
                            sheet.txtRelay3.setText((new StringBuilder()).append(sw.name).append("(").append(sw.zone).append(")").toString());
                            sheet.relay3SwitchId = sw.switchId;
                            sheet.relayOn3 = sw.value;
                            if (sheet.relayOn3) {
                                sheet.imgBulb3.setImageResource(R.drawable.baseline_lightbulb_24);
                            } else {
                                sheet.imgBulb3.setImageResource(R.drawable.baseline_lightbulb_24_red);
                            }
                        }
                        if (sw.position == 3) {
                            sheet.txtRelay4.setText((new StringBuilder()).append(sw.name).append("(").append(sw.zone).append(")").toString());
                            sheet.relay4SwitchId = sw.switchId;
                            sheet.relayOn4 = sw.value;
                            if (sheet.relayOn4) {
                                sheet.imgBulb4.setImageResource(R.drawable.baseline_lightbulb_24);
                            } else {
                                sheet.imgBulb4.setImageResource(R.drawable.baseline_lightbulb_24_red);
                            }
                        }
                        // The type test is separate from the position checks, so a dimmer entry at
                        // position 0 to 3 updates both a relay and the dimmer views; type must be
                        // non-null.
                        if (sw.type.equalsIgnoreCase("dimmer")) {
                            // 0 is View.VISIBLE; the fan label is revealed only when a dimmer is
                            // reported.
                            sheet.txtFanName.setVisibility(0);
                            sheet.txtFanName.setText((new StringBuilder()).append(sw.name).append("(").append(sw.zone).append(")").toString());
                            sheet.dimmerSwitchId = sw.switchId;
                            // speed is unboxed, so a dimmer entry must carry a speed value, and
                            // that value becomes the seek bar position.
                            sheet.stepSeekbar.setProgress(sw.speed.intValue());
                            sheet.dimmerOn = sw.value;
                            // This is the same green-for-on, red-for-off rule that
                            // ToggleSwitchClickListener uses, so both keep the tint in step with
                            // dimmerOn.
                            if (sheet.dimmerOn) {
                                room = sheet;
                                i = R.color.new_green;
                            } else {
                                room = sheet;
                                i = R.color.new_red;
                            }
                            room.imgAppliance.setColorFilter(ContextCompat.getColor(room.imgAppliance.getContext(), i), PorterDuff.Mode.SRC_IN);
                        }
                    }
                }
            }
        }
    }
}
