/*
 * Bottom sheet that fetches the connection's appliances, drops any whose display name is MAINS in
 * any letter case, and shows the rest as a single-select list. onCreateView binds the views,
 * starts the fetch, and wires the close, select and add-device buttons to their listeners. The
 * reply arrives later on Retrofit's callback and builds the adapter with one false selection flag
 * per item. addDeviceLauncher is registered as a field initializer, before the fragment is
 * created, as the activity result API requires, and sends results to ConfirmationCallback with
 * code 29.
 */
package in.coral.met.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.activity.result.contract.ActivityResultContracts;
import app.dispatch.ConfirmationCallback;
import app.listeners2.AddNewDeviceListener;
import app.listeners2.ApplianceListItemListener;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.util.AppUtils;

import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.adapters.SingleApplianceSelectAdapter;
import in.coral.met.models.ApplianceModel;
import in.coral.met.models.ConnectionProfile;
import in.coral.met.models.DataListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public class ApplianceListBottomSheetFragment extends BottomSheetDialogFragment {

    public static final int DEFAULT_FLAG = 0;
    @BindView(R.id.rvApplianceList)
    RecyclerView rvApplianceList;
    @BindView(R.id.imgClose)
    ImageView imgClose;
    @BindView(R.id.btnSelect)
    Button btnSelect;
    @BindView(R.id.btnAddNewDevice)
    Button btnAddNewDevice;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.txtNoDataFound)
    TextView txtNoDataFound;
    public SingleApplianceSelectAdapter applianceAdapter;
    public ApplianceSelectionListener selectionListener;
    public ApplianceModel selectedAppliance;
    public final ActivityResultLauncher<Intent> addDeviceLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ConfirmationCallback(
                    this,
                    29
            ));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottom_sheet_appliance_list, container, false);
        ButterKnife.bind(this, view);
        // Must run after ButterKnife.bind, since the reply writes to txtNoDataFound and
        // rvApplianceList.
        loadAppliances();
        imgClose.setOnClickListener(new ApplianceListClickListener(this));
        btnSelect.setOnClickListener(new ApplianceMapClickListener(this));
        btnAddNewDevice.setOnClickListener(new AddNewDeviceListener(this));
        return view;
    }


    public interface ApplianceSelectionListener {
        void onConfirm();
    }

    public final void loadAppliances() {
        // Without a connection profile, no request is sent and the no-data text keeps its layout
        // visibility.
        ConnectionProfile profile = App.connectionProfile;
        if (profile == null) {
            return;
        }
        String uidNo = profile.uidNo;
        MetApiService api = ApiClientProvider
                .receiverClient()
                .b(MetApiService.class);

        Call<DataListResponse<ApplianceModel>> call =
                api.fetchApplianceModelsByType(uidNo, "S");
        call.enqueue(new Callback<DataListResponse<ApplianceModel>>() {
            @Override
            public void onFailure(Call<DataListResponse<ApplianceModel>> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<DataListResponse<ApplianceModel>> call, Response<DataListResponse<ApplianceModel>> response) {
                // Hidden first, then shown again only in the else branch, when the body is null or
                // its list is empty.
                txtNoDataFound.setVisibility(View.GONE);
                if (response.body() != null
                        && AppUtils.isNotEmptyList(response.body().dataList)) {
                    ArrayList<ApplianceModel> applianceModels = response.body().dataList;
                    ArrayList<ApplianceModel> requiredApplianceModels = new ArrayList<>();
                    if (AppUtils.isNotEmptyList(applianceModels)) {
                        for (ApplianceModel applianceModel : applianceModels) {
                            // For example, a reply of [MAINS, Fan, mains] keeps only [Fan]. A
                            // reply of only MAINS entries leaves an empty list and the no-data
                            // text hidden.
                            if ("MAINS".equalsIgnoreCase(applianceModel.getApplianceDisplayName())) {
                                continue;
                            }
                            requiredApplianceModels.add(applianceModel);
                        }
                    }
                    // A sheet dismissed before the reply came has nothing left to fill.
                    if (getContext() == null) {
                        return;
                    }
                    // The adapter and the item listener share the filtered list, not the raw
                    // reply, so both see the same items in the same order.
                    applianceAdapter = new SingleApplianceSelectAdapter(requiredApplianceModels, new ApplianceListItemListener(ApplianceListBottomSheetFragment.this, requiredApplianceModels));
                    ArrayList<Boolean> flags = new ArrayList<>();
                    // Adds one false per kept item; three appliances give [false, false, false],
                    // so nothing starts selected.
                    for (ApplianceModel applianceModel : requiredApplianceModels) {
                        flags.add(false);
                    }
                    applianceAdapter.selected = flags;
                    applianceAdapter.notifyDataSetChanged();
                    rvApplianceList.setAdapter(applianceAdapter);
                } else {
                    txtNoDataFound.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
