/*
 * Builds the self-service dashboard tab. It inflates the layout, shows the installed version name,
 * and wires the tiles either to three shared listener classes keyed by an index or to lambdas that
 * start an activity. On creation it fetches the smart-connection list to choose the appliance
 * tile's label, and asks for the user's mapped status through MappedStatusCallback. The public
 * methods below send a support request with progress and result dialogs, and start the two bill
 * activities with serialized bill data.
 */
package in.coral.met.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.activity.AppHelpers;

import app.listeners.DialogCloseListener;
import app.listeners.LocationTracker;
import app.listeners2.DashboardSelfClickListener;
import app.listeners2.DashboardSelfMenuListener;
import app.listeners2.DashboardSelfNavListener;
import app.listeners2.MappedStatusCallback;
import app.network.callbacks.ApiCalls;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.network.callbacks.ToastResponseCallback;
import app.util.AppUtils;
import app.util.PrefsManager;
import com.google.gson.JsonObject;
import nh.a0_2;
import nh.b_2;
import nh.d_2;

import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.activity.ApplianceManagerV2;
import in.coral.met.activity.BillExtractPdfActivity;
import in.coral.met.activity.HomeAuditActivity;
import in.coral.met.activity.RoomManagementActivity;
import in.coral.met.activity.StepTrackerActivity;
import in.coral.met.activity.TSNPDCLBillActivity;
import in.coral.met.activity.TSSPDCLBillActivity;
import in.coral.met.models.CYRequestModel;
import in.coral.met.models.OfflineBillModel;
import in.coral.met.models.SmartConnectionsListMainResp;
import in.coral.met.models.TSNPDCLBillResponse;
import in.coral.met.models.TSSPDCLBillResponse;

public class DashboardSelfFragment extends Fragment {
    public static final int DEFAULT_FLAG = 0;
    @BindView(R.id.lyt_audit)
    LinearLayout lyt_audit;
    @BindView(R.id.lyt_enrol)
    LinearLayout lyt_enrol;
    @BindView(R.id.lyt_Cal)
    LinearLayout lyt_Cal;
    @BindView(R.id.lyt_request)
    LinearLayout lyt_request;
    @BindView(R.id.lyt_DigitalBill)
    LinearLayout lyt_DigitalBill;
    @BindView(R.id.lyt_Monitr)
    LinearLayout lyt_Monitr;
    @BindView(R.id.lyt_gruha_jyothi)
    LinearLayout lyt_gruha_jyothi;
    @BindView(R.id.llAddDevice)
    LinearLayout llAddDevice;
    @BindView(R.id.llStepTracker)
    LinearLayout llStepTracker;
    @BindView(R.id.lyt_new_connection)
    LinearLayout lyt_new_connection;
    @BindView(R.id.lyt_name_change)
    LinearLayout lyt_name_change;
    @BindView(R.id.llDeviceData)
    LinearLayout llDeviceData;
    @BindView(R.id.llApplianceAudit)
    LinearLayout llApplianceAudit;
    @BindView(R.id.llHomeAuditFlow)
    LinearLayout llAuditFlow;

    @BindView(R.id.lyt_virtual_prepaid)
    LinearLayout lyt_virtual_prepaid;

    @BindView(R.id.llBharatSmart)
    LinearLayout llBharatSmart;

    @BindView(R.id.app_version)
    TextView app_version;

    @BindView(R.id.llBillExtraction)
    LinearLayout llBillExtraction;

    @BindView(R.id.llRooms)
    LinearLayout llRooms;

    @BindView(R.id.llSelfBilling)
    LinearLayout llSelfBilling;

