/*
 * Shows the recharge log of the current connection profile and lets the user add an entry.
 * onCreate binds the list and empty-state views, then requests entries for the range from sixty
 * days ago up to today. The network callback shows either the list, reversed before display, or
 * the "no data" text. The options menu opens showRechargeDialog for a new entry, and the same
 * dialog prefills an existing entry when isNew is false. Saving, date picking and dismissal are
 * left to the listeners attached to the dialog's views.
 */
package in.coral.met.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;

import in.coral.met.ActionClickListener;
import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.adapters.RechargeAdapter;
import in.coral.met.models.Recharge;
import in.coral.met.models.RechargeMainResp;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import app.handlers.RechargeSaveClickListener;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.util.AppUtils;

import nh.a0_2;
import nh.b_2;
import nh.d_2;

import actions.ApplianceClickAction;
import callbacks.ActivityCallback;

public class RechargeHistoryActivity extends AppCompatActivity {
    public static final int defaultValue = 0;
    @BindView(R.id.rvRechargeList)
    RecyclerView rvRechargeList;
    @BindView(R.id.tvNoDataFound)
    TextView tvNoDataFound;

    /**
     * Builds and shows the add or edit dialog first, then looks up its fields inside the inflated
     * view and fills them. The passed recharge and the isNew flag go unchanged to the save
     * listener, which decides between creating and updating.
     */
    public final void showRechargeDialog(Recharge recharge, boolean isNew) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.alert_add_recharge, null);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.show();
        TextInputEditText etRechargeDate = view.findViewById(R.id.etRechargeDate);
        TextInputEditText etRechargeAmount = view.findViewById(R.id.etRechargeAmount);
        TextInputEditText etRechargeUnits = view.findViewById(R.id.etRechargeUnits);
        CardView cardSave = view.findViewById(R.id.cardSave);
        TextView tvIgnore = view.findViewById(R.id.tvIgnore);
        if (!isNew) {
            try {
                // Keeps only the text before the first "T", so a timestamp of the form date T time
                // shows just its date part. A null date throws here and is swallowed, leaving the
                // field empty.
                etRechargeDate.setText(recharge.rechargeDate.split("T")[0]);
            } catch (Exception ignored) {
            }
            etRechargeAmount.setText(recharge.amount);
            etRechargeUnits.setText(recharge.units);
        }
        // Tapping the date field is handled by ApplianceClickAction, which receives the field so
        // it can write the chosen value back.
        etRechargeDate.setOnClickListener(new ApplianceClickAction(4, this, etRechargeDate));
        // The save listener also receives the dialog, so closing after a save is its job.
        cardSave.setOnClickListener(new RechargeSaveClickListener(this, etRechargeDate, etRechargeAmount, etRechargeUnits, recharge, isNew, dialog));
        tvIgnore.setOnClickListener(new ActionClickListener(dialog, 19));
    }

    /**
     * Shows a blocking progress dialog, then sends the connection's uid with the start and end
     * strings. Both callbacks dismiss the dialog.
     */
    public final void loadRechargeHistory(String start, String end) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please wait");
        progressDialog.setMessage("Getting recharge details");
        progressDialog.show();

        // Falls back to an empty uid when no profile is loaded or its uidNo is empty, so the
        // request is still sent.
        String uid = "";
        if (App.connectionProfile != null && !TextUtils.isEmpty(App.connectionProfile.uidNo))
            uid = App.connectionProfile.uidNo;
        retrofit2.Call<RechargeMainResp> call = ApiClientProvider.cycClient2().b(MetApiService.class).fetchRechargeLog(uid, start, end);
        call.enqueue(new d_2<RechargeMainResp>() {

            @Override
            public void p(b_2<RechargeMainResp> call, a0_2<RechargeMainResp> response) {
                progressDialog.dismiss();
                // When response.b is null, the list and empty-state views keep whatever visibility
                // they had.
                if (response.b != null) {
                    ArrayList<Recharge> data = response.b.data;
                    if (data == null || data.size() == 0) {
                        tvNoDataFound.setVisibility(View.VISIBLE);
                        rvRechargeList.setVisibility(View.GONE);
                    } else {
                        tvNoDataFound.setVisibility(View.GONE);
                        rvRechargeList.setVisibility(View.VISIBLE);

                        // Reverses the received list in place before it goes to the adapter, so
                        // rows appear in the opposite order to the response.
                        Collections.reverse(data);

                        // Each load builds a new adapter, replacing the previous list contents.
                        RechargeAdapter adapter = new RechargeAdapter(data, new ActivityCallback(RechargeHistoryActivity.this, 7));
                        rvRechargeList.setAdapter(adapter);
                    }
                }
            }

            @Override
            public void d(b_2<RechargeMainResp> call, Throwable t) {
                progressDialog.dismiss();
            }
        });

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_history);

        // Binding must happen before the load below, because the response callback touches the
        // bound views.
        ButterKnife.bind(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Load recharge history by default
        loadRechargeHistory(AppUtils.getSixtyDaysAgo(), AppUtils.formatIsoDate(Calendar.getInstance()));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar.
        getMenuInflater().inflate(R.menu.menu_recharge, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add_new) {
            // A fresh Recharge with isNew set to true opens the dialog empty, with nothing
            // prefilled.
            showRechargeDialog(new Recharge(), true); // Trigger dialog for a new recharge
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
