/*
 * Reacts to a connection-profile spinner choice by storing the profile's uidNo on ApplianceManager
 * and reloading its appliances. For an assisted audit it calls loadAppliances; otherwise it
 * fetches the list through the API, with ApplianceUpdateCallback handling the reply.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.network.callbacks.ApiCalls;

import in.coral.met.ApplianceManager;
import in.coral.met.models.ConnectionProfile;

import java.util.ArrayList;

public final class ConnectionProfileSelectListener implements AdapterView.OnItemSelectedListener {
    public final ApplianceManager applianceManager;
    public final ArrayList profiles;

    public ConnectionProfileSelectListener(ApplianceManager applianceManager, ArrayList list) {
        this.applianceManager = applianceManager;
        this.profiles = list;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {
        // pos is used directly as an index, so the profiles list must line up with the spinner's
        // items index for index.
        ConnectionProfile connectionProfile = (ConnectionProfile) this.profiles.get(pos);
        this.applianceManager.uidNumber = connectionProfile.uidNo;
        if (this.applianceManager.assistedAudit) {
            this.applianceManager.loadAppliances();
        } else {
            ApiCalls.fetchApplianceList(connectionProfile.uidNo, new ApplianceUpdateCallback(this.applianceManager));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapter) {
    }
}
