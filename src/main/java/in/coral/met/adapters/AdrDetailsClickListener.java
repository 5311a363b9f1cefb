/*
 * Handles a tap on one ADR event row. It reaches the adapter's listener, which must be a
 * MyADRAdapterListener whose fragment belongs to an ADREventsActivity, and from that activity it
 * starts ADRDetailsActivity with the event serialized to JSON under the "data" extra.
 */
package in.coral.met.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import in.coral.met.App;
import in.coral.met.activity.ADRDetailsActivity;
import in.coral.met.activity.ADREventsActivity;
import in.coral.met.models.AdrDataResp;
import app.listeners2.MyADRAdapterListener;

public final class AdrDetailsClickListener implements View.OnClickListener {
    public final AdrEventsAdapter listener;
    public final AdrDataResp resp;

    public AdrDetailsClickListener(AdrEventsAdapter listener, AdrDataResp resp) {
        this.listener = listener;
        this.resp = resp;
    }

    @Override
    public final void onClick(View view) {
        AdrEventsAdapter.AdrEventListener eventListener = listener.listener;
        // With no listener or no event the tap does nothing. The adapter creates this listener
        // even for null rows, so the resp check is needed.
        if (eventListener != null) {
            MyADRAdapterListener adrAdapterListener = (MyADRAdapterListener) eventListener;
            if (resp != null) {
                // Open the event details, passing the event as JSON
                Context activity = (ADREventsActivity) adrAdapterListener.fragment.getActivity();
                Intent intent = new Intent(activity, ADRDetailsActivity.class);
                intent.putExtra("data", App.getGson().toJson(resp));
                activity.startActivity(intent);
            }
        }
    }
}
