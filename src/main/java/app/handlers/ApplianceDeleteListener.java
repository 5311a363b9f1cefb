/*
 * Deletes one appliance when a dialog button is clicked. The click passes the model to
 * ApiCalls.deleteAppliance with an anonymous d_2 callback. When the code is accepted, that
 * callback removes the model from the activity's appliances list, refreshes its adapter and
 * dismisses its dialog; otherwise it shows a failure toast.
 */
package app.handlers;

import android.content.DialogInterface;

import in.coral.met.activity.HomeAuditActivity;
import in.coral.met.models.ApplianceModel;

import app.network.callbacks.ApiCalls;

import nh.a0_2;
import nh.b_2;
import nh.d_2;

import com.google.gson.JsonObject;

public final class ApplianceDeleteListener
        implements DialogInterface.OnClickListener {

    public final HomeAuditActivity activity;
    public final ApplianceModel model;

    public ApplianceDeleteListener(
            HomeAuditActivity activity,
            ApplianceModel model
    ) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.getApplicationContext();

        ApiCalls.deleteAppliance(
                model,
                new d_2<JsonObject>() {

                    @Override
                    public void p(
                            b_2<JsonObject> call,
                            a0_2<JsonObject> response
                    ) {
                        int code = response.a.e;

                        // Any code below 310 counts as success, and 422 is accepted as well.
                        // Example: 204 removes the item, while 404 falls through to the toast.
                        if (code < 310 || code == 422) {
                            // The model is removed before notifyDataSetChanged so the adapter
                            // redraws without it.
                            activity.appliances.remove(model);
                            activity.applianceAdapter.notifyDataSetChanged();
                            activity.dialog.dismiss();
                        } else {
                            activity.showToast(" Deletion failed ");
                        }
                    }

                    @Override
                    public void d(
                            b_2<JsonObject> call,
                            Throwable t
                    ) {
                        // d receives a Throwable and shows the same toast as a rejected code,
                        // leaving the list unchanged.
                        activity.showToast(" Deletion failed ");
                    }
                }
        );
    }
}
