/*
 * Handles clicks on appliance screens, choosing the behaviour by mode. Mode 0 validates the
 * ApplianceManager form, builds an ApplianceModel and sends it through ApiCalls.updateAppliance,
 * either as a new appliance or as an edit. Mode 1 asks ApplianceManagerV2 to confirm a delete or
 * closes its dialog, and any other mode does the same for HomeAuditActivity. The activity passed
 * in is cast to the type its mode needs, so a mismatched pair throws ClassCastException on the
 * first click.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import in.coral.met.ApplianceManager;
import in.coral.met.R;
import in.coral.met.activity.ApplianceManagerV2;
import in.coral.met.activity.HomeAuditActivity;
import in.coral.met.models.ApplianceModel;

import app.network.callbacks.ApiCalls;
import app.handlers.ApplianceDeleteClickListener;
import app.handlers.DialogDismissListener4;
import app.handlers.ApplianceDeleteListener;
import app.handlers.DialogDismissListener;

public final class ApplianceActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, or any other value for the home audit branch.
     */
    public final int mode;
    public final AppCompatActivity activity;
    /**
     * In mode 0, true means edit an existing appliance and false means add one. In the other
     * modes, true shows the delete confirmation and false only dismisses the activity's dialog.
     */
    public final boolean confirm;
    /**
     * The existing appliance. Mode 0 takes its timestamp when confirm is true, and the delete
     * dialogs show its name and pass it to the delete handlers. Mode 0 does not read it when
     * confirm is false.
     */
    public final ApplianceModel model;

    public ApplianceActionListener(AppCompatActivity activity, boolean confirm, ApplianceModel model, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.confirm = confirm;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                ApplianceManager applianceActivity = (ApplianceManager) activity;
                // The checks run in order and stop at the first failure with a toast: first the
                // appliance button still showing the select_appliance text (compared ignoring
                // case), then empty watts, then empty units.
                if (applianceActivity.getResources().getString(R.string.select_appliance).equalsIgnoreCase(applianceActivity.applianceButton.getText().toString())) {
                    Toast.makeText(applianceActivity, "Please select appliance ", Toast.LENGTH_LONG).show();
                } else if (applianceActivity.wattsEdit.getText().toString().isEmpty()) {
                    Toast.makeText(applianceActivity, "Please enter Watts", Toast.LENGTH_LONG).show();
                } else if (applianceActivity.unitsEdit.getText().toString().isEmpty()) {
                    Toast.makeText(applianceActivity, "Please enter Units", Toast.LENGTH_LONG).show();
                } else {
                    String applianceName = applianceActivity.applianceButton.getText().toString();
                    // Watts and usage must hold numbers by this point, and load a number or nothing
                    // (nothing counts as 1); Integer.parseInt and the Double parsing below throw
                    // NumberFormatException otherwise.
                    int watts = Integer.parseInt(applianceActivity.wattsEdit.getText().toString());
                    // Quantity, hours and minutes come from spinners, so their selected items are
                    // expected to be integer text.
                    int quantity = Integer.parseInt(applianceActivity.countSpinner.getSelectedItem().toString());
                    String hours = applianceActivity.hoursSpinner.getSelectedItem().toString();
                    String minutes = applianceActivity.minutesSpinner.getSelectedItem().toString();
                    // Example: hours "2" and minutes "30" give 7200 + 1800, so durationSeconds is
                    // "9000".
                    int hourSeconds = Integer.parseInt(hours) * 60 * 60;
                    // Daily usage duration in seconds
                    String durationSeconds = String.valueOf(Integer.parseInt(minutes) * 60 + hourSeconds);
                    Double usage = Double.valueOf(applianceActivity.unitsEdit.getText().toString());
                    String dutyCycle = applianceActivity.dutyCycleEdit.getText().toString();
                    // An empty duty cycle field sets the load to 1.0; otherwise the text is
                    // parsed, so "0.5" gives 0.5.
                    Double load = dutyCycle.isEmpty() ? 1.0 : Double.parseDouble(dutyCycle);
                    // Every other value comes straight from the activity's fields. The timestamp
                    // is the current time, which the edit path below replaces.
                    ApplianceModel applianceModel = new ApplianceModel(applianceName, applianceActivity.applianceCategory,
                            applianceActivity.descriptionEdit.getText().toString(), Integer.valueOf(watts), Integer.valueOf(quantity),
                            durationSeconds, load, usage, applianceActivity.bigImagePath, applianceActivity.fullImageYPath,
                            applianceActivity.fullImageZPath, applianceActivity.uidNumber, applianceActivity.auditType,
                            Long.valueOf(System.currentTimeMillis()));
                    if (confirm) {
                        // An edit keeps the timestamp of the appliance being edited instead of the
                        // current time. model must be non-null here.
                        applianceModel.setTimestamp(model.getTimestamp());
                        applianceModel.markUpdated();
                        // Add and edit use the same ApiCalls.updateAppliance call. Only the
                        // callback and the markUpdated flag tell them apart.
                        ApiCalls.updateAppliance(applianceModel, new ApplianceUpdateCallback(applianceActivity));
                    } else {
                        ApiCalls.updateAppliance(applianceModel, new ApplianceAddCallback(applianceActivity));
                    }
                }
                break;
            }
            case 1: {
                ApplianceManagerV2 activity_v2 = (ApplianceManagerV2) activity;
                if (confirm) {
                    // setCancelable(false) blocks the back button, while
                    // setCanceledOnTouchOutside(true), applied to the shown dialog, still lets a
                    // tap outside close it. The message uses the display name.
                    new AlertDialog.Builder(activity_v2).setTitle("" + activity_v2.getResources().getString(R.string.confirm)).setCancelable(false).setMessage(activity_v2.getResources().getString(R.string.delete) + " " + model.getApplianceDisplayName() + " ?")
                            .setPositiveButton(R.string.delete, new ApplianceDeleteClickListener(activity_v2, model))
                            .setNeutralButton(R.string.cancel, new DialogDismissListener4())
                            .setIcon(android.R.drawable.ic_dialog_alert).show().setCanceledOnTouchOutside(true);
                } else {
                    // Without confirm this branch only closes the activity's dialog, so
                    // activity_v2.dialog must be non-null here.
                    activity_v2.dialog.dismiss();
                }

                break;
            }
            default: {
                HomeAuditActivity homeAudit = (HomeAuditActivity) activity;
                if (confirm) {
                    // pmdId is cleared only when Delete is pressed, just before the delete handler.
                    Log.d("UpdateApplianceInfo", "cnf");
                    // This is the same dialog as mode 1, but the message uses getApplianceName and
                    // Delete runs an inline handler instead of ApplianceDeleteClickListener.
                    new AlertDialog.Builder(homeAudit).setTitle("" + homeAudit.getResources().getString(R.string.confirm)).setCancelable(false).setMessage(homeAudit.getResources().getString(R.string.delete) + " " + model.getApplianceName() + " ?")
                            .setPositiveButton(R.string.delete, (dialogInterface, which) -> {
                                model.clearPmdId();
                                new ApplianceDeleteListener(homeAudit, model).onClick(dialogInterface, which);
                            })
                            .setNeutralButton(R.string.cancel, new DialogDismissListener())
                            .setIcon(android.R.drawable.ic_dialog_alert).show().setCanceledOnTouchOutside(true);
                } else {
                    // homeAudit.dialog must be non-null here.
                    homeAudit.dialog.dismiss();
                }
                break;
            }
        }
    }
}
