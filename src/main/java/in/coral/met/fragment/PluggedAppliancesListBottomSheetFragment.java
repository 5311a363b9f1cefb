/*
 * Shows a bottom-sheet grid, three columns wide, of seventeen appliance types, each starting with
 * a count of zero. When the view is created it binds the layout and sets the close and proceed
 * listeners. It then builds a fresh device list and shows it through a PluggedDeviceAdapter whose
 * item listener is given this fragment. The proceed listener also gets the fragment, which lets it
 * reach the devices field holding the counts.
 */
package in.coral.met.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import in.coral.met.R;
import in.coral.met.adapters.PluggedDeviceAdapter;
import in.coral.met.models.PluggedDeviceData;

import app.listeners2.PluggedApplianceHolder;
import app.listeners2.PluggedCloseClickListener;

import java.util.ArrayList;

public class PluggedAppliancesListBottomSheetFragment extends BottomSheetDialogFragment {
	@BindView(R.id.imgClose)
	ImageView imgClose;

	@BindView(R.id.btnProceed)
	Button btnProceed;

	@BindView(R.id.rvPluggedApplianceList)
	RecyclerView rvPluggedApplianceList;

	/**
	 * A raw ArrayList holding the PluggedDeviceData built in onCreateView; it stays null until the
	 * view is first created.
	 */
	public ArrayList devices;
	public PluggedDeviceAdapter adapter;
	public PluggedSelectionCallback listener;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_bottom_sheet_plugged_appliances_list, container, false);

		ButterKnife.bind(this, view);

		imgClose.setOnClickListener(new PluggedCloseClickListener(this));
		btnProceed.setOnClickListener(new PluggedAppliancesDoneListener(this));

		// devices and the adapter share one list, so counts changed on adapter items are seen in
		// devices.
		devices = buildDeviceList();
		adapter = new PluggedDeviceAdapter(devices, new PluggedApplianceHolder(PluggedAppliancesListBottomSheetFragment.this));
		// Three items per row, so seventeen devices make six rows, with two items in the last row.
		GridLayoutManager gridLayoutManager = new GridLayoutManager(requireActivity(), 3);
		rvPluggedApplianceList.setLayoutManager(gridLayoutManager);
		rvPluggedApplianceList.setAdapter(adapter);

		return view;
	}

	/**
	 * Builds a new list on every call, so each sheet starts from zero counts and changes made on
	 * one sheet's list never reach another's. Each entry gets a display name, a drawable resource
	 * id and a count.
	 */
	public static ArrayList<PluggedDeviceData> buildDeviceList() {
		ArrayList<PluggedDeviceData> deviceList = new ArrayList<>();
		PluggedDeviceData device = new PluggedDeviceData();
		device.name = "Ev-Car";
		device.image = R.drawable.ev_car;
		// Every count starts at 0, so a sheet opened again shows none of the earlier choices.
		device.count = 0;
		PluggedDeviceData device1 = new PluggedDeviceData();
		device1.name = "Heater";
		device1.image = R.drawable.heater;
		device1.count = 0;
		PluggedDeviceData device2 = new PluggedDeviceData();
		device2.name = "Instant Geyser";
		device2.image = R.drawable.instant_geyser;
		device2.count = 0;
		PluggedDeviceData device3 = new PluggedDeviceData();
		device3.name = "Geyser";
		device3.image = R.drawable.geyser;
		device3.count = 0;
		PluggedDeviceData device4 = new PluggedDeviceData();
		device4.name = "Air conditioner";
		device4.image = R.drawable.air_conditioner;
		device4.count = 0;
		PluggedDeviceData device5 = new PluggedDeviceData();
		device5.name = "Electric Iron";
		device5.image = R.drawable.electric_iron;
		device5.count = 0;
		PluggedDeviceData device6 = new PluggedDeviceData();
		device6.name = "Ev-Bike";
		device6.image = R.drawable.ev_bike;
		device6.count = 0;
		PluggedDeviceData device7 = new PluggedDeviceData();
		device7.name = "Electric Stove";
		device7.image = R.drawable.electric_stove;
		device7.count = 0;
		PluggedDeviceData device8 = new PluggedDeviceData();
		device8.name = "Pump";
		device8.image = R.drawable.pump;
		device8.count = 0;
		PluggedDeviceData device9 = new PluggedDeviceData();
		device9.name = "Wet Grinder";
		device9.image = R.drawable.grinder;
		device9.count = 0;
		PluggedDeviceData device10 = new PluggedDeviceData();
		device10.name = "Oven";
		device10.image = R.drawable.oven;
		device10.count = 0;
		PluggedDeviceData device11 = new PluggedDeviceData();
		device11.name = "Dish Washer";
		device11.image = R.drawable.dishwasher;
		device11.count = 0;
		PluggedDeviceData device12 = new PluggedDeviceData();
		device12.name = "Vaccum Cleaner";
		device12.image = R.drawable.vaccum_cleaner;
		device12.count = 0;
		PluggedDeviceData device13 = new PluggedDeviceData();
		device13.name = "Others";
		device13.image = R.drawable.others;
		device13.count = 0;
		PluggedDeviceData device14 = new PluggedDeviceData();
		device14.name = "Mixie";
		device14.image = R.drawable.mixer;
		device14.count = 0;
		PluggedDeviceData device15 = new PluggedDeviceData();
		device15.name = "Rice Cooker";
		device15.image = R.drawable.rice_cooker;
		device15.count = 0;
		PluggedDeviceData device16 = new PluggedDeviceData();
		device16.name = "Refrigerator";
		device16.image = R.drawable.fridge;
		device16.count = 0;
		deviceList.add(device);
		deviceList.add(device1);
		// device3 is added before device2, so Geyser comes third and Instant Geyser fourth. A
		// device's position in the list does not follow its variable number.
		deviceList.add(device3);
		deviceList.add(device2);
		deviceList.add(device4);
		deviceList.add(device5);
		deviceList.add(device6);
		deviceList.add(device7);
		deviceList.add(device8);
		deviceList.add(device9);
		deviceList.add(device10);
		deviceList.add(device11);
		deviceList.add(device12);
		deviceList.add(device13);
		deviceList.add(device14);
		deviceList.add(device15);
		deviceList.add(device16);
		// Seventeen entries, with Ev-Car first and Refrigerator last.
		return deviceList;
	}

	public interface PluggedSelectionCallback {
		/** The proceed button hands over the sheet's device list with the counts set on it. */
		void onDevicesSubmitted(ArrayList<PluggedDeviceData> devices);
	}
}
