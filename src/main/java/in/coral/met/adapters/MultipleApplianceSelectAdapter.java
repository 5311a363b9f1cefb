/*
 * Checkbox list used to pick several appliances at once. The checked state comes from the
 * `selected` list, which is assigned from outside the adapter. Each row's label combines display
 * name, smart entity id and label. A tap on a row goes to ApplianceToggleClickListener, which
 * flips the flag in the bottom sheet's list and refreshes the sheet's adapter.
 */
package in.coral.met.adapters;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners2.AuditApplianceAdapterListener;

import in.coral.met.R;
import in.coral.met.models.ApplianceModel;

import java.util.ArrayList;
import java.util.List;

public final class MultipleApplianceSelectAdapter extends RecyclerView.Adapter {
	public final List<ApplianceModel> appliances;
	public final MultipleApplianceSelectListener listener;
	/**
	 * This list must be assigned before the first bind and must have an entry for every appliance.
	 * A null list or a missing or null entry fails when a row is bound.
	 */
	public List<Boolean> selected;

	public interface MultipleApplianceSelectListener {
	}

	public MultipleApplianceSelectAdapter(final ArrayList<ApplianceModel> appliances, final AuditApplianceAdapterListener listener) {
		this.appliances = appliances;
		this.listener = listener;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
		// Creating new view holder
		final View view = androidx.appcompat.graphics.drawable.UiHelpers.inflate(viewGroup, R.layout.item_multiple_appliance_select, viewGroup, false);
		return new MultipleApplianceViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
		final MultipleApplianceViewHolder holder = (MultipleApplianceViewHolder) viewHolder;

		// Setting appliance details into holder
		final ApplianceModel model = this.appliances.get(position);

		final List<Boolean> selected = this.selected;

		final Boolean isSelected = selected.get(position);

		// A null smart entity id is normalised to "", so the checks below only need isEmpty.
		final String smartEntityId = !TextUtils.isEmpty(model.getSmartEntityId()) ? model.getSmartEntityId() : "";

		String name = model.getApplianceDisplayName();
		final CheckBox checkBox = holder.checkBox;

		if (!TextUtils.isEmpty(smartEntityId)) {
			// For display name "Fan" and smart entity id "SE1", the text becomes "Fan - SE1".
			name = String.format("%s - %s", name, smartEntityId);
		}

		checkBox.setText(name);

		// A label overrides the text set above and adds a second line. The result is "Fan - SE1"
		// over "(Hall)", or "Fan" over "(Hall)" when there is no smart entity id.
		if (!TextUtils.isEmpty(model.getLabel())) {
			if (!TextUtils.isEmpty(smartEntityId)) {
				checkBox.setText(String.format("%s - %s\n(%s)", model.getApplianceDisplayName(), smartEntityId, model.getLabel()));
			} else {
				checkBox.setText(String.format("%s\n(%s)", model.getApplianceDisplayName(), model.getLabel()));
			}
		}
		checkBox.setChecked(isSelected);

		// The whole row is the click target, and its listener is rebuilt on each bind with the
		// current position.
		holder.rootLayout
				.setOnClickListener
						(
								new ApplianceToggleClickListener(this, model, position)
						);
	}


	@Override
	public int getItemCount() {
		return appliances.size();
	}

	public static final class MultipleApplianceViewHolder extends RecyclerView.ViewHolder {
		public final CheckBox checkBox;
		public final RelativeLayout rootLayout;

		public MultipleApplianceViewHolder(final View view) {
			super(view);
			this.checkBox = view.findViewById(R.id.checkApplianceName);
			this.rootLayout = view.findViewById(R.id.rlRoot);
		}
	}

}
