/*
 * Receives the appliance list fetched for ApplianceTaggedInfoActivity and turns it into a tagging
 * dialog. On a non-empty list it stores the list on the activity and indexes each model under a
 * display label in the activity's map. It then inflates the notification layout, saves its buttons
 * and on/off group on the activity, and wires their listeners with the tagged data given at
 * construction. An empty list instead sends the user off to add appliances, clearing stored
 * preferences first. A null response or null list is only logged, so the screen stays as it was.
 */
package app.handlers;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatButton;

import actions.ApplianceTagAction;
import in.coral.met.App;
import in.coral.met.ApplianceManager;
import in.coral.met.R;
import in.coral.met.UserInputActivity;
import in.coral.met.activity.ApplianceTaggedInfoActivity;
import in.coral.met.models.ApplianceModel;
import in.coral.met.models.ApplianceTaggedModel;
import in.coral.met.models.DataListResponse;
import app.util.ResultCallback;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;

public final class ApplianceHistoryCallback implements ResultCallback {
    public final ApplianceTaggedInfoActivity activity;
    /**
     * The tagged entry handed to both the on/off listener and the save action, so they act on the
     * same record.
     */
    public final ApplianceTaggedModel.Data data;

    public ApplianceHistoryCallback(ApplianceTaggedInfoActivity applianceTaggedInfoActivity, ApplianceTaggedModel.Data data) {
        this.activity = applianceTaggedInfoActivity;
        this.data = data;
    }

    @Override // app.util.ResultCallback
    public final void onResult(Object obj) {
        DataListResponse dataListResponse = (DataListResponse) obj;
        if (dataListResponse == null || dataListResponse.dataList == null) {
            // Logs the server's message when a response arrived without a list, and a fixed text
            // when there was no response at all.
            Log.i("ApplianceList", dataListResponse != null ? dataListResponse.message : "Unable to fetch history!");
        } else {
            new ArrayList();
            ArrayList<ApplianceModel> arrayList = dataListResponse.dataList;
            ApplianceTaggedInfoActivity applianceTaggedInfoActivity = this.activity;
            applianceTaggedInfoActivity.applianceList = arrayList;
            if (arrayList.size() > 0) {
                Iterator it = applianceTaggedInfoActivity.applianceList.iterator();
                while (it.hasNext()) {
                    ApplianceModel model = (ApplianceModel) it.next();
                    AbstractMap abstractMap = applianceTaggedInfoActivity.applianceMap;
                    // The key is name, label and watts. For example, name Fan with no label and 60
                    // watts gives "Fan -  (60 w)", because a null label becomes an empty string.
                    // Models that produce the same key overwrite earlier ones in the map.
                    StringBuilder sb = new StringBuilder("");
                    sb.append(model.getApplianceName());
                    sb.append(" - ");
                    sb.append(model.getLabel() != null ? model.getLabel() : "");
                    sb.append(" (");
                    sb.append(model.getWatts());
                    sb.append(" w)");
                    abstractMap.put(sb.toString(), model);
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(applianceTaggedInfoActivity);
                View inflate = LayoutInflater.from(applianceTaggedInfoActivity).inflate(R.layout.dlg_appliance_notification, null);
                builder.setView(inflate);
                builder.setCancelable(true);
                TextView textView = (TextView) inflate.findViewById(R.id.notification_info);
                applianceTaggedInfoActivity.applianceButton = (AppCompatButton) inflate.findViewById(R.id.btn_appliance);
                applianceTaggedInfoActivity.saveButton = (AppCompatButton) inflate.findViewById(R.id.btn_save);
                applianceTaggedInfoActivity.onOffGroup = (RadioGroup) inflate.findViewById(R.id.rg_on_off);
                RadioButton radioButton = (RadioButton) inflate.findViewById(R.id.rbtn_on);
                RadioButton radioButton2 = (RadioButton) inflate.findViewById(R.id.rbtn_off);
                RadioButton radioButton3 = (RadioButton) inflate.findViewById(R.id.rbtn_load);
                ((RelativeLayout) inflate.findViewById(R.id.profile_select_wrapper)).setVisibility(8);
                textView.setVisibility(8);
                applianceTaggedInfoActivity.onOffGroup.setOnCheckedChangeListener(new TaggedStatusRadioListener(applianceTaggedInfoActivity, this.data));
                applianceTaggedInfoActivity.applianceButton.setOnClickListener(new com.obromex.android.sdk.ClickHandler(applianceTaggedInfoActivity, 11));
                applianceTaggedInfoActivity.saveButton.setOnClickListener(new ApplianceTagAction(5, applianceTaggedInfoActivity, this.data));
                // Any dialog the activity already holds is closed before the field is replaced, so
                // a repeated result does not leave an older dialog on screen with no reference
                // left to close it.
                AppCompatDialog appCompatDialog = applianceTaggedInfoActivity.dialog;
                if (appCompatDialog != null) {
                    appCompatDialog.dismiss();
                }
                applianceTaggedInfoActivity.dialog = builder.create();
                // Showing is skipped while the activity is finishing, because a dialog cannot
                // attach to a window that is being torn down.
                if (!applianceTaggedInfoActivity.isFinishing()) {
                    applianceTaggedInfoActivity.dialog.show();
                }
            } else {
                applianceTaggedInfoActivity.showMessage("Please add appliances");
                // Stored preferences are cleared before the activity switches to a screen for
                // adding appliances.
                App.getPrefManager().clear();
                // With a connection profile set, ApplianceManager opens with audit_type A;
                // otherwise UserInputActivity opens with no extra.
                Intent intent = App.connectionProfile != null ? new Intent(applianceTaggedInfoActivity.context, ApplianceManager.class) : new Intent(applianceTaggedInfoActivity.context, UserInputActivity.class);
                if (App.connectionProfile != null) {
                    intent.putExtra("audit_type", "A");
                }
                applianceTaggedInfoActivity.startActivity(intent);
            }
        }
    }
}
