/*
 * Shows smart switch types as radio buttons, each with a name beside it and checked from a
 * matching entry in a separate selection list. A click on a row goes to SwitchTypeClickListener,
 * which rebuilds that list. The selection field must be set before binding, with at least as many
 * entries as there are types, because every bind reads the entry at the row's position.
 */
package in.coral.met.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners2.SmartSwitchTypeListener;
import in.coral.met.R;
import in.coral.met.models.SwitchType;

import java.util.ArrayList;
import java.util.List;

public final class SwitchTypeAdapter extends RecyclerView.Adapter {

    /**
     * Empty marker type. The constructor stores a SmartSwitchTypeListener here, so that type
     * implements this interface.
     */
    public interface SwitchTypeListener {
    }

    public final List<SwitchType> switchTypes;
    public final SwitchTypeListener listener;
    /**
     * One flag per switch type, in the same order. It is not set by the constructor and is
     * assigned from outside.
     */
    public List<Boolean> selection;

    public SwitchTypeAdapter(ArrayList<SwitchType> switchTypes, SmartSwitchTypeListener listener) {
        this.switchTypes = switchTypes;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_switch_type_select, parent, false);
        return new SwitchTypeViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SwitchTypeViewHolder viewHolder = (SwitchTypeViewHolder) holder;
        SwitchType type = switchTypes.get(position);
        // The Boolean is unboxed by setChecked, so a null entry throws.
        Boolean selected = selection.get(position);

        // The radio button shows the type, and the text view beside it shows the name.
        viewHolder.radioButton.setText(type.type);
        viewHolder.radioButton.setChecked(selected);
        viewHolder.nameText.setText(type.name);

        // Created on every bind with the current type and position.
        viewHolder.rootLayout.setOnClickListener(new SwitchTypeClickListener(this, type, position));
    }


    @Override
    public int getItemCount() {
        return switchTypes.size();
    }

    public static final class SwitchTypeViewHolder extends RecyclerView.ViewHolder {

        public final RadioButton radioButton;
        public final TextView nameText;
        public final RelativeLayout rootLayout;

        public SwitchTypeViewHolder(View view) {

            super(view);

            this.radioButton = view.findViewById(R.id.radioSwitchType);
            this.nameText = view.findViewById(R.id.txtSwitchName);
            this.rootLayout = view.findViewById(R.id.rlRoot);
        }
    }
}
