/*
 * Applies a connection profile picked in a spinner to the user input screen. The chosen profile is
 * saved through the prefs manager, and the board is looked up from its code. Every input field is
 * then reset or filled from the profile: phase, load, multiplication factor, MD, readings, billing
 * mode and billed values. Stored name, address, city, appliance count and live-data settings are
 * cleared. Owner-based controls are set either through an audit request (audit mode) or after a
 * 500 ms delay, which then loads user insights. Board settings are applied last.
 */
package in.coral.met;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import app.listeners.AuditRequestCallback;
import app.network.callbacks.ApiCalls;
import app.util.AppUtils;
import app.util.PrefsManager;

import in.coral.met.models.ConnectionProfile;

import java.util.ArrayList;

public final class ConnectionProfileSelectedListener implements android.widget.AdapterView.OnItemSelectedListener {
    public final UserInputActivity activity;
    public final ArrayList profiles;
    public ConnectionProfileSelectedListener(UserInputActivity b, ArrayList profiles) {
        activity = b;
        this.profiles = profiles;
    }
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
        ConnectionProfile profile = (ConnectionProfile) this.profiles.get(pos);
        App.getPrefManager().saveConnProfile(profile);
        UserInputActivity b = this.activity;
        b.txtNotOwnerLabel.setVisibility(View.GONE);
        // Marks the screen as not yet loaded for the newly chosen profile.
        b.isProfileLoaded = false;
        b.board = AppUtils.findBoardByCode(profile.boardCode);
        Log.d("SelectedProfileInfo", "infoo: " +AppUtils.helper.toJson(profile));

        if (profile.phase != null && profile.phase == 1) {
            b.phase_select.setSelection(0);
        } else if (profile.phase != null && profile.phase == 3) {
            b.phase_select.setSelection(1);
        } else {
            if (profile.connectionType.equalsIgnoreCase("LT-CAT1")) {
                b.phase_select.setSelection(0);
            } else b.phase_select.setSelection(1);
        }
        // Runs after the selection is set, so it sees the new phase item.
        b.onPhaseSelected();
        if (profile.phase != null) {
            App.connectionProfile.phase = profile.phase;
            App.getPrefManager().saveConnProfile(App.connectionProfile);
        }
        if (profile.contractedLoad != null) {
            b.load_cmd.setText(!"null".equalsIgnoreCase(String.valueOf(profile.contractedLoad)) ? String.valueOf(profile.contractedLoad) : "");
        }
        b.mfactor.setText((App.connectionProfile != null && App.connectionProfile.mFactor != null)?String.valueOf(App.connectionProfile.mFactor):"");
        b.selectedPrevReadingDate = null;
        b.prevReadingDate.setText("");
        b.refreshReadings();
        // This listener runs on the UI thread, so runOnUiThread executes the refresher at once
        // instead of queuing it.
        b.runOnUiThread(new UserInputStateRefresher(b));
        Log.d("SelectedProfileInfo", "index "+b.getConnectionTypeIndex(App.connectionProfile.connectionType));
        try {
            // A connection type of "-" selects the last entry of the board's types, for example
            // index 3 of 4. With no types, idx stays 0 and the selection is -1. Any exception
            // here, such as a null board, is swallowed.
            if (!TextUtils.isEmpty(profile.connectionType)
                    && profile.connectionType.equalsIgnoreCase("-")) {
                int idx = 0;
                if (AppUtils.isNotEmptyList(b.board.connectionTypes))
                    idx = b.board.connectionTypes.size();
                b.connectionTypePicker.setSelection(idx - 1);
            }
        } catch (Exception e){}
        if (!profile.isOwner()) {
            b.setOwnerControls(false);
        } else {
            b.setOwnerControls(true);
        }
        b.updateFieldVisibility();

        // Set MD
        b.inpMD.setText("");
        // MD is cleared first, so a value from the last profile does not stay when the new one has
        // none.
        if (App.connectionProfile != null) {
            String md = App.connectionProfile.md;
            if (!TextUtils.isEmpty(md)) b.inpMD.setText(md);
        }

        UserInputActivity.updateViewState(b, false);
        PrefsManager prefsManager = App.getPrefManager();
        // Each put is committed at once and synchronously, so all four keys are reset before the
        // UI updates continue.
        SharedPreferences.Editor editor = prefsManager.editor;
        editor.putString("NAME", "");
        editor.commit();
        editor.putString("ADDRESS", "");
        editor.commit();
        editor.putString("CITY", "");
        editor.commit();
        editor.putInt("APPLIANCE_COUNT", 0);
        editor.commit();
        b.uidNoView.setText(profile.uidNo);
        b.setPrevReadingDate(profile.prevReadingDate);
        b.inpBilledUnits.setText("");
        b.inpBilledDays.setText("");
        if (TextUtils.isEmpty(profile.serialNo)) {
            b.serialNoView.setText("");
        } else {
            b.serialNoView.setText(profile.serialNo);
        }
        if (TextUtils.isEmpty(profile.connectionName)) {
            // When the profile has no name, the typed name is kept if keepConnectionName is set,
            // and cleared otherwise.
            if(!b.keepConnectionName){
                b.connectionName.setText("");
            }
        } else b.connectionName.setText(profile.connectionName);
        b.userName.setText(profile.consumerName);
        b.editAddress.setText(profile.consumerAddress);
        // Billing spinner: prepaid mode gives item 1, postpaid gives item 2, and anything else,
        // including null, gives item 0.
        b.spinnerBillType.setSelection(b.prepaidBillingMode.equals(profile.billingMode) ? 1
                : b.postpaidBillingMode.equals(profile.billingMode) ? 2 : 0);

