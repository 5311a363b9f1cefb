package app.recharge;

import in.coral.met.models.Recharge;

/**
 * Told of an action on a recharge row: "edit" or "delete", with the row's recharge.
 */
public interface RechargeActionHandler {

    void onAction(String action, Recharge recharge);
}
