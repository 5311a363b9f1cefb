/*
 * Bottom sheet that shows one appliance's usage from the energyGraph field: a header with the
 * name, formatted time and consumption, and a list of the history entries in reverse order. Views
 * are bound in onCreateView and filled in onViewCreated, so energyGraph must be set before the
 * view is created. When it is null, the sheet shows only the close icon and the layout's default
 * texts.
 */
package in.coral.met.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.listeners2.CloseHistoryListener;
import app.util.AppUtils;

import in.coral.met.R;
import in.coral.met.adapters.ApplianceHistoryAdapter;
import in.coral.met.models.EnergyGraphResponse;

import java.util.Collections;

public class ApplianceWiseHistoryBottomSheetFragment extends BottomSheetDialogFragment {

    @BindView(R.id.imgClose)
    ImageView imgClose;
    @BindView(R.id.txtApplianceName)
    TextView txtApplianceName;
    @BindView(R.id.txtDuration)
    TextView txtDuration;
    @BindView(R.id.rvHistory)
    RecyclerView rvHistory;
    @BindView(R.id.txtNoDataFound)
    TextView txtNoDataFound;
    public EnergyGraphResponse energyGraph;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottom_sheet_appliance_wise_history, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    public ApplianceWiseHistoryBottomSheetFragment() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imgClose.setOnClickListener(new CloseHistoryListener(this));
        if (energyGraph != null) {
            // Reverses the caller's list in place, so each onViewCreated on the same object, such
            // as after the view is recreated, flips the order again.
            Collections.reverse(energyGraph.history);
            txtApplianceName.setText(energyGraph.applianceName);
            txtNoDataFound.setVisibility(View.GONE);
            // energy is divided by 1000.0, so 2500 prints as 2.5, using Java's default
            // double-to-string form.
            txtDuration.setText("Time(HH:MM) - " + energyGraph.timeInHoursFormatted + "\nConsumption - " + energyGraph.energy / 1000.0);
            if (AppUtils.isNotEmptyList(energyGraph.history)) {
                // Throws if the fragment is no longer attached
                requireContext();
                ApplianceHistoryAdapter historyAdapter = new ApplianceHistoryAdapter(energyGraph.history);
                rvHistory.setAdapter(historyAdapter);
            } else {
                // Shown only when history is empty; a null energyGraph skips both branches.
                txtNoDataFound.setVisibility(View.VISIBLE);
            }
        }
    }
}
