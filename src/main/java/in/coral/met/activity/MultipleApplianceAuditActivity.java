/*
 * Runs audits of several appliances from one screen. onCreate reads a MultipleAppliances JSON from
 * the MULTIPLE_APPLIANCES intent extra, parses it with AppUtils.helper, resets each
 * ApplianceModel's four status strings and shows the list through MultipleApplianceAuditAdapter
 * with an AuditActivityListener. Pressing start-all hides the button, marks every model in
 * progress, refreshes the adapter and calls startApplianceAudit for each model. That method picks
 * a route by display name: names with neither "Air conditioner" nor "Refrigerator" go to a JSON
 * POST handled by ApplianceAuditCallback3, and the other two kinds get an ApplianceAuditTimer,
 * each given the start time in seconds.
 */
package in.coral.met.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.ApplianceAuditCallback3;
import app.handlers.ApplianceAuditTimer;

import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.adapters.MultipleApplianceAuditAdapter;
import in.coral.met.models.ApplianceModel;
import in.coral.met.models.MultipleAppliances;

import com.google.gson.JsonObject;

import app.network.callbacks.ApiCalls;

import app.util.AppUtils;

public class MultipleApplianceAuditActivity extends AppCompatActivity {

    public static final int INITIAL_STATE = 0;
    public TextView totalAppliancesText;
    public TextView auditFinishedText;
    public RecyclerView auditRecycler;
    public Button startAllButton;

    public MultipleApplianceAuditAdapter applianceAdapter;
    /**
     * completedCount and totalCount are shown together as "Audit Completed: completed/total";
     * totalCount is set from the list size in onCreate.
     */
    public int completedCount = 0;
    public int totalCount = 0;

    /**
     * Turns a count of seconds into text: 45 gives "45 s", 120 gives "2 m", 125 gives "2 m 5 s".
     * The activity parameter plays no part in the result.
     */
    public static String formatDuration(MultipleApplianceAuditActivity multipleApplianceAuditActivity, long duration) {
        String text;
        if (duration >= 60) {
            long minutes = duration / 60;
            long seconds = duration % 60;
            if (seconds == 0) {
                text = minutes + " m";
            } else {
                text = minutes + " m " + seconds + " s";
            }
        } else {
            text = duration + " s";
        }
        return text;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multiple_appliance_audit);

        totalAppliancesText = findViewById(R.id.txtTotalAppliances);
        auditFinishedText = findViewById(R.id.txtAuditFinished);
        auditRecycler = findViewById(R.id.rvMultipleAuditAppliances);
        startAllButton = findViewById(R.id.btnStartAll);

        // The extra is read once for the null check and again to use; without it, or with an empty
        // string, no list is shown and the start button gets no listener.
        if (getIntent() != null && getIntent().getStringExtra("MULTIPLE_APPLIANCES") != null) {
            String jsonModel = getIntent().getStringExtra("MULTIPLE_APPLIANCES");
            if (!TextUtils.isEmpty(jsonModel)) {
                MultipleAppliances multipleAppliances = AppUtils.helper.fromJson(jsonModel, MultipleAppliances.class);
                // Needs a parsed object and a list that AppUtils.isNotEmptyList accepts; otherwise
                // nothing below runs.
                if (multipleAppliances != null && AppUtils.isNotEmptyList(multipleAppliances.applianceModels)) {
                    totalAppliancesText.setText("Total Appliances: " + multipleAppliances.applianceModels.size());
                    totalCount = multipleAppliances.applianceModels.size();
                    // Placeholder texts are set before the adapter is built so every row first
                    // shows the "NA" state.
                    for (ApplianceModel model : multipleAppliances.applianceModels) {
                        model.multipleAuditTimer = "Waiting Time: NA";
                        model.multipleAuditStatus = "Audit Status: NA";
                        model.multipleAuditError = "Error: NA";
                        model.multipleAuditPower = "Actual Watts: -";
                    }
                    applianceAdapter = new MultipleApplianceAuditAdapter(multipleAppliances.applianceModels, new AuditActivityListener(MultipleApplianceAuditActivity.this));
                    auditRecycler.setAdapter(applianceAdapter);
                    auditRecycler.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(this, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL));
                    // Starts at zero completed, e.g. "Audit Completed: 0/5" for five appliances.
                    androidx.appcompat.graphics.drawable.UiHelpers.appendAndShow(new StringBuilder("Audit Completed: ").append(completedCount).append("/"), totalCount, auditFinishedText);
                    // The lambda captures multipleAppliances, so the list reset and audited here
                    // is the same one the adapter was built with.
                    startAllButton.setOnClickListener(v -> {
                        startAllButton.setVisibility(View.GONE);
                        for (ApplianceModel model : multipleAppliances.applianceModels) {
                            model.multipleAuditTimer = "Waiting Time: NA";
                            model.multipleAuditStatus = "Audit Status: In Progress";
                            model.multipleAuditError = "Error: NA";
                            model.multipleAuditPower = "Actual Watts: -";
                        }
                        // Hands the adapter the same list before notifying so all rows redraw with
                        // "In Progress".
                        applianceAdapter.models = multipleAppliances.applianceModels;
                        applianceAdapter.notifyDataSetChanged();
                        // Each audit is started in turn without waiting for the previous one to
                        // finish.
                        for (ApplianceModel model : multipleAppliances.applianceModels) {
                            startApplianceAudit(model);
                        }
                    });
                }
            }
        }
    }

    /**
     * A name containing both strings skips the first branch and takes the Refrigerator branch,
     * since that is tested before the Air conditioner one.
     */
    public final void startApplianceAudit(ApplianceModel model) {
        if (!model.getApplianceDisplayName().contains("Air conditioner") && !model.getApplianceDisplayName().contains("Refrigerator")) {
            // Without a connection profile, appliances outside the two named kinds get no request
            // and keep their "In Progress" status.
            if (App.connectionProfile != null) {
                JsonObject jsonObject = null;
                try {
                    jsonObject = new JsonObject();
                    // Each value is prefixed with "" so it is stored as a string property,
                    // including the numeric id.
                    jsonObject.addProperty("applianceId", "" + model.getApplianceId());
                    jsonObject.addProperty("uidNo", "" + App.connectionProfile.uidNo);
                    jsonObject.addProperty("mobileNo", "" + App.getPrefManager().getPhoneNumber());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Start time is taken in whole seconds, the unit formatDuration works in.
                long startTime3 = System.currentTimeMillis() / 1000L;
                ApiCalls.postJsonRequest(this, jsonObject, new ApplianceAuditCallback3(this, startTime3, model));
            }
        } else if (model.getApplianceDisplayName().contains("Refrigerator")) {
            long startTime = System.currentTimeMillis() / 1000L;
            new ApplianceAuditTimer(this, model, startTime).start();
        } else if (model.getApplianceDisplayName().contains("Air conditioner")) {
            long startTime2 = System.currentTimeMillis() / 1000L;
            new ApplianceAuditTimer(this, model, startTime2).start();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button is routed through onBackPressed so it acts like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Adapter listener of this screen; start buttons in the list reach the activity through outer.
     */
    public static final class AuditActivityListener implements MultipleApplianceAuditAdapter.AuditListener {
        public final MultipleApplianceAuditActivity outer;

        public AuditActivityListener(MultipleApplianceAuditActivity outer) {
            this.outer = outer;
        }
    }
}
