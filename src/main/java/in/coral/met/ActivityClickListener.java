package in.coral.met;

import android.content.Intent;
import android.view.View;

import app.listeners.AnalyticsLogger;

import in.coral.met.activity.DeviceMappingActivity;
import in.coral.met.models.ApplianceModel;

/**
 * One click handler shared by several screens. actionId picks the action, and target must be the
 * type that case casts to: 3 HomeActivity (connection profile), 7 ScanMeterActivity (help video),
 * 15 DeviceMappingActivity (start audit).
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Object target;
    public final int actionId;

    public ActivityClickListener(Object target, int actionId) {
        this.target = target;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View view) {
        switch (actionId) {
            case 3: {
                HomeActivity activity = (HomeActivity) target;
                AnalyticsLogger.logEvent(null, "CONNECTION_PROFILE_CLICK");
                Intent intent = new Intent(activity, UserInputActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);
                return;
            }
            case 7:
                // A tap on the help video closes it, like the back key does.
                ((ScanMeterActivity) target).stopHelpVideo();
                return;
            case 15: {
                // The audit can start only once a device is mapped to the mains.
                DeviceMappingActivity activity = (DeviceMappingActivity) target;
                boolean mainsConnected = false;
                if (activity.appliances != null) {
                    for (ApplianceModel model : activity.appliances) {
                        if ("MAINS".equalsIgnoreCase(model.getApplianceName())
                                && model.getPmdId() != null && !model.getPmdId().isEmpty()) {
                            mainsConnected = true;
                            break;
                        }
                    }
                }
                if (mainsConnected) {
                    activity.finish();
                } else {
                    activity.showToast(" Please connect Device to Mains");
                }
                return;
            }
            default:
                return;
        }
    }
}
