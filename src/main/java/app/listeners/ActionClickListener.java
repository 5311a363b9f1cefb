/*
 * One click listener class serves many screens. The int type given at construction picks a branch
 * in onClick, and target and extra carry the objects that branch casts and acts on, so each caller
 * must pass the pair of classes its branch expects or the cast throws. The branches close or hold
 * dialogs, copy text, open an appliance SelectionDialog and toggle an appliance card. Others
 * forward a recharge delete, show a reading image or confirm removal of a sub-user. Any type
 * outside 0 to 8 falls to the last branch, which stores the chosen start screen and relaunches
 * MainActivity.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.snackbar.Snackbar;

import app.dialogs.SelectionDialog;
import app.recharge.RechargeActionHandler;
import app.handlers.DeviceMappingApplianceSelectListener;
import app.util.DialogUtils;
import in.coral.met.App;
import in.coral.met.HomeActivity;
import in.coral.met.MainActivity;
import in.coral.met.R;
import in.coral.met.ScanMeterActivity;
import in.coral.met.UserInputActivity;
import in.coral.met.activity.DeviceMappingActivity;
import in.coral.met.activity.RechargeDialogClickListener;
import in.coral.met.adapters.ApplianceStatusAdapter;
import in.coral.met.adapters.RechargeAdapter;
import in.coral.met.adapters.ReadingAdapter;
import in.coral.met.adapters.SubUserAdapter;
import in.coral.met.models.ApplianceModel;
import in.coral.met.models.MeterReadingModel;
import in.coral.met.models.Recharge;

import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 8 each have a case, and any other value runs the
     * start-screen branch.
     */
    public final int type;
    /**
     * The main object the branch acts on. Its class depends on type, for example HomeActivity for
     * 0 or RadioGroup for the default branch.
     */
    public final Object target;
    /**
     * The second object the branch needs, such as the Spinner for 0, a Snackbar for 2 and 3, or
     * the host Activity for the default branch.
     */
    public final Object extra;

    public ActionClickListener(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                HomeActivity homeActivity = (HomeActivity) target;
                Spinner spinner = (Spinner) extra;
                // While the "Set Billing Cycle" placeholder is selected, the dialog stays open and
                // a Snackbar asks for a choice. Any other entry closes HomeActivity's current
                // dialog.
                if (spinner.getSelectedItem().toString().equalsIgnoreCase("Set Billing Cycle")) {
                    Snackbar.make(view, " Select Billing Cycle ", Snackbar.LENGTH_LONG).show();
                } else {
                    homeActivity.currentDialog.dismiss();
                }
                break;
            }
            case 1: {                                                   // copy the extracted reading into the input field
                AppCompatTextView output = (AppCompatTextView) target;
                TextView editText = (EditText) extra;
                String txt = output.getText().toString();
                // The two status texts are skipped so that only an extracted value reaches the
                // field; for example "Unable to extract!" leaves the field unchanged.
                if (!txt.equals("Auto Extracting") && !txt.equals("Unable to extract!")) {
                    editText.setText(txt);
                }
                break;
            }
            case 2: {
                ScanMeterActivity scanActivity = (ScanMeterActivity) target;
                Snackbar snackbar = (Snackbar) extra;
                snackbar.dismiss();
                scanActivity.goToNextScreen();
                break;
            }
            case 3: {
                UserInputActivity inputActivity = (UserInputActivity) target;
                Snackbar snackbar = (Snackbar) extra;
                snackbar.dismiss();
                inputActivity.onSnackbarAction();
                break;
            }
            case 4: {
                DeviceMappingActivity mappingActivity = (DeviceMappingActivity) target;
                AppCompatButton button = (AppCompatButton) extra;
                // The names are rebuilt from the map's keys on each click when the map exists.
                // When the map is null, the applianceNames list already stored on the activity is
                // shown as it is.
                if (mappingActivity.applianceMap != null) {
                    mappingActivity.applianceNames = new ArrayList<>(mappingActivity.applianceMap.keySet());
                }
                mappingActivity.apiCall = new SelectionDialog(mappingActivity, mappingActivity.applianceNames, mappingActivity.getResources().getString(R.string.select_appliance));
                mappingActivity.apiCall.showDialog();
                // The select listener gets both the activity and the pressed button, so the chosen
                // appliance can be tied to that button.
                mappingActivity.apiCall.onSelectListener = new DeviceMappingApplianceSelectListener(mappingActivity, button);
                break;
            }
            case 5: {                                                   // toggle the appliance card between active and inactive
                ApplianceStatusAdapter adapter = (ApplianceStatusAdapter) target;
                ApplianceStatusAdapter.StatusViewHolder holder = (ApplianceStatusAdapter.StatusViewHolder) extra;
                // The appliance is read from the static appliances list at the holder's current
                // adapter position, so that list must match what the adapter shows.
                final ApplianceModel appliance = ApplianceStatusAdapter.appliances.get(holder.getAdapterPosition());
                View view2 = holder.counterWrapper;
                // increment stays -1 when the counter is visible but shows a value other than
                // "01"; updateCount is then skipped and the card is left unchanged.
                int increment = -1;
                // A hidden counter makes the card active, shows "01" and passes 1 to updateCount.
                // A visible counter reading "01" makes the card inactive, hides it and passes 0.
                if (view2.getVisibility() != View.VISIBLE) {
                    holder.root.setBackground(adapter.fragment.getResources().getDrawable(R.drawable.insight_gradient_card_style));
                    view2.setVisibility(View.VISIBLE);
                    holder.counterText.setText("01");
                    increment = 1;
                } else if (holder.counterText.getText().toString().equalsIgnoreCase("01")) {
                    holder.root.setBackground(adapter.fragment.getResources().getDrawable(R.drawable.inactive_card_style));
                    view2.setVisibility(View.INVISIBLE);
                    increment = 0;
                }
                if (increment != -1) {
                    adapter.updateCount(appliance, increment);
                }
                break;
            }
            case 6: {
                RechargeAdapter adapter = (RechargeAdapter) target;
                Recharge recharge = (Recharge) extra;
                RechargeAdapter.RechargeListener listener = adapter.listener;
                // With no listener set, the delete click does nothing. Otherwise the listener must
                // be a RechargeActionHandler, which receives the "delete" action with this
                // recharge.
                if (listener != null) {
                    ((RechargeActionHandler) listener).onAction("delete", recharge);
                }
                break;
            }
            case 7: {
                ReadingAdapter logAdapter = (ReadingAdapter) target;
                MeterReadingModel meterReading = (MeterReadingModel) extra;
                // The first non-null path is used, in the order small, big, full. If all three are
                // null, the null full path is still passed on.
                if (meterReading.getSmallImgPath() != null) {
                    logAdapter.showImageDialog(meterReading.getSmallImgPath(), meterReading);
                } else if (meterReading.getBigImgPath() != null) {
                    logAdapter.showImageDialog(meterReading.getBigImgPath(), meterReading);
                } else {
                    logAdapter.showImageDialog(meterReading.getFullImgPath(), meterReading);
                }
                break;
            }
            case 8: {
                SubUserAdapter userAdapter = (SubUserAdapter) target;
                String uidNo = (String) extra;
                // Only the profile owner gets the confirm dialog, meaning the owner field equals
                // the stored phone number ignoring case. Anyone else sees a message and nothing is
                // removed.
                if (App.connectionProfile.owner.equalsIgnoreCase(App.getPrefManager().getPhoneNumber())) {
                    AlertDialog.Builder alert = new AlertDialog.Builder(userAdapter.activity, R.style.AlertDialogTheme);
                    alert.setTitle("Confirm ?");
                    alert.setMessage("Are you sure do you want to remove USER#" + uidNo);
                    alert.setCancelable(true);
                    alert.setNegativeButton("Cancel", (dialog, which) -> {
                        dialog.dismiss();
                    });
                    // Removal happens only through the positive button, which
                    // RechargeDialogClickListener handles with type 2, the adapter and the uid.
                    alert.setPositiveButton("Delete", new RechargeDialogClickListener(2, userAdapter, uidNo));
                    alert.show();
                } else {
                    DialogUtils.showMessageDialog(userAdapter.activity, "Only owner of this profile has access to delete this user", null);
                }
                break;
            }
            default: {
                RadioGroup radioGroup = (RadioGroup) target;
                Activity hostActivity = (Activity) extra;
                // HOME_SCREEN is the fallback when no listed button is checked, for example when
                // getCheckedRadioButtonId returns -1.
                String screen2 = "HOME_SCREEN";
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.radioDashboard:
                        screen2 = "DASHBOARD_SCREEN";
                        break;
                    case R.id.radioCapture:
                        screen2 = "CAPTURE_SCREEN";
                        break;
                    case R.id.radioHistory:
                        screen2 = "HISTORY_SCREEN";
                        break;
                    case R.id.radioProfile:
                        screen2 = "PROFILE_SCREEN";
                        break;
                    case R.id.radioAssistedPrepaid:
                        screen2 = "ASSISTED_PREPAID_SCREEN";
                        break;
                }
                SharedPreferences.Editor editor = App.getPrefManager().editor;
                editor.putString("app_start_screen", screen2);
                // commit writes synchronously, so the value is stored before MainActivity is
                // launched.
                editor.commit();
                hostActivity.startActivity(new Intent(hostActivity, MainActivity.class));
                // Finishing the host removes it from the back stack, so Back does not return to
                // the screen where the setting was changed.
                hostActivity.finish();
                break;
            }
        }
    }
}
