/*
 * Reconfigures the user-input form whenever a utility board is picked. The pick sets
 * selectedBoardCode and selectedBoard, then fills fields from the saved connection profile when
 * its board matches. It then chooses between the SMR info panel and the form, whose rows, hints
 * and input types depend on board code and smrType. After that it shows or hides the bill-extract
 * button and rebuilds the sub-division picker. Last, it records the selection and moves the
 * connection type picker off its first item.
 */
package in.coral.met;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import app.auth.ViewClickListener;
import app.listeners.AnalyticsLogger;
import app.listeners.SubdivisionSelectListener;
import app.listeners.UserInputClickListener;
import app.util.AppUtils;
import util.NetworkUtils;
import in.coral.met.models.UtilityBoard;

public final class UtilityBoardSelectListener implements AdapterView.OnItemSelectedListener {
    public final UserInputActivity activity;

    public UtilityBoardSelectListener(UserInputActivity ui) {
        activity = ui;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        UserInputActivity ui = activity;
        try {
            // The code is taken for any position, 0 included; an out-of-range index is swallowed
            // and the previous code stays.
            ui.selectedBoardCode = ui.utilityBoards.get(position).boardCode;
        } catch (Exception e) {
        }
        // Hidden on every pick; only the state checks further down can show it again.
        ui.btnBillExtract.setVisibility(View.GONE);
        // Position 0 does not replace selectedBoard, so that board stays as it was before (null on
        // first use), while selectedBoardCode above still changes.
        if (position != 0) {
            ui.selectedBoard = ui.utilityBoards.get(position);
        }
        ui.updateFieldsForBoard();
        UtilityBoard utilityBoard = ui.selectedBoard;
        if (utilityBoard != null) {
            String boardName = utilityBoard.boardCode;
            Bundle bundle = new Bundle();
            bundle.putString("item_name", boardName);
            bundle.putString("item_category", "electricity_boards");
            AnalyticsLogger.logEvent(bundle, "ELECTRICITY_BOARD_SELECTED");
            if (App.connectionProfile != null) {
                // A board matching the saved profile, ignoring case, refills UID, name, serial and
                // previous readings from it. The reading text and date are copied only when
                // present. A different board clears the form so values from another board are not
                // carried over.
                if (ui.selectedBoard.boardCode.equalsIgnoreCase(App.connectionProfile.boardCode)) {
                    ui.uidNoView.setText(App.connectionProfile.uidNo);
                    ui.connectionName.setText(App.connectionProfile.connectionName);
                    ui.serialNoView.setText(App.connectionProfile.serialNo);
                    if (!TextUtils.isEmpty(App.connectionProfile.prevReading)) {
                        ui.prevReadingTextView.setText(App.connectionProfile.prevReading);
                    }
                    ui.setPrevReadings(App.connectionProfile.allPrevReadings);

                    if (App.connectionProfile.prevReadingDate != null) {
                        ui.setPrevReadingDate(App.connectionProfile.prevReadingDate);
                    }
                } else {
                    ui.clearFields();
                }
            }
            // smrType 3 always takes the form branch, even with SMR enabled; any other type shows
            // the SMR panel when it is enabled.
            if (ui.smrEnabled && ui.selectedBoard.smrType != 3) {
                ui.utilityAppDetailsWrapper.setVisibility(View.VISIBLE);
                ui.utilityTitle.setText(ui.selectedBoard.boardCode);
                String utilityCode = "Electricity";
                // The panel says Water only when the readings list maps to unit code 2 in
                // AppUtils.getUnitCode; a null list keeps Electricity.
                if (ui.selectedBoard.readings != null && AppUtils.getUnitCode(ui.selectedBoard.readings.toArray(new String[0])) == 2) {
                    utilityCode = "Water";
                }
                ui.smrInfoTextView1.setText(ui.getResources().getString(R.string.smr_info_1, utilityCode));
                ui.smrInfoTextView2.setText(ui.getResources().getString(R.string.smr_info_2, ui.selectedBoard.uidName));
                // The verified indicator shows only for boards with a non-empty appId.
                if (ui.selectedBoard.appId == null || ui.selectedBoard.appId.length() == 0) {
                    ui.verifiedIndicator.setVisibility(View.GONE);
                } else {
                    ui.verifiedIndicator.setVisibility(View.VISIBLE);
                }
                ui.showSmrInfo();

                // Online, the utility-app button uses ViewClickListener action 5. Offline, an
                // offline note replaces the SMR text, the UID row appears, and the button uses
                // UserInputClickListener action 1.
                if (NetworkUtils.isNetworkAvailable(ui)) {
                    ui.smrInfoTextWrapper.setVisibility(View.VISIBLE);
                    ui.offlineInfoTextView.setVisibility(View.GONE);
                    ui.openUtilityAppBtn.setOnClickListener(new ViewClickListener(ui, 5));
                } else {
                    ui.smrInfoTextWrapper.setVisibility(View.GONE);
                    ui.offlineInfoTextView.setText(ui.getResources().getString(R.string.offline_info, ui.selectedBoard.uidName));
                    ui.offlineInfoTextView.setVisibility(View.VISIBLE);
                    if (ui.selectedBoard != null) {
                        String uidName = ui.selectedBoard.uidName;
                        int uidMinLength = ui.selectedBoard.uidMinLength;
                    }
                    ui.rlUSCNo.setVisibility(View.VISIBLE);
                    ui.openUtilityAppBtn.setOnClickListener(new UserInputClickListener(ui, 1));
                }
            } else {
                ui.hideSmrInfo();
                ui.rlUSCNo.setVisibility(View.VISIBLE);

                // Board codes are compared ignoring case. The first two codes get identical setup
                // with status rows shown and kL hints, and the third hides the status rows and
                // uses an SCM hint. Every other board shows phase and contract demand with a kWh
                // hint, and leaves rlMFFactor and rlPrevKVAH as previously set.
                if (ui.selectedBoard.boardCode.equalsIgnoreCase("HMWSSB")) {
                    ui.meterStatusWrapper.setVisibility(View.VISIBLE);
                    ui.abnormalityStatusWrapper.setVisibility(View.VISIBLE);
                    ui.phase_select_wrapper.setVisibility(View.GONE);
                    ui.rlContractDemand.setVisibility(View.GONE);
                    ui.rlMFFactor.setVisibility(View.GONE);
                    ui.prevReadingTextView.setHint("Last bill kL");
                    ui.labelPreviousKWH.setText("Billed \nreading");
                    ui.rlPrevKVAH.setVisibility(View.GONE);
                } else if (ui.selectedBoard.boardCode.equalsIgnoreCase("DJB")) {
                    ui.meterStatusWrapper.setVisibility(View.VISIBLE);
                    ui.abnormalityStatusWrapper.setVisibility(View.VISIBLE);
                    ui.phase_select_wrapper.setVisibility(View.GONE);
                    ui.rlContractDemand.setVisibility(View.GONE);
                    ui.rlMFFactor.setVisibility(View.GONE);
                    ui.prevReadingTextView.setHint("Last bill kL");
                    ui.labelPreviousKWH.setText("Billed \nreading");
                    ui.rlPrevKVAH.setVisibility(View.GONE);
                } else if (ui.selectedBoard.boardCode.equalsIgnoreCase("BGA")) {
                    ui.meterStatusWrapper.setVisibility(View.GONE);
                    ui.abnormalityStatusWrapper.setVisibility(View.GONE);
                    ui.phase_select_wrapper.setVisibility(View.GONE);
                    ui.rlContractDemand.setVisibility(View.GONE);
                    ui.rlMFFactor.setVisibility(View.GONE);
                    ui.prevReadingTextView.setHint("Last bill SCM");
                    ui.labelPreviousKWH.setText("Billed \nreading");
                    ui.rlPrevKVAH.setVisibility(View.GONE);
                } else {
                    ui.meterStatusWrapper.setVisibility(View.GONE);
                    ui.abnormalityStatusWrapper.setVisibility(View.GONE);
                    ui.phase_select_wrapper.setVisibility(View.VISIBLE);
                    ui.rlContractDemand.setVisibility(View.VISIBLE);
                    ui.prevReadingTextView.setHint("Latest bill kWh");
                    ui.labelPreviousKWH.setText("Billed \nreading");
                }
                ui.updateFieldsForBoard();
                // smrType 2 makes the UID and serial fields non-editable (TYPE_NULL) and disables
                // Save. Any other type allows uppercase text entry and enables Save before
                // updateInputLimits and updateSaveState run.
                if (ui.selectedBoard.smrType != 2) {
                    ui.uidNoView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                    ui.serialNoView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                    ui.saveBtn.setEnabled(true);
                } else {
                    ui.uidNoView.setInputType(InputType.TYPE_NULL);
                    ui.serialNoView.setInputType(InputType.TYPE_NULL);
                    ui.saveBtn.setEnabled(false);
                }
                if (ui.selectedBoard != null) {
                    String uidName = ui.selectedBoard.uidName;
                    int uidMinLength = ui.selectedBoard.uidMinLength;
                }
                ui.updateInputLimits();
                ui.updateSaveState();
            }
            // The button needs the feature flag and a state name. It then shows for Telangana on
            // any position except 0, and for New Delhi only with one specific selected board code,
            // matched ignoring case.
            if (ui.billExtractEnabled && !TextUtils.isEmpty(ui.stateName)) {
                if (ui.stateName.contains("Telangana") && position != 0) {
                    ui.btnBillExtract.setVisibility(View.VISIBLE);
                }
                if (ui.stateName.contains("New Delhi") && !TextUtils.isEmpty(ui.selectedBoardCode) && ui.selectedBoardCode.equalsIgnoreCase("TPDDL")) {
                    ui.btnBillExtract.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // With no board chosen yet, the details view is hidden and only the SMR panel follows
            // smrEnabled.
            ui.detailsView.setVisibility(View.GONE);
            if (ui.smrEnabled) {
                ui.showSmrInfo();
            } else {
                ui.hideSmrInfo();
            }
        }
        // The sub-division row is hidden while the SMR panel is in use (SMR enabled, and the board
        // is null or not smrType 3). Otherwise a null board or null list also hides it and clears
        // selectedSubDiv.
        if (ui.smrEnabled && (ui.selectedBoard == null || ui.selectedBoard.smrType != 3)) {
            ui.subDivWrapper.setVisibility(View.GONE);
            ui.connectionTypeWrapper.setVisibility(View.GONE);
            Log.d("LastReadingInfo", "gone2");
        } else {
            if (ui.selectedBoard == null || ui.selectedBoard.subDivisions == null) {
                ui.selectedSubDiv = null;
                ui.subDivWrapper.setVisibility(View.GONE);
            } else {
                // keep the default sub-division as the first entry
                if (ui.selectedBoard.subDivisions.size() > 0
                        && !ui.selectedBoard.subDivisions.get(0).displayName.equalsIgnoreCase(ui.defaultSubDivision.displayName)) {
                    // The default is inserted into the board's own list, so it stays there across
                    // picks. The displayName check, ignoring case, keeps it from being added again
                    // when the board is chosen later. An empty list gets no default.
                    ui.selectedBoard.subDivisions.add(0, ui.defaultSubDivision);
                }
                ui.subDivPicker.setAdapter(new ArrayAdapter<>(ui, R.layout.support_simple_spinner_dropdown_item, ui.selectedBoard.subDivisions));
                if (App.connectionProfile != null) {
                    AdapterView adapterView = ui.subDivPicker;
                    String selectedCode = App.connectionProfile.subDiv;
                    Log.d("userinputact", selectedCode != null ? selectedCode : "");
                    int selectedIndex = 0;
                    // Selects the first sub-division whose code equals the saved profile's subDiv,
                    // or index 0 when there is no match or no saved code. Example: codes [null,
                    // A1, B2] with B2 saved selects index 2.
                    if (ui.selectedBoard != null && ui.selectedBoard.subDivisions != null && selectedCode != null) {
                        for (int i = 0; i < ui.selectedBoard.subDivisions.size(); i++) {
                            if (ui.selectedBoard.subDivisions.get(i).subDivCode != null
                                    && ui.selectedBoard.subDivisions.get(i).subDivCode.equals(selectedCode)) {
                                selectedIndex = i;
                                break;
                            }
                        }
                    }
                    adapterView.setSelection(selectedIndex);
                }
                ui.subDivPicker.setOnItemSelectedListener(new SubdivisionSelectListener(ui));
                ui.subDivWrapper.setVisibility(View.VISIBLE);
            }
            ui.refreshSubDivisions();

            Log.i("RESP-RTFIT", "UtilityBoard onItemSelected: " + (position));
        }
        Log.d("ConnectionPfff", "utiility: " + App.getGson().toJson(ui.selectedBoard));

        // lastSelection keeps the raw position, 0 included. selectionCount stops at 1, so it shows
        // only whether a pick has happened.
        ui.lastSelection = position;
        if (ui.llOptions.getVisibility() == View.VISIBLE) {
            ui.toggleOptions();
        }
        if (ui.selectionCount < 1) {
            ui.selectionCount++;
        }
        // A connection type picker still on its first item is moved to item 1 after each board
        // pick.
        if (ui.connectionTypePicker.getSelectedItemPosition() == 0) {
            ui.connectionTypePicker.setSelection(1);
        }
    }
}
