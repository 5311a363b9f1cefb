/*
 * Radio-button list for choosing a single appliance, showing name, optional label and optional
 * room. Checked state comes from the `selected` list, which is assigned from outside the adapter.
 * Each row's click is handled by ApplianceClickListener, which is built with this adapter, the
 * model and the position.
 */
package in.coral.met.adapters;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners2.ApplianceListItemListener;

import in.coral.met.R;
import in.coral.met.models.ApplianceModel;

import java.util.ArrayList;
import java.util.List;

public final class SingleApplianceSelectAdapter extends RecyclerView.Adapter
{
	public final List<ApplianceModel> appliances;
	public final ApplianceSelectListener listener;	
	/**
	 * This list must be set before binding and must hold a non-null entry for every position, or
	 * the lookup and unboxing during binding fail.
	 */
	public List<Boolean> selected;	
	public interface ApplianceSelectListener
	{}
	
	/**
	 * The ApplianceListItemListener argument is stored under the ApplianceSelectListener type.
	 */
	public SingleApplianceSelectAdapter(final ArrayList<ApplianceModel> appliances, final ApplianceListItemListener listener)
	{
		this.appliances = appliances;
		this.listener = listener;
	}
	
	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position)
	{
		// Creating new view holder
		final View view = androidx.appcompat.graphics.drawable.UiHelpers.inflate(viewGroup, R.layout.item_appliance_select, viewGroup, false);
		final SingleApplianceSelectViewHolder mHolder = new SingleApplianceSelectViewHolder(view);

		return mHolder;
	}
	
	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position)
	{
		final SingleApplianceSelectViewHolder holder = (SingleApplianceSelectViewHolder)viewHolder;
		
		// Setting appliance details into holder
		final ApplianceModel model = this.appliances.get(position);
		
		final List<Boolean> selected = this.selected;
		
		final Boolean isSelected = selected.get(position);
		
		String name = model.getApplianceDisplayName();
		final RadioButton nameRadio = holder.nameRadio;
		nameRadio.setText(name);
		if(!TextUtils.isEmpty(model.getLabel()))
		{
			// A non-empty label replaces the plain name with two lines, so "Fan" with label "Hall"
			// shows as "Fan" over "(Hall)".
			nameRadio.setText(model.getApplianceDisplayName() + "\n" + "(" + model.getLabel() + ")");
		}				
		nameRadio.setChecked(isSelected);
		
		final TextView roomText = holder.roomText;
		// The room line is hidden first because holders are reused across positions, and it is
		// shown again only when the model has a room name.
		roomText.setVisibility(View.GONE);
		
		if(!TextUtils.isEmpty(model.getRoomName()))
		{
			roomText.setVisibility(View.VISIBLE);
			// Room name "Kitchen" is shown as "Room #Kitchen".
			roomText.setText(String.format("Room #%s", model.getRoomName()));
		}
				
		// The listener is rebuilt on every bind so that it carries the current model and position.
		holder.rootLayout
		.setOnClickListener
		(
			new ApplianceClickListener(this, model, position)
		);
	}
	
	@Override
	public int getItemCount()
	{
		return appliances.size();
	}
	
	public static final class SingleApplianceSelectViewHolder extends RecyclerView.ViewHolder
	{
		public final RadioButton nameRadio;		
		public final TextView roomText; 
		public final RelativeLayout rootLayout;
		
		public SingleApplianceSelectViewHolder(final View view)
		{
			super(view);
			this.nameRadio = view.findViewById(R.id.radioApplianceName);
			this.roomText = view.findViewById(R.id.txtRoomName);
			this.rootLayout = view.findViewById(R.id.rlRoot);
		}		
	}
}
