/*
 * One dialog-button listener shared by four screens, where actionType chooses the action. Type 0
 * opens an external web page for meter reading from ScanMeterActivity, 1 finishes
 * UserInputActivity, 2 starts the appliance audit, and any other value opens the camera on
 * BillExtractPdfActivity. Each branch casts the stored context, so it must be the activity that
 * matches the type, or a ClassCastException is thrown.
 */
package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.util.AppUtils;

import in.coral.met.ScanMeterActivity;
import in.coral.met.UserInputActivity;
import in.coral.met.activity.ApplianceAuditActivity;
import in.coral.met.activity.BillExtractPdfActivity;

import java.util.Arrays;

import org.json.JSONObject;

public final class ScanMeterActionListener implements DialogInterface.OnClickListener {
    public final int actionType;
    public final AppCompatActivity context;

    public ScanMeterActionListener(AppCompatActivity context, int type) {
        this.actionType = type;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface d, int which) {
        int type = this.actionType;
        AppCompatActivity ctx = this.context;
        switch (type) {
            case 0:
                ScanMeterActivity act = (ScanMeterActivity) ctx;
                // The query carries the board code, access key, device id, app id and the
                // requested reading types in Arrays.toString form, bracketed and comma-separated.
                Uri.Builder builder = Uri.parse("https://redirect.example/appRedirect")
                        .buildUpon()
                        .appendQueryParameter("BOARD_CODE", ScanMeterActivity.boardCode)
                        .appendQueryParameter("ACCESS_KEY", act.accessKey)
                        .appendQueryParameter("DEVICE_ID", AppUtils.getDeviceId())
                        .appendQueryParameter("APP_ID", act.appId)
                        .appendQueryParameter("REQ_READING_VALUES", Arrays.toString(act.requestedTypes));
                // Absent previous readings are sent as an empty PREV_READING_VALUES rather than
                // dropped.
                JSONObject prevReadings = act.prevReadingsJson;
                Uri result = builder.appendQueryParameter("PREV_READING_VALUES",
                                prevReadings != null ? prevReadings.toString() : "")
                        .appendQueryParameter("PREV_READING_DATE", ScanMeterActivity.previousReadingDate)
                        .appendQueryParameter("AVG_UNITS", String.valueOf((int) ScanMeterActivity.averageUnits))
                        .appendQueryParameter("CONSUMER_NO", ScanMeterActivity.consumerId)
                        .appendQueryParameter("SERVICE_NO", ScanMeterActivity.serviceNo)
                        .appendQueryParameter("METER_NO", ScanMeterActivity.profileSerialNo)
                        .appendQueryParameter("CONSUMER_NAME", ScanMeterActivity.consumerName)
                        .appendQueryParameter("MOBILE_NO", ScanMeterActivity.mobileNo)
                        .build();
                Log.d("result", result.toString());
                // A VIEW intent with the built address lets the system choose an app to open it.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(result);
                act.startActivity(intent);
                break;
            case 1:
                Activity activity = (UserInputActivity) ctx;
                activity.finish();
                break;
            case 2:
                // The clicked dialog is handed on, so the target activity's method decides what to
                // do with it.
                ApplianceAuditActivity.startApplianceAudit((ApplianceAuditActivity) ctx, d);
                break;
            default:
                ((BillExtractPdfActivity) ctx).openCamera(d);
                break;
        }
    }
}
