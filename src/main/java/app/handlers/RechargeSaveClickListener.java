/*
 * Validates the recharge dialog's date, amount and units and copies them into the Recharge. It
 * then closes the dialog, shows a progress dialog and sends the recharge, with
 * RechargeHistoryCallback handling the reply. useConnectionProfile picks where the id comes from
 * and which call is made: postRecharge when true, logRecharge when false.
 */
package app.handlers;

import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;

import in.coral.met.App;
import in.coral.met.activity.RechargeHistoryActivity;
import in.coral.met.models.ConnectionProfile;
import in.coral.met.models.Recharge;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;

public final class RechargeSaveClickListener implements View.OnClickListener {
    public final RechargeHistoryActivity activity;
    public final TextInputEditText dateInput;
    public final TextInputEditText amountInput;
    public final TextInputEditText unitsInput;
    public final Recharge recharge;
    public final boolean useConnectionProfile;
    public final AlertDialog dialog;

    public RechargeSaveClickListener(RechargeHistoryActivity activity, TextInputEditText datePicker, TextInputEditText rechargeAmount, TextInputEditText rechargeUnits, Recharge recharge, boolean useConnectionProfile, AlertDialog dialog) {
        this.activity = activity;
        this.dateInput = datePicker;
        this.amountInput = rechargeAmount;
        this.unitsInput = rechargeUnits;
        this.recharge = recharge;
        this.useConnectionProfile = useConnectionProfile;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String date = dateInput.getText().toString();
        String amount = amountInput.getText().toString();
        String units = unitsInput.getText().toString();
        // Fields are checked in the order date, amount, units, and only the first empty one is
        // reported. Nothing is saved or sent until all three are non-empty; text is not trimmed,
        // so a field holding only spaces passes.
        if (TextUtils.isEmpty(date)) {
            Toast.makeText(activity.getApplicationContext(), "Please enter date", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(amount)) {
            Toast.makeText(activity.getApplicationContext(), "Please enter amount", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(units)) {
            Toast.makeText(activity.getApplicationContext(), "Please enter units", Toast.LENGTH_SHORT).show();
        } else {

            recharge.rechargeDate = date;
            recharge.units = units;
            recharge.amount = amount;

            ConnectionProfile profile;
            // The assignment inside the condition runs only when useConnectionProfile is true. If
            // it is true but App.connectionProfile is null, the else branch copies recharge._id
            // into id, uidNo is left as it was, and postRecharge is still the call chosen.
            if (useConnectionProfile && (profile = App.connectionProfile) != null) {
                recharge.id = profile._id;
                recharge.uidNo = profile.uidNo;
            } else {
                recharge.id=recharge._id;
            }


            dialog.dismiss();

            // progress goes to RechargeHistoryCallback together with the activity; nothing in this
            // method dismisses it.
            ProgressDialog progress = new ProgressDialog(activity);
            progress.setTitle("Please wait");
            progress.setMessage("Saving recharge info");
            progress.show();

            MetApiService apiService = ApiClientProvider.cycClient2().b(MetApiService.class);

            // Enqueue request
            (useConnectionProfile ?
                    apiService.postRecharge(recharge) :
                    apiService.logRecharge(recharge)).enqueue(new RechargeHistoryCallback(activity, progress));
        }
    }
}
