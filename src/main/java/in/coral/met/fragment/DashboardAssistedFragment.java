/*
 * Builds the assisted-mode dashboard tab. It inflates the layout and binds twelve tiles through
 * ButterKnife. Most taps go to three shared listener classes, where the index passed with the
 * fragment picks the action. Two tiles start activities directly. The audit-report and
 * appliance-wise tiles start hidden and appear only after loadAuditStatus gets an audit status
 * from the server for the current connection. The static helpers openAuditResults and
 * startAssistedAudit take the fragment as an argument instead of using this.
 */
package in.coral.met.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.listeners2.DashboardApplianceListener;
import app.listeners2.DashboardAssistedActionListener;
import app.listeners2.DashboardNavClickListener;
import app.network.callbacks.ApiCalls;
import app.util.AppUtils;
import nh.a0_2;
import nh.b_2;
import nh.d_2;

import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.UserInputActivity;
import in.coral.met.activity.ApplianceManagerV2;
import in.coral.met.activity.ApplianceWiseConsumptionActivity;
import in.coral.met.models.AuditRequestDataItem;
import in.coral.met.models.ConnectionProfile;
import in.coral.met.models.GetAuditResponse;

public class DashboardAssistedFragment extends Fragment {


    public boolean isAssisted = false;
    @BindView(R.id.lyt_new_connection)
    LinearLayout lyt_new_connection;
    @BindView(R.id.lyt_name_change)
    LinearLayout lyt_name_change;
    public static final int DEFAULT_FLAG = 0;
    @BindView(R.id.lyt_asst_audit)
    LinearLayout lyt_asst_audit;

    @BindView(R.id.lyt_virtual_prepaid)
    LinearLayout lyt_virtual_prepaid;

    @BindView(R.id.lyt_appliance_data)
    LinearLayout lyt_appliance_data;

    @BindView(R.id.llRaisingDemand)
    LinearLayout llRaisingDemand;

    @BindView(R.id.saveRs_wrapper)
    LinearLayout saveRs_wrapper;

    @BindView(R.id.savings_wrapper)
    LinearLayout savings_wrapper;

    @BindView(R.id.monthly_savings_wrapper)
    LinearLayout monthly_savings_wrapper;

    @BindView(R.id.llDeviceData)
    LinearLayout llDeviceData;

    @BindView(R.id.llAuditReport)
    LinearLayout llAuditReport;

    @BindView(R.id.llAppWiseConsumption)
    LinearLayout llAppWiseConsumption;
    

    @Override
    public final void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_home_assist, container, false);
        // Must run right after inflation. It fills every @BindView field through the generated
        // DashboardAssistedFragment_ViewBinding, and each setOnClickListener call below would hit
        // a null field without it.
        ButterKnife.bind(this, view);

        // The second argument selects the action inside the listener class. Nav uses 0 to 3, and
        // the action and appliance listeners use 0 to 2, so the pairing of class and index decides
        // the behaviour, not the tile.
        saveRs_wrapper.setOnClickListener(new DashboardNavClickListener(this, 0));

        lyt_asst_audit.setOnClickListener(new DashboardAssistedActionListener(this, 0));

        // App.getPrefManager().clear() runs before startActivity, so whatever that manager holds
        // is reset before the appliance manager opens with both audit flags set.
        llAuditReport.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), ApplianceManagerV2.class);
            intent.putExtra("is_assisted_audit", true);
            intent.putExtra("is_audit_reported", true);
            App.getPrefManager().clear();
            startActivity(intent);
        });

        lyt_appliance_data.setOnClickListener(new DashboardApplianceListener(this, 0));

        llRaisingDemand.setOnClickListener(new DashboardNavClickListener(this, 1));

        savings_wrapper.setOnClickListener(new DashboardAssistedActionListener(this, 1));

        monthly_savings_wrapper.setOnClickListener(new DashboardApplianceListener(this, 1));

        llDeviceData.setOnClickListener(new DashboardNavClickListener(this, 2));

        lyt_new_connection.setOnClickListener(new DashboardAssistedActionListener(this, 2));

        lyt_name_change.setOnClickListener(new DashboardApplianceListener(this, 2));

        lyt_virtual_prepaid.setOnClickListener(new DashboardNavClickListener(this, 3));

        llAppWiseConsumption.setOnClickListener(v -> openAppWiseConsumption());

        // Called last so both audit tiles are already bound when it hides them.
        loadAuditStatus();

        return view;
    }

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached when the tile
     * is tapped.
     */
    void openAppWiseConsumption() {
        FragmentActivity activity = requireActivity();

        Intent intent = new Intent(activity, ApplianceWiseConsumptionActivity.class);
        startActivity(intent);
    }

    /**
     * Shows the audit history sheet on the host activity's fragment manager. If the fragment is
     * detached, getActivity() returns null and nothing is shown.
     */
    public static void openAuditResults(DashboardAssistedFragment fragment) {
        AuditHistoryBottomSheet bottomSheet = new AuditHistoryBottomSheet();
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            bottomSheet.show(activity.getSupportFragmentManager(), bottomSheet.getTag());
        }
    }

    /**
     * Clears the pref manager first, then starts the input screen with the assisted-audit flag. It
     * uses fragment.getActivity() as the context, so the fragment should be attached.
     */
    public static void startAssistedAudit(DashboardAssistedFragment fragment) {
        Intent intent = new Intent(fragment.getActivity(), UserInputActivity.class);
        App.getPrefManager().clear();
        intent.putExtra("is_assisted_audit", true);
        fragment.startActivity(intent);
    }

    /**
     * Both tiles are set to GONE before anything else, so a repeated call never leaves them
     * showing when the profile is now missing or the audit is no longer complete. With no
     * connection profile, no request is made.
     */
    public final void loadAuditStatus() {
        llAuditReport.setVisibility(View.GONE);
        llAppWiseConsumption.setVisibility(View.GONE);
        ConnectionProfile connectionProfile = App.connectionProfile;
        if (connectionProfile == null) {
            return;
        }
        String consumerNumber = connectionProfile.uidNo;
        // The profile's uidNo is sent as the consumer number. The callback runs later and changes
        // the views bound in onCreateView.
        ApiCalls.fetchAudit(getContext(), consumerNumber, new d_2<GetAuditResponse>() {
            @Override
            public void p(b_2<GetAuditResponse> call, a0_2<GetAuditResponse> response) {
                GetAuditResponse respBody = response.b;
                // Only the first list item decides. For example, [COMPLETED, PENDING] shows both
                // tiles, while [PENDING, COMPLETED] shows neither. A null body, null list or empty
                // list leaves both hidden.
                if (respBody != null && respBody.getData() != null && respBody.getData().size() > 0) {
                    String status = ((AuditRequestDataItem) respBody.getData().get(0)).getStatus();
                    if (!TextUtils.isEmpty(status) && status.equals("COMPLETED")) {
                        llAuditReport.setVisibility(View.VISIBLE);
                        llAppWiseConsumption.setVisibility(View.VISIBLE);
                    }
                }
                // This runs whatever the status check found. If AppUtils.cachedValue is empty, the
                // appliance-wise tile is hidden again even for a COMPLETED audit, while the report
                // tile keeps its state.
                if (TextUtils.isEmpty(AppUtils.cachedValue)) {
                    llAppWiseConsumption.setVisibility(View.GONE);
                }
            }

            // Here the code only logs, so both tiles keep the GONE state set at the start.
            @Override
            public void d(b_2<GetAuditResponse> call, Throwable throwable) {
                Log.d("AuditRequest", "failed");
            }
        });
    }
}