        // A zero or null load is shown as an empty field rather than "0". The same holds for the
        // factor below.
        if (profile.contractedLoad != null && profile.contractedLoad != 0) {
            b.load_cmd.setText("" + profile.contractedLoad);
        } else {
            b.load_cmd.setText("");
        }
        if (profile.mFactor != null && profile.mFactor != 0) {
            b.mfactor.setText("" + profile.mFactor);
        } else {
            b.mfactor.setText("");
        }

        // Set all readings
        if (TextUtils.isEmpty(profile.prevReading)) {
            b.prevReadingTextView.setText("");
        } else {
            b.prevReadingTextView.setText(profile.prevReading);
        }
        // The KVAH row appears only when the readings map has a non-null KVAH value. Otherwise it
        // is emptied and hidden.
        if (profile.allPrevReadings != null && profile.allPrevReadings.containsKey("KVAH") && profile.allPrevReadings.get("KVAH") != null) {
            b.prevReadingKVAH.setText(profile.allPrevReadings.get("KVAH"));
            b.rlPrevKVAH.setVisibility(View.VISIBLE);
        } else {
            b.prevReadingKVAH.setText("");
            b.rlPrevKVAH.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(profile.prevReadingDate)) {
            b.selectedPrevReadingDate = null;
            b.prevReadingDate.setText("");
        }
        // Final phase selection: a phase other than 1 or 3 selects item 0, and a null phase uses
        // the earlier fallback based on connection type.
        if (profile.phase != null) {
            if (profile.phase == 1) {
                b.phase_select.setSelection(0);
            } else if (profile.phase == 3) {
                b.phase_select.setSelection(1);
            } else {
                b.phase_select.setSelection(0);
            }
        } else {
            b.phase_select.setSelection(profile.connectionType.equalsIgnoreCase("LT-CAT1") ? 0 : 1);
        }
        if (!TextUtils.isEmpty(profile.billedUnits)) {
            b.inpBilledUnits.setText(profile.billedUnits);
        }
        if (!TextUtils.isEmpty(profile.billedDays)) {
            b.inpBilledDays.setText(profile.billedDays);
        }
        // In audit mode, the progress dialog is handed to AuditRequestCallback along with the
        // fetch for the global profile's uidNo. No dialog is shown when there is no global
        // profile.
        if (b.auditMode) {
            if (App.connectionProfile != null) {
                ProgressDialog pd = new ProgressDialog(b);
                pd.setTitle("Please wait...");
                pd.setMessage("Checking audit details");
                pd.show();
                ApiCalls.fetchAudit(b, App.connectionProfile.uidNo, new AuditRequestCallback(b, pd));
            }
        } else {
            (new android.os.Handler(android.os.Looper.getMainLooper())).postDelayed(
                new Runnable() {
                    @Override
                    public final void run() {
                        // The owner check compares profile.owner with the stored phone number,
                        // ignoring case. profile.owner must be non-null, or run throws.
                        boolean isOwner = profile.owner.equalsIgnoreCase(App.getPrefManager().getPhoneNumber());
                        UserInputActivity b = activity;
                        if (!isOwner) {
                            UserInputActivity.applyNotOwnerState(b);
                        } else {
                            b.load_cmd.setEnabled(true);
                            b.autoUpdateCheckbox.setVisibility(View.VISIBLE);
                            b.phase_select.setEnabled(true);
                        }
                        Log.d("GetUserInsights", "check 2");
                        UserInputActivity.loadUserInsights(b);
                    }
                },
                500
            );
        }
        // Leaves the more-options panel collapsed: isExpanded is false and the arrow turns from
        // 180 to 0 degrees, matching the collapse in ShowMoreOptionsClickListener.
        b.isExpanded = false;
        UserInputActivity.rotateDropDown(b, b.imgDropDown, 180f, 0f);
        // Clears the stored live-data settings so nothing from the previous profile carries over.
        SharedPreferences.Editor liveDataEditor = PrefsManager.getInstance(b).editor;
        liveDataEditor.putString("LIVE_DATA_SETTINGS_INFO", "");
        liveDataEditor.commit();
        b.applyBoardSettings();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {

    }
}
