/*
 * Dispatches a click by its fixed type code. Type 2 hands off to ApplianceTagAction, type 4 fills
 * a text field from a date picker, and type 5 lowers an appliance's count. Type 5 reads the count
 * from the card's counter text and looks up the appliance in the adapter's static list by row
 * position.
 */
package actions;

import android.app.DatePickerDialog;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Calendar;
import java.util.Locale;

import in.coral.met.R;
import in.coral.met.ScanMeterActivity;
import in.coral.met.activity.RechargeHistoryActivity;
import in.coral.met.adapters.ApplianceStatusAdapter;
import in.coral.met.models.ApplianceModel;
import tagactions.ApplianceTagAction;

/**
 * Click action chosen by type; target and extra must be of the types that type expects:
 * 2 ScanMeterActivity + Snackbar (recheck the reading), 4 RechargeHistoryActivity + date field
 * (pick the recharge date, written as yyyy-MM-dd), 5 ApplianceStatusAdapter + StatusViewHolder
 * (decrement an appliance count; at 0 the card turns inactive). Other types do nothing.
 */
public final class ApplianceClickAction implements View.OnClickListener {
    /**
     * onClick casts target and extra for the chosen case, so a pair of the wrong types throws
     * ClassCastException only when the view is clicked.
     */
    public final int type;
    public final Object target;
    public final Object extra;

    public ApplianceClickAction(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 2:
                // Each click builds a new RECHECK tag action and runs its click on the same view.
                new ApplianceTagAction(ApplianceTagAction.RECHECK, (ScanMeterActivity) target, (Snackbar) extra).onClick(view);
                break;
            case 4: {
                RechargeHistoryActivity activity = (RechargeHistoryActivity) target;
                TextInputEditText dateInput = (TextInputEditText) extra;
                Calendar now = Calendar.getInstance();
                // The picker opens on today's date. Its month is zero-based, hence month + 1:
                // month 0, day 7 is written as "-01-07". Locale.US keeps the digits ASCII.
                new DatePickerDialog(activity, (picker, year, month, day) ->
                        dateInput.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)),
                        now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
                break;
            }
            case 5: {
                ApplianceStatusAdapter adapter = (ApplianceStatusAdapter) target;
                ApplianceStatusAdapter.StatusViewHolder holder = (ApplianceStatusAdapter.StatusViewHolder) extra;
                // A hidden counter means the appliance is off already; nothing to decrement.
                if (holder.counterWrapper.getVisibility() != View.VISIBLE) {
                    break;
                }
                // The appliance is taken at the holder's current position before the counter is
                // changed.
                ApplianceModel appliance = ApplianceStatusAdapter.appliances.get(holder.getAdapterPosition());
                int count;
                try {
                    count = Integer.parseInt(holder.counterText.getText().toString());
                } catch (NumberFormatException e) {
                    // Unparsable counter text counts as 1, so this click drops it to 0 and turns
                    // the card inactive.
                    count = 1;
                }
                // Never below 0: text "3" becomes 2 and is shown through adapter.df, while "1" or
                // "0" becomes 0.
                count = Math.max(0, count - 1);
                if (count == 0) {
                    Drawable inactive = adapter.fragment.getResources().getDrawable(R.drawable.inactive_card_style);
                    holder.root.setBackground(inactive);
                    holder.counterWrapper.setVisibility(View.INVISIBLE);
                } else {
                    holder.counterText.setText(adapter.df.format(count));
                }
                // The adapter gets the new count in both branches, including 0.
                adapter.updateCount(appliance, count);
                break;
            }
            default:
                break;
        }
    }
}
