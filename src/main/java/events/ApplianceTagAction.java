package events;

import android.view.View;

import app.recharge.RechargeActionHandler;
import in.coral.met.adapters.RechargeAdapter;
import in.coral.met.models.Recharge;

/**
 * Edit tap on a recharge row: forwards "edit" with the row's Recharge to the adapter's listener.
 * Type 8 is the only type.
 */
public final class ApplianceTagAction implements View.OnClickListener {
    public final int type;
    public final RechargeAdapter adapter;
    public final Recharge recharge;

    public ApplianceTagAction(int type, RechargeAdapter adapter, Recharge recharge) {
        this.type = type;
        this.adapter = adapter;
        this.recharge = recharge;
    }

    @Override
    public void onClick(View view) {
        RechargeAdapter.RechargeListener listener = adapter.listener;
        // With no listener, edit does nothing. The listener must be a RechargeActionHandler.
        if (listener != null) {
            ((RechargeActionHandler) listener).onAction("edit", recharge);
        }
    }
}
