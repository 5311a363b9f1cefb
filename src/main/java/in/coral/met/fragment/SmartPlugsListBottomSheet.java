/*
 * Bottom sheet that lists the smart plugs of the current connection profile. Views are bound in
 * onCreateView; onViewCreated then wires the close icon and, when App.connectionProfile is set,
 * requests the user's smart connections for that profile's uidNo, handing the reply to
 * SmartPlugsListCallback with this sheet. The opener sets the public fields before showing it.
 */
package in.coral.met.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import in.coral.met.App;
import in.coral.met.R;

import app.listeners2.DismissPlugsSheetClickListener;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.util.PrefsManager;

public class SmartPlugsListBottomSheet extends BottomSheetDialogFragment {

    public String selectedUid;
    /**
     * Nothing here assigns it, so it stays null unless the opener sets it.
     */
    public PlugSelectionListener listener;
    /**
     * Appliance the chosen plug is mapped to; SmartPlugsApplianceCallback sends it.
     */
    public String applianceId;

    @BindView(R.id.imgClose)
    ImageView imgClose;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.rvSmartPlugsList)
    RecyclerView rvSmartPlugsList;
    @BindView(R.id.txtNoDataFound)
    TextView txtNoDataFound;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottom_sheet_smart_plug_lists, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imgClose.setOnClickListener(new DismissPlugsSheetClickListener(this));
        // With no profile no request is made and the list stays as inflated.
        if (App.connectionProfile != null) {
            MetApiService apiService =
                    ApiClientProvider.receiverClient().b(MetApiService.class);
            apiService.fetchSmartConnections(PrefsManager.getInstance(requireActivity()).getPhoneNumber(), App.connectionProfile.uidNo)
                    .enqueue(new SmartPlugsListCallback(this));
        }
    }

    /**
     * Told to refresh once a plug has been mapped.
     */
    public interface PlugSelectionListener {
        void refresh();
    }
}