    @BindView(R.id.txtApplianceAudit)
    TextView txtApplianceAudit;
    public AlertDialog dialog;
    public final String[] permissions = {android.Manifest.permission.ACCESS_FINE_LOCATION};

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_self, container, false);
        ButterKnife.bind(this, view);

        // The version name comes from the package manager. On NameNotFoundException it only prints
        // the trace, so the label keeps its layout text.
        try {
            PackageInfo packageInfo = requireActivity().getPackageManager().getPackageInfo(requireActivity().getPackageName(), 0);
            String versionName = packageInfo.versionName;
            app_version.setText(versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Index ranges: the click listener uses 0 to 4, and the nav and menu listeners each use 0
        // to 3. Each index selects a different action inside its class.
        llBharatSmart.setOnClickListener(new DashboardSelfClickListener(this, 0));

        llSelfBilling.setOnClickListener(new DashboardSelfNavListener(this, 1));

        lyt_Monitr.setOnClickListener(new DashboardSelfMenuListener(this, 1));

        lyt_Cal.setOnClickListener(new DashboardSelfClickListener(this, 2));

        lyt_audit.setOnClickListener(new DashboardSelfNavListener(this, 2));

        lyt_enrol.setOnClickListener(new DashboardSelfMenuListener(this, 2));

        llDeviceData.setOnClickListener(new DashboardSelfClickListener(this, 3));

        lyt_new_connection.setOnClickListener(new DashboardSelfNavListener(this, 3));

        lyt_name_change.setOnClickListener(new DashboardSelfMenuListener(this, 3));

        lyt_virtual_prepaid.setOnClickListener(new DashboardSelfClickListener(this, 4));

        lyt_gruha_jyothi.setOnClickListener(new DashboardSelfNavListener(this, 0));

        lyt_DigitalBill.setOnClickListener(new DashboardSelfMenuListener(this, 0));

        lyt_request.setOnClickListener(new DashboardSelfClickListener(this, 1));

        llAuditFlow.setOnClickListener(v -> {
            FragmentActivity activity = getActivity();
            Intent intent = new Intent(activity, HomeAuditActivity.class);
            startActivity(intent);
        });

        // Starts the appliance manager with IsSmart_Plug_Audit set to true. The tile stays hidden
        // until loadApplianceAuditState receives a response.
        llApplianceAudit.setOnClickListener(view1 -> {
            Intent intent = new Intent(requireContext(), ApplianceManagerV2.class);
            intent.putExtra("IsSmart_Plug_Audit", true);
            startActivity(intent);
        });

        llStepTracker.setOnClickListener(view1 -> {
            Context context = requireContext();
            Intent intent = new Intent(context, StepTrackerActivity.class);
            startActivity(intent);
        });

        llBillExtraction.setOnClickListener(view1 -> {
            Context context = requireContext();
            Intent intent = new Intent(context, BillExtractPdfActivity.class);
            startActivity(intent);
        });

        llRooms.setOnClickListener(view1 -> {
            FragmentActivity activity = requireActivity();

            Intent intent = new Intent(activity, RoomManagementActivity.class);
            startActivity(intent);
        });

        // Both requests are asynchronous. Their callbacks touch this fragment or its views after
        // onCreateView has returned.
        loadApplianceAuditState();

        ApiCalls.fetchBAMappedStatus(AppUtils.getUserId(),
                new MappedStatusCallback(this));

        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Location updates are requested on every resume, not only on first creation.
        LocationTracker.getInstance().requestUpdates();
    }

    /**
     * With no connection profile, it returns before touching any view, so the tile keeps its
     * layout visibility and text. Otherwise the tile is hidden and set to the audit label until a
     * response arrives.
     */
    public final void loadApplianceAuditState() {
        if (App.connectionProfile == null) {
            return;
        }

        txtApplianceAudit.setText("Appliance Audit");
        llApplianceAudit.setVisibility(View.GONE);

        String phoneNumber = PrefsManager.getInstance(requireActivity()).getPhoneNumber();
        String uidNo = App.connectionProfile.uidNo;

        // The list is requested with the stored phone number and the profile's uidNo.
        MetApiService metApiService = ApiClientProvider.receiverClient().b(MetApiService.class);
        metApiService.fetchSmartConnections(phoneNumber, uidNo).enqueue(
                new d_2<SmartConnectionsListMainResp>() {
                    // The body is empty, so the tile stays hidden.
                    @Override
                    public void d(b_2<SmartConnectionsListMainResp> call, Throwable t) {

                    }


                    @Override
                    public void p(b_2<SmartConnectionsListMainResp> call,
                                  a0_2<SmartConnectionsListMainResp> response) {
                        // Any response, even one with no body, makes the tile visible; only the
                        // label depends on the data.
                        llApplianceAudit.setVisibility(View.VISIBLE);
                        try {
                            SmartConnectionsListMainResp responseBody = response.b;
                            // A non-empty data list keeps the audit label. A null body, or a null
                            // or empty list, switches to the add label. An exception while reading
                            // is reported and also gives the add label.
                            if (responseBody != null && AppUtils.isNotEmptyList(responseBody.data)) {
                                txtApplianceAudit.setText("Appliance Audit");
                            } else {
                                txtApplianceAudit.setText("Add Appliance");
                            }
                        } catch (Exception e) {
                            AppHelpers.printAndReport(e, e);
                            txtApplianceAudit.setText("Add Appliance");
                        }
                    }
                }
        );
    }

    /**
     * Shows a progress dialog, then enqueues the request. Both callback methods dismiss the dialog
     * first. The callback is wrapped in ToastResponseCallback together with the activity and
     * whether this call started on the main thread.
     */
    public final void submitRequest(final CYRequestModel requestModel) {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle("Please wait...");
        progressDialog.show();
        FragmentActivity activity = getActivity();
        d_2<JsonObject> callback = new d_2<JsonObject>() {
            @Override
            public void d(b_2<JsonObject> call, Throwable t) {
                progressDialog.dismiss();
            }

            @Override
            public void p(b_2<JsonObject> call, a0_2<JsonObject> response) {
                progressDialog.dismiss();
                int statusCode = response.a.e;
                // Codes of 310 and above count as failure, except 422. For example, 200, 302 or
                // 422 open the sent dialog, while 404 or 500 show the toast.
                if (statusCode >= 310 && statusCode != 422) {
                    Toast.makeText(getActivity(), " failed ", Toast.LENGTH_LONG).show();
                } else {
                    try {
                        showRequestSentDialog();
                    } catch (Exception ex) {
                        AppHelpers.printAndReport(ex, ex);
                    }
                }
            }
        };
        // Checked at call time, before enqueue, and passed to the wrapper.
        boolean mainThread = Looper.myLooper() == Looper.getMainLooper();
        ApiClientProvider.cycClient2().b(MetApiService.class).submitSupportRequest(requestModel)
                .enqueue(new ToastResponseCallback(activity, callback, mainThread));
    }

    /**
     * Back or an outside tap cannot dismiss the dialog; only the OK button does, handing the click
     * to DialogCloseListener built with 6.
     */
    public final void showRequestSentDialog() {
        new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme)
                .setTitle(" Request sent Successfully ! ")
                .setCancelable(false)
                .setPositiveButton(R.string.ok, new DialogCloseListener(6)).show();
    }

    /**
     * Each model that is non-null is turned into JSON by Gson under its own extra, so either one,
     * both or neither may be present. The result comes back to this fragment's onActivityResult
     * with request code 994.
     */
    public final void sendTsnpdclBill(TSNPDCLBillResponse billData, OfflineBillModel offlineBillModel) {
        Intent intent = new Intent(requireActivity(), TSNPDCLBillActivity.class);
        intent.setAction(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/*");
        if (billData != null) {
            String str = App.getGson().toJson(billData, TSNPDCLBillResponse.class);
            intent.putExtra("BILL_DATA", str);
        }
        if (offlineBillModel != null) {
            String str = App.getGson().toJson(offlineBillModel, OfflineBillModel.class);
            intent.putExtra("OFFLINE_BILL_DATA", str);
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivityForResult(intent, 994);
    }

    /**
     * Mirrors the bill sender above; only the target activity and the serialized response type
     * differ. Both use request code 994, so a result handler cannot tell them apart by that code.
     */
    public final void sendTsspdclBill(TSSPDCLBillResponse billData, OfflineBillModel offlineBillModel) {
        Intent intent = new Intent(requireActivity(), TSSPDCLBillActivity.class);
        intent.setAction(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/*");
        if (billData != null) {
            String str = App.getGson().toJson(billData, TSSPDCLBillResponse.class);
            intent.putExtra("BILL_DATA", str);
        }
        if (offlineBillModel != null) {
            String str = App.getGson().toJson(offlineBillModel, OfflineBillModel.class);
            intent.putExtra("OFFLINE_BILL_DATA", str);
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivityForResult(intent, 994);
    }
}
