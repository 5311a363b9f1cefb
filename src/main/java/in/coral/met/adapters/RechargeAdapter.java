/*
 * Lists recharges, each row showing its date, amount and units, with edit and delete buttons. The
 * list is static, so each constructor call replaces the one all instances read. onBindViewHolder
 * fills a RechargeViewHolder and attaches an ApplianceTagAction to the edit button and an
 * ActionClickListener to the delete button. Each handler is given an integer code, this adapter
 * and the row's recharge.
 */
package in.coral.met.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.coral.met.R;
import in.coral.met.models.Recharge;

import app.util.AppUtils;
import app.listeners.ActionClickListener;
import events.ApplianceTagAction;
import callbacks.ActivityCallback;

import java.util.ArrayList;

public final class RechargeAdapter extends RecyclerView.Adapter {

    /**
     * Declared as RechargeListener but set from an ActivityCallback.
     */
    public final RechargeListener listener;
    /**
     * Static, so it is shared by every instance and reassigned by each constructor.
     */
    public static ArrayList<Recharge> rechargeList = new ArrayList<>();

    public RechargeAdapter(ArrayList<Recharge> rechargeList, ActivityCallback listener) {
        RechargeAdapter.rechargeList = rechargeList;
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public int getItemCount() {
        return rechargeList.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final RechargeViewHolder viewHolder = (RechargeViewHolder) holder;
        final Recharge recharge = rechargeList.get(position);

        // rechargeDate goes through formatLongDate. Amount and units are appended exactly as they
        // are, with "R" placed before the amount.
        viewHolder.dateView.setText("Recharged on: " + AppUtils.formatLongDate(recharge.rechargeDate));
        viewHolder.amountView.setText("Amount: R" + recharge.amount);
        viewHolder.unitsView.setText("Units: " + recharge.units);

        // Both handlers are attached on every bind so each one holds the recharge for the current
        // position.
        viewHolder.editButton.setOnClickListener(new ApplianceTagAction(8, this, recharge));
        viewHolder.deleteButton.setOnClickListener(new ActionClickListener(6, this, recharge));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recharge, parent, false);
        // Every row gets the white card background, which replaces any background the layout set.
        view.setBackgroundResource(R.drawable.white_card_style);
        return new RechargeViewHolder(view);
    }

    public static final class RechargeViewHolder extends RecyclerView.ViewHolder {
        public final TextView dateView;
        public final TextView amountView;
        public final TextView unitsView;
        public final ImageView editButton;
        public final ImageView deleteButton;

        public RechargeViewHolder(@NonNull View itemView) {
            super(itemView);
            dateView = itemView.findViewById(R.id.tvDate);
            amountView = itemView.findViewById(R.id.tvAmount);
            unitsView = itemView.findViewById(R.id.tvUnits);
            editButton = itemView.findViewById(R.id.imgEdit);
            deleteButton = itemView.findViewById(R.id.imgDelete);
        }
    }

    /**
     * Declares no methods and only types the listener field.
     */
    public interface RechargeListener {
    }
}
