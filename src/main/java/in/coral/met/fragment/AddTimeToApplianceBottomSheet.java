/*
 * Bottom sheet that shows the appliances list in a RecyclerView through ApplianceTimeAdapter with
 * vertical dividers. It wires a close icon to CloseSheetListener and a save button to
 * AddTimeClickListener. The appliances field must be assigned before the view is created, because
 * onCreateView hands it to the adapter at that point.
 */
package in.coral.met.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.listeners2.CloseSheetListener;

import in.coral.met.R;
import in.coral.met.adapters.ApplianceTimeAdapter;
import in.coral.met.models.ApplianceModel;

import java.util.ArrayList;

public class AddTimeToApplianceBottomSheet extends BottomSheetDialogFragment {

    /**
     * Must be set before onCreateView runs; it is passed to the adapter as is.
     */
    public ArrayList<ApplianceModel> appliances;
    public SaveClickListener closeListener;

    public interface SaveClickListener {
    }

    @BindView(R.id.rvApplianceTimeDetails)
    RecyclerView rvApplianceTimeDetails;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.imgClose)
    ImageView imgClose;

    public ApplianceTimeAdapter applianceAdapter;

    public AddTimeToApplianceBottomSheet() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottom_sheet_add_time_to_appliance, container, false);
        // Fills the @BindView fields; they stay null until this call, so it must come before any
        // use below.
        ButterKnife.bind(this, view);
        applianceAdapter = new ApplianceTimeAdapter(requireContext(), appliances);
        rvApplianceTimeDetails.setAdapter(applianceAdapter);
        androidx.recyclerview.widget.DividerItemDecoration mDividerItemDecoration = new androidx.recyclerview.widget.DividerItemDecoration(rvApplianceTimeDetails.getContext(), androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
        // One divider is added per view creation; each call inflates a fresh RecyclerView, so
        // dividers do not stack.
        rvApplianceTimeDetails.addItemDecoration(mDividerItemDecoration);
        imgClose.setOnClickListener(new CloseSheetListener(this));
        btnSave.setOnClickListener(new AddTimeClickListener(this));
        return view;
    }
}
