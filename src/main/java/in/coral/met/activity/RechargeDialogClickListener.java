/*
 * Runs the confirmed action behind a delete dialog, picked by type, with target and extra cast to
 * what that type needs. Type 1 sends a deleteSchedule request for the schedule's id and the list
 * activity's bspId under the stored phone number, and closes the list on success. Type 2 passes
 * the user number to the adapter's listener as a SubUserDeleteListener. The dialog is dismissed
 * before either action, and any other type only dismisses it.
 */
package in.coral.met.activity;

import android.content.DialogInterface;
import android.widget.Toast;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import in.coral.met.App;
import in.coral.met.adapters.SubUserAdapter;
import in.coral.met.fragment.SubUserDeleteListener;
import in.coral.met.models.DeleteSchedule;
import in.coral.met.models.SchedulerConfig;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Positive button of the delete confirmations; type picks the action. 1: target is a
 * SmartConnectionsScheduleListActivity and extra the SchedulerConfig to delete. 2: target is a
 * SubUserAdapter and extra the user number to remove through the adapter's listener.
 */
public final class RechargeDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * The type has to agree with the classes of target and extra, because onClick casts them
     * without checking.
     */
    public final int type;
    public final Object target;
    public final Object extra;

    public RechargeDialogClickListener(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismissing first means the dialog closes even if the action that follows fails.
        dialog.dismiss();
        switch (type) {
            case 1:
                // A target that is not a SmartConnectionsScheduleListActivity, or an extra that is
                // not a SchedulerConfig, throws ClassCastException here.
                deleteSchedule((SmartConnectionsScheduleListActivity) target, (SchedulerConfig) extra);
                return;
            case 2: {
                SubUserAdapter adapter = (SubUserAdapter) target;
                // When the adapter has no listener, the number is silently dropped. A listener of
                // another type would fail the cast below.
                if (adapter.listener != null) {
                    ((SubUserDeleteListener) adapter.listener).deleteSubUser((String) extra);
                }
                return;
            }
            // Unknown types end after the dismissal with no further effect.
            default:
                return;
        }
    }

    /** Deletes the schedule of the listed connection; the list closes once the server confirms. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void deleteSchedule(SmartConnectionsScheduleListActivity activity, SchedulerConfig config) {
        DeleteSchedule request = new DeleteSchedule();
        request.scheduleId = config.scheduleId;
        // The entity id comes from the list activity's bspId, not from the config.
        request.entityId = activity.bspId;
        String phoneNumber = App.getPrefManager().getPhoneNumber();
        ((Call) ApiClientProvider.receiverClient().create(MetApiService.class).deleteSchedule(phoneNumber, request))
                .enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        // Only 2xx codes count as success. Every other code, like a network
                        // failure, shows the same failure toast and leaves the list open.
                        if (response.isSuccessful()) {
                            Toast.makeText(activity, "Schedule deleted", Toast.LENGTH_SHORT).show();
                            // The list closes only after the server confirms, so the user can
                            // retry after a failure.
                            activity.finish();
                        } else {
                            Toast.makeText(activity, "Unable to delete schedule", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        Toast.makeText(activity, "Unable to delete schedule", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
