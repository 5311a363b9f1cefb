/*
 * Serves two confirmation prompts, with kind deciding how target and payload are cast. Kind 0
 * takes them as an ApplianceManagerV2 and an ApplianceModel, dismisses the dialog and passes a
 * timestamp and the model to onApplianceConfirmed. Every other kind takes them as a schedule
 * bottom sheet and a SchedulerConfig and hands them, with the dialog, to deleteSchedule.
 */
package app.handlers;

import android.content.DialogInterface;

import in.coral.met.activity.ApplianceManagerV2;
import in.coral.met.fragment.SmartConnectionScheduleListBottomSheetFragment;
import in.coral.met.models.ApplianceModel;
import in.coral.met.models.SchedulerConfig;

import org.json.JSONObject;

/** Single dialog click target used by several confirmation prompts; acts by {@link #kind}. */
public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    private static final int KIND_APPLIANCE = 0;

    public final int kind;
    /**
     * Typed as Object, so a kind that does not match the objects passed throws ClassCastException
     * at the casts in onClick.
     */
    public final Object target;
    public final Object payload;

    public ConfirmDialogClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case KIND_APPLIANCE:
                ApplianceManagerV2 activity = (ApplianceManagerV2) target;
                ApplianceModel applianceModel = (ApplianceModel) payload;
                JSONObject json = ApplianceManagerV2.jsonData;
                dialog.dismiss();
                // Seconds, not milliseconds: 5000 ms becomes 5, and any remainder is dropped by
                // integer division.
                long currentTimeMillis = System.currentTimeMillis() / 1000;
                activity.onApplianceConfirmed(currentTimeMillis, applianceModel);
                return;
            default:
                SmartConnectionScheduleListBottomSheetFragment fragment =
                        (SmartConnectionScheduleListBottomSheetFragment) target;
                SchedulerConfig schedulerConfig = (SchedulerConfig) payload;
                // This branch does not dismiss the dialog itself; it passes the dialog on to
                // deleteSchedule.
                SmartConnectionScheduleListBottomSheetFragment.deleteSchedule(fragment, schedulerConfig, dialog);
                return;
        }
    }
}
