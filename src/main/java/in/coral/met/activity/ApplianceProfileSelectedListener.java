/*
 * Reacts to a connection-profile choice in a spinner on ApplianceLiveDataActivity. It stores the
 * chosen profile as the default, resets both date fields to today and clears the table. When
 * App.connectionProfile has a uidNo, it also requests energy consumption through
 * EnergyDataCallback. The chosen position indexes profiles, so the list must match the adapter's
 * order.
 */
package in.coral.met.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import app.network.callbacks.ApiCalls;
import app.util.AppUtils;
import app.util.PrefsManager;
import in.coral.met.App;
import in.coral.met.models.ConnectionProfile;
import in.coral.met.models.UIDReq;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public final class ApplianceProfileSelectedListener implements AdapterView.OnItemSelectedListener {
    public final ApplianceLiveDataActivity activity;
    public final ArrayList profiles;

    public ApplianceProfileSelectedListener(ApplianceLiveDataActivity activity, ArrayList profiles) {
        this.activity = activity;
        this.profiles = profiles;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        this.activity.selectedProfile = (ConnectionProfile) this.profiles.get(i);
        App.getPrefManager().setDefaultConnProfile(this.activity.selectedProfile);
        Date date = new Date();
        // This formatter uses the device default locale, unlike the Locale.US formatter in
        // ApplianceDateSetListener. The from and to dates both start as today.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        this.activity.selectedUid = simpleDateFormat.format(date);
        this.activity.selectedProfileName = simpleDateFormat.format(date);
        this.activity.tvFromDate.setText(this.activity.selectedUid);
        this.activity.tvToDate.setText(this.activity.selectedProfileName);
        this.activity.clearTable();
        // The guard reads App.connectionProfile, while the request carries AppUtils.getUserId() as
        // its uidNo.
        if (App.connectionProfile != null && !TextUtils.isEmpty(App.connectionProfile.uidNo)) {
            String currentUid = AppUtils.getUserId();
            UIDReq req = new UIDReq();
            req.uidNo = currentUid;
            ApiCalls.fetchEnergyConsumption(req, new EnergyDataCallback(this.activity, currentUid));
            PrefsManager preferencesManager = App.getPrefManager();
            String defaultUid = App.connectionProfile.uidNo;
            preferencesManager.editor.putString("selected_appliance_uid", defaultUid);
            // commit writes the selected_appliance_uid preference synchronously before the method
            // returns.
            preferencesManager.editor.commit();
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
