/*
 * Builds a smart-switch configuration request from the room controller sheet's text fields and
 * checks that every required name is filled. It sends the request to the configure endpoint only
 * when that check passes. Fields are read once and then checked in a fixed order; the first empty
 * one shows a toast and leaves the switch list empty. The board kind on the sheet decides whether
 * two relays are needed, or four relays plus a dimmer. The server reply goes to a result handler
 * that holds both the sheet and the request.
 */
package in.coral.met.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import in.coral.met.App;
import in.coral.met.models.ConfigureSmartSwitchMainRequest;
import in.coral.met.models.SmartSwitchMain;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.CyCallbackF;
import app.network.callbacks.MetApiService;
import app.listeners2.CyResultHandlerF;
import app.util.AppUtils;
import app.util.DialogUtils;

public final class ConfigureSwitchClickListener implements View.OnClickListener {
    public final RoomControllerBottomSheet sheet;

    public ConfigureSwitchClickListener(RoomControllerBottomSheet room) {
        super();
        sheet = room;
    }

    @Override
    public void onClick(View view) {
        ConfigureSmartSwitchMainRequest request = new ConfigureSmartSwitchMainRequest();
        // The entity id comes from the sheet and the uid from the global connection profile, which
        // must be non-null when the button is clicked.
        request.entityId = sheet.entityId;
        request.uidNo = App.connectionProfile.uidNo;
        ArrayList<SmartSwitchMain> switches = new ArrayList<>();
        // Stays empty when any required field is missing, so nothing is sent
        List<SmartSwitchMain> validSwitches = switches;
        // All ten fields are read before any check, including ones the current board kind does not
        // use.
        String dimmerName = androidx.activity.AppHelpers.getTrimmedText(sheet.etDimmerName);
        String dimmerType = androidx.activity.AppHelpers.getTrimmedText(sheet.etDimmerType);
        String switch1Name = androidx.activity.AppHelpers.getTrimmedText(sheet.etswitch1);
        String zone1Name = androidx.activity.AppHelpers.getTrimmedText(sheet.etZone1);
        String switch2Name = androidx.activity.AppHelpers.getTrimmedText(sheet.etswitch2);
        String zone2Name = androidx.activity.AppHelpers.getTrimmedText(sheet.etZone2);
        String switch3Name = androidx.activity.AppHelpers.getTrimmedText(sheet.etswitch3);
        String zone3Name = androidx.activity.AppHelpers.getTrimmedText(sheet.etZone3);
        String switch4Name = androidx.activity.AppHelpers.getTrimmedText(sheet.etswitch4);
        String zone4Name = androidx.activity.AppHelpers.getTrimmedText(sheet.etZone4);
        // Each break leaves this labelled block with an empty list and skips building switches, so
        // only the first missing field is reported.
        validation:
        {
            // On four-relay boards the dimmer name and type are checked first, before any switch
            // field.
            if (sheet.isFourRelayBoard) {
                if (TextUtils.isEmpty(dimmerName)) {
                    DialogUtils.showToast(0, "Please enter dimmer name");
                    validSwitches = Collections.emptyList();
                    break validation;
                }
                if (TextUtils.isEmpty(dimmerType)) {
                    DialogUtils.showToast(0, "Please enter dimmer type");
                    validSwitches = Collections.emptyList();
                    break validation;
                }
            }
            // Both board kinds need switch 1 and switch 2 with their zones; TextUtils.isEmpty
            // treats both null and zero-length text as missing.
            if (TextUtils.isEmpty(switch1Name)) {
                DialogUtils.showToast(0, "Please enter switch1 name");
                validSwitches = Collections.emptyList();
            } else if (TextUtils.isEmpty(zone1Name)) {
                DialogUtils.showToast(0, "Please enter zone1 name");
                validSwitches = Collections.emptyList();
            } else if (TextUtils.isEmpty(switch2Name)) {
                DialogUtils.showToast(0, "Please enter switch2 name");
                validSwitches = Collections.emptyList();
            } else if (TextUtils.isEmpty(zone2Name)) {
                DialogUtils.showToast(0, "Please enter zone2 name");
                validSwitches = Collections.emptyList();
            } else {
                if (sheet.isFourRelayBoard) {
                    if (TextUtils.isEmpty(switch3Name)) {
                        DialogUtils.showToast(0, "Please enter switch3 name");
                        validSwitches = Collections.emptyList();
                        break validation;
                    }
                    if (TextUtils.isEmpty(zone3Name)) {
                        DialogUtils.showToast(0, "Please enter zone3 name");
                        validSwitches = Collections.emptyList();
                        break validation;
                    }
                    if (TextUtils.isEmpty(switch4Name)) {
                        DialogUtils.showToast(0, "Please enter switch4 name");
                        validSwitches = Collections.emptyList();
                        break validation;
                    }
                    if (TextUtils.isEmpty(zone4Name)) {
                        DialogUtils.showToast(0, "Please enter zone4 name");
                        validSwitches = Collections.emptyList();
                        break validation;
                    }
                }
                // All four switches and the dimmer are built even on a two-relay board, but only
                // those added below reach the request. The "dimmer" type string is what
                // SmartSwitchControlCallback tests to find the dimmer.
                SmartSwitchMain switch1 = new SmartSwitchMain(switch1Name, zone1Name, "switch");
                SmartSwitchMain switch2 = new SmartSwitchMain(switch2Name, zone2Name, "switch");
                SmartSwitchMain switch3 = new SmartSwitchMain(switch3Name, zone3Name, "switch");
                SmartSwitchMain switch4 = new SmartSwitchMain(switch4Name, zone4Name, "switch");
                SmartSwitchMain dimmer = new SmartSwitchMain(dimmerName, dimmerType, "dimmer");
                switches.add(switch1);
                switches.add(switch2);
                // Example: a four-relay board with every field filled gives five entries in the
                // order switch1, switch2, switch3, switch4, dimmer; a two-relay board gives only
                // switch1 and switch2.
                if (sheet.isFourRelayBoard) {
                    switches.add(switch3);
                    switches.add(switch4);
                    switches.add(dimmer);
                }
            }
        }
        // The request always gets the list, empty or not, but the check below stops an empty one
        // from being sent.
        request.switches = validSwitches;
        if (AppUtils.isNotEmptyList(validSwitches)) {
            // Logs the full request as JSON under the ConfigureSwitchData tag before it is sent.
            Log.d("ConfigureSwitchData", "data: " + App.getGson().toJson(request));
            CyResultHandlerF resultHandler = new CyResultHandlerF(sheet, request);
            // The phone number from the preference manager goes with the request, and the callback
            // wraps the result handler built above.
            ApiClientProvider.getClient().create(MetApiService.class)
                    .configureSmartSwitch(App.getPrefManager().getPhoneNumber(), request)
                    .enqueue(new CyCallbackF(resultHandler));
        }
    }
}
