/*
 * Bottom sheet listing the schedules of one appliance. onCreateView binds the views, hooks up the
 * add button and close icon, and calls loadSchedules. loadSchedules fetches every smart connection
 * for the saved phone number and the current connection profile and stores the body in response.
 * It then shows the schedules of the entry whose bspId matches entityId, or a no-data label. The
 * add button opens the edit sheet with a null config via showScheduleSheet, which also passes
 * applianceName and the last response. deleteSchedule posts a removal and hands the result to
 * ScheduleListRemovalCallback.
 */
package in.coral.met.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.adapters.SchedulerAdapter;
import in.coral.met.models.DeleteSchedule;
import in.coral.met.models.SchedulerConfig;
import in.coral.met.models.SmartConnectionsListMainResp;
import in.coral.met.models.SmartConnectionsListResp;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.util.AppUtils;
import app.util.PrefsManager;
import listeners.ScheduleCloseClickListener;
import listeners.ScheduleItemListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Bottom sheet that lists the scheduler configs for a given appliance and
 * supports adding and removing them.
 */
public class SmartConnectionScheduleListBottomSheetFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    @BindView(R.id.rvConfigList)
    RecyclerView rvConfigList;
    @BindView(R.id.txtNoDataFound)
    TextView txtNoDataFound;
    @BindView(R.id.fabAddSchedule)
    FloatingActionButton fabAddSchedule;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.imgClose)
    ImageView imgClose;
    @BindView(R.id.tvApplianceName)
    TextView tvApplianceName;
    public static final int NO_VALUE = 0;
    /**
     * Compared case-insensitively with each entry's bspId, and sent as the delete request's
     * entityId; it must be set before the sheet is shown.
     */
    public String entityId = "";
    public String applianceName = "";
    /**
     * Holds the last fetched body with non-empty data; it is passed on to the edit sheet as
     * listResponse.
     */
    public SmartConnectionsListMainResp response;


    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_smart_connections_list, container, false);
        ButterKnife.bind(this, view);
        fabAddSchedule.setOnClickListener(this);
        imgClose.setOnClickListener(new ScheduleCloseClickListener(this));
        // A null or empty name hides the title instead of leaving a blank line.
        if (!TextUtils.isEmpty(applianceName)) {
            tvApplianceName.setText(applianceName);
        } else {
            tvApplianceName.setVisibility(View.GONE);
        }
        loadSchedules();
        return view;
    }

    /**
     * Loads all scheduler config entries for the current entity from the backend.
     */
    public final void loadSchedules() {
        // The spinner is hidden in both callbacks, so every enqueued request ends with it gone.
        progressBar.setVisibility(View.VISIBLE);
        String phoneNumber = PrefsManager.getInstance(requireActivity()).getPhoneNumber();
        ApiClientProvider.receiverClient().create(MetApiService.class)
                .fetchSmartConnections(phoneNumber, App.connectionProfile.uidNo)
                .enqueue(new Callback<SmartConnectionsListMainResp>() {
                    @Override
                    public final void onFailure(Call<SmartConnectionsListMainResp> call, Throwable t) {
                        // On failure only the spinner changes; the list and the no-data label keep
                        // their previous visibility.
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public final void onResponse(Call<SmartConnectionsListMainResp> call,
                                           Response<SmartConnectionsListMainResp> response) {
                        progressBar.setVisibility(View.GONE);

                        // A null body or empty data list leaves the list, the label and the
                        // response field unchanged.
                        if (Objects.nonNull(response.body()) && AppUtils.isNotEmptyList(response.body().data)) {
                            // Stores the body in the field and takes its data list in one
                            // expression.
                            List<SmartConnectionsListResp> list = (SmartConnectionScheduleListBottomSheetFragment.this.response = response.body()).data;
                            rvConfigList.setVisibility(View.VISIBLE);
                            List<SchedulerConfig> configs = new ArrayList<>();
                            for (SmartConnectionsListResp datum : list) {
                                // Entries whose schedulerConfig is null are skipped even when
                                // bspId matches; the first entry that passes ends the scan through
                                // break or return.
                                if (datum.bspId.equalsIgnoreCase(entityId) && Objects.nonNull(datum.schedulerConfig)) {
                                    if (AppUtils.isNotEmptyList(datum.schedulerConfigs)) {
                                        configs.addAll(datum.schedulerConfigs);
                                    }
                                    // A disabled scheduler shows the no-data label even when
                                    // configs were collected, and the return skips building the
                                    // adapter.
                                    if (!datum.schedulerEnabled) {
                                        rvConfigList.setVisibility(View.GONE);
                                        txtNoDataFound.setVisibility(View.VISIBLE);
                                        return;
                                    }
                                    break;
                                }
                            }
                            // Reached with an empty list when no entry matches, e.g. three entries
                            // none of whose bspId equals entityId.
                            if (!AppUtils.isNotEmptyList(configs)) {
                                rvConfigList.setVisibility(View.GONE);
                                txtNoDataFound.setVisibility(View.VISIBLE);
                            } else {
                                rvConfigList.setVisibility(View.VISIBLE);
                                txtNoDataFound.setVisibility(View.GONE);
                                // Each successful load builds a new adapter, replacing the
                                // previous one.
                                ScheduleItemListener listener = new ScheduleItemListener(SmartConnectionScheduleListBottomSheetFragment.this);
                                SchedulerAdapter adapter = new SchedulerAdapter(configs, listener);
                                rvConfigList.setAdapter(adapter);
                            }
                        }
                    }
                });
    }

    /**
     * Passing null opens the sheet for a new schedule. The anonymous callback keeps the empty
     * default, so saving does not reload this list. getTag() on a newly created fragment is null,
     * so the sheet is added without a tag.
     */
    public final void showScheduleSheet(SchedulerConfig model) {
        SmartConnectionScheduleBottomSheetFragment fragment = new SmartConnectionScheduleBottomSheetFragment();
        SmartConnectionScheduleBottomSheetFragment.ScheduleCallback callback = new SmartConnectionScheduleBottomSheetFragment.ScheduleCallback() {
        };
        fragment.applianceName = applianceName;
        fragment.schedulerConfig = model;
        fragment.callback = callback;
        fragment.listResponse = response;
        fragment.show(requireActivity().getSupportFragmentManager(), fragment.getTag());
    }

    /**
     * Static, so a dialog listener can call it with the sheet. It dismisses the dialog first,
     * shows the spinner, and sends the scheduleId with this sheet's entityId. The phone number
     * comes from App.getPrefManager() rather than from PrefsManager.getInstance as in
     * loadSchedules.
     */
    public static void deleteSchedule(SmartConnectionScheduleListBottomSheetFragment income, SchedulerConfig smartConnectionDetails, DialogInterface dialog) {
        dialog.dismiss();
        income.progressBar.setVisibility(View.VISIBLE);
        DeleteSchedule deleteSchedule = new DeleteSchedule();
        deleteSchedule.scheduleId = smartConnectionDetails.scheduleId;
        deleteSchedule.entityId = income.entityId;
        String phoneNumber = App.getPrefManager().getPhoneNumber();
        ApiClientProvider.receiverClient().create(MetApiService.class).deleteSchedule(phoneNumber, deleteSchedule)
                .enqueue(new ScheduleListRemovalCallback(income));
    }

    @Override
    public final void onClick(View view) {
        // Only the add button is routed here; the close icon has its own listener.
        if (view.getId() == R.id.fabAddSchedule) {
            showScheduleSheet(null);
        }
    }
}
