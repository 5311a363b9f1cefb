/*
 * Binds ADR action records to report cards in a RecyclerView. onCreateViewHolder inflates each
 * card with a white card background, AdrReportViewHolder caches its four text views, and
 * onBindViewHolder fills them from the entry at that position. The list is held in a static field,
 * so every instance shares it and each new adapter's constructor replaces it.
 */
package in.coral.met.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.coral.met.R;
import in.coral.met.models.ADRAction;

import app.util.AppUtils;

import java.util.ArrayList;

public final class AdrReportAdapter extends RecyclerView.Adapter<AdrReportAdapter.AdrReportViewHolder> {

    /**
     * Static, so other code can read the current list through the class; the most recently
     * constructed adapter sets its contents.
     */
    public static ArrayList<ADRAction> items = new ArrayList<>();

    public AdrReportAdapter(ArrayList<ADRAction> items) {
        AdrReportAdapter.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final AdrReportAdapter.AdrReportViewHolder holder, int position) {
        ADRAction adr = items.get(position);
        // A null entry returns before any text is set, so a recycled holder keeps the texts from
        // its previous binding.
        if (adr == null) {
            return;
        }

        holder.dateTimeText.setText(AppUtils.formatDateTime(adr.timestamp));
        holder.applianceNameText.setText(adr.applianceName);
        holder.wattsText.setText(adr.actualWatts);
        // The boolean state is shown as "ON" when true and "OFF" when false.
        if(adr.state){
            holder.statusText.setText("ON");
        }else{
            holder.statusText.setText("OFF");
        }
    }

    public static final class AdrReportViewHolder extends RecyclerView.ViewHolder {

        public final TextView dateTimeText;
        public final TextView wattsText;
        public final TextView statusText;
        public final TextView applianceNameText;

        public AdrReportViewHolder(View itemView) {
            super(itemView);

            dateTimeText = itemView.findViewById(R.id.tvDateTime);
            applianceNameText = itemView.findViewById(R.id.tvApplianceName);
            wattsText = itemView.findViewById(R.id.tvActualWats);
            statusText = itemView.findViewById(R.id.tvApplianceStatus);
        }
    }


    @NonNull
    @Override
    public AdrReportAdapter.AdrReportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adr_report, parent, false);
        view.setBackgroundResource(R.drawable.white_card_style);
        return new AdrReportViewHolder(view);
    }
}
