/*
 * Lets the user tick several appliances for an audit in a bottom sheet. When the view is created
 * it binds the layout, sets the close and proceed listeners and, if a connection profile exists,
 * requests that profile's appliance list. The static onAppliancesLoaded keeps the non-MAINS
 * appliances whose smart entity id matches a bspId in the static smartConnections list. It stores
 * them in appliances, gives each one an unticked flag, and attaches a
 * MultipleApplianceSelectAdapter built on them.
 */
package in.coral.met.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.adapters.MultipleApplianceSelectAdapter;
import in.coral.met.models.ApplianceModel;
import in.coral.met.models.DataListResponse;
import in.coral.met.models.SmartConnectionsListResp;

import app.listeners2.AuditApplianceAdapterListener;
import app.listeners2.AuditApplianceDismissListener;
import app.network.callbacks.ApiCalls;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class MultipleAuditApplianceBottomSheet extends BottomSheetDialogFragment {

  @BindView(R.id.rvApplianceList)
  RecyclerView rvApplianceList;

  @BindView(R.id.imgClose)
  ImageView imgClose;

  @BindView(R.id.txtNoDataFound)
  TextView txtNoDataFound;

  @BindView(R.id.progressBar)
  ProgressBar progressBar;

  @BindView(R.id.btnProceed)
  Button btnProceed;

  /**
   * Static, so every instance shares it. It must hold the smart connections before the appliance
   * list arrives; if it is empty, no appliance matches and only the no-data text shows.
   */
  public static List<SmartConnectionsListResp> smartConnections = new ArrayList<>();

  public ArrayList<ApplianceModel> appliances = new ArrayList<>();
  /**
   * Once the list loads, holds one false for each entry of appliances, at matching indexes.
   */
  public ArrayList selectedFlags = new ArrayList<>();

  public MultipleApplianceSelectAdapter adapter;

  public AuditSelectionCallback listener;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_bottom_sheet_multiple_audit_appliance, container, false);

    ButterKnife.bind(this, view);

    imgClose.setOnClickListener(new AuditApplianceDismissListener(this));
    btnProceed.setOnClickListener(new ApplyApplianceClickListener(this));

    if (App.connectionProfile != null) {
      progressBar.setVisibility(View.VISIBLE);

      // The reply arrives later, so onAppliancesLoaded first checks that the sheet is still added
      // before it touches any view.
      ApiCalls.fetchApplianceList(App.connectionProfile.uidNo, response -> onAppliancesLoaded(MultipleAuditApplianceBottomSheet.this, response));
    }
    return view;
  }

  public static void onAppliancesLoaded(MultipleAuditApplianceBottomSheet fragment, DataListResponse response) {
    if (!fragment.isAdded()) {
      return;
    }
    fragment.progressBar.setVisibility(View.GONE);
    // A null response or an empty dataList shows a toast rather than the no-data text.
    if (response != null && AppUtils.isNotEmptyList(response.dataList)) {
      ArrayList<ApplianceModel> allAppliances = response.dataList;
      ArrayList<ApplianceModel> nonMainList = new ArrayList<>();
      // keep the non-mains appliances that belong to one of the smart connections
      for(ApplianceModel appliance : allAppliances){
        // Example: with bspIds A and B in smartConnections, the appliances MAINS(A), Fan(B),
        // Lamp(no id) and Pump(C) leave only Fan. Matching ignores case, and an appliance that
        // matches two connections is added once per match.
        if(!"MAINS".equalsIgnoreCase(appliance.getApplianceDisplayName()) && !TextUtils.isEmpty(appliance.getSmartEntityId())){
          for(SmartConnectionsListResp sc : smartConnections){
            if(sc.bspId.equalsIgnoreCase(appliance.getSmartEntityId())){
              Log.d("NonMainsList", "info: " + appliance.getSmartEntityId());
              nonMainList.add(appliance);
            }
          }
        }
      }
      if (AppUtils.isNotEmptyList(nonMainList)) {

        fragment.requireContext();
        AuditApplianceAdapterListener listener = new AuditApplianceAdapterListener(fragment,nonMainList);

        fragment.adapter = new MultipleApplianceSelectAdapter(nonMainList, listener);

        fragment.appliances = nonMainList;
        // selectedFlags and the adapter's selected list are two separate all-false lists of the
        // same length, so a change made to one is not seen in the other.
        ArrayList flagList = new ArrayList<>();

        for(ApplianceModel model : nonMainList){
          flagList.add(false);
        }

        fragment.selectedFlags = flagList;

        ArrayList<Boolean> selectedList = new ArrayList<>();
        for(ApplianceModel model : nonMainList){
          selectedList.add(false);
        }
        fragment.adapter.selected = selectedList;
        fragment.adapter.notifyDataSetChanged();

        // The adapter is attached only after its data and flags are set.
        fragment.rvApplianceList.setAdapter(fragment.adapter);
      } else {
        // Appliances arrived but none passed the filter, so the no-data text is shown.
        fragment.txtNoDataFound.setVisibility(View.VISIBLE);
      }
    } else {
      Toast.makeText(fragment.requireContext(), "No appliances found! ", Toast.LENGTH_SHORT).show();
    }
  }

  public interface AuditSelectionCallback {
    /** Receives the appliances ticked in the sheet, in list order; never empty. */
    void onAppliancesSelected(ArrayList<ApplianceModel> appliances);
  }
}
