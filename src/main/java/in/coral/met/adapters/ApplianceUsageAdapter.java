/*
 * Lists recorded appliance usage sessions from a static list that each constructor call replaces.
 * Each row shows the count, label and duration on one line and the session date on another.
 */
package in.coral.met.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import in.coral.met.R;
import in.coral.met.models.ApplianceStatusModel;

import java.util.ArrayList;

public final class ApplianceUsageAdapter extends RecyclerView.Adapter {

    public static ArrayList<ApplianceStatusModel> statuses = new ArrayList<>();

    public ApplianceUsageAdapter(ArrayList<ApplianceStatusModel> statuses) {
        ApplianceUsageAdapter.statuses = statuses;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.appliance_item, parent, false);

        // Every inflated row gets the white card background, whatever background the layout sets.
        view.setBackgroundResource(R.drawable.white_card_style);
        return new UsageViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        UsageViewHolder viewHolder = (UsageViewHolder) holder;

        ApplianceStatusModel status = statuses.get(position);
        // Duration is stored in milliseconds and divided by 1000 before formatting. For example,
        // count 2, label "Fan" and 90000 ms pass 90 seconds to formatDuration.
        String label = status.getCount() + " - " + status.getLabel() + " - " + AppUtils.formatDuration(status.getDuration() / 1000L);
        viewHolder.categoryText.setText(label);

        // Concatenation turns the timestamp into its string form, which formatMillisDate takes.
        String timestamp = "" + status.getTimestamp();
        String date = AppUtils.formatMillisDate(timestamp);
        viewHolder.nameText.setText(date);
    }


    @Override
    public int getItemCount() {
        return statuses.size();
    }

    public static final class UsageViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView categoryText;

        public UsageViewHolder(View view) {
            super(view);

            // The cast requires the layout's root view to be a ConstraintLayout, and throws
            // ClassCastException otherwise.
            ConstraintLayout itemLayout = (ConstraintLayout) view;
            this.nameText = view.findViewById(R.id.item_name);
            this.categoryText = view.findViewById(R.id.category_name);

        }
    }


}
