/*
 * Shows live appliance readings in a RecyclerView, one row per reading with device id, formatted
 * time, power, energy and voltage. A null entry in the list becomes a loading row instead.
 * getItemViewType picks the row kind from whether the entry is null, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills only reading rows. The list is held in a static
 * field, so building a new adapter replaces the list that every instance reads.
 */
package in.coral.met.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import in.coral.met.R;
import in.coral.met.models.ApplianceLiveDataModel;

import java.text.DecimalFormat;
import java.util.ArrayList;

public final class ApplianceLiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes: a reading row for a non-null entry and a loading row for a null entry.
     */
    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_LOADING = 1;


    /**
     * Static, so all instances share one list, and each constructor call overwrites it.
     */
    public static ArrayList<ApplianceLiveDataModel.Data> items = new ArrayList<>();

    DecimalFormat df = new DecimalFormat("0.00");


    public ApplianceLiveAdapter(ArrayList<ApplianceLiveDataModel.Data> items) {
        ApplianceLiveAdapter.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.appliance_live_item, parent, false);
            return new ApplianceLiveViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_loading, parent, false);
        return new LoadingViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks a loading placeholder. For example, [a, b, null] gives two reading
        // rows followed by one loading row.
        return items.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ApplianceLiveViewHolder) {
            ApplianceLiveViewHolder viewHolder = (ApplianceLiveViewHolder) holder;
            try {
                ApplianceLiveDataModel.Data item = items.get(position);
                // Marks this holder as not recyclable, so RecyclerView does not reuse it for
                // another position.
                viewHolder.setIsRecyclable(false);

                viewHolder.itemsLayout.setOnClickListener(new ApplianceTaggedInfoClickListener(position, item));
                // A null device id is shown as empty text.
                String timeZone = item.deviceID == null ? "" : item.deviceID;
                viewHolder.deviceIdText.setText("" + timeZone);

                String timeStamp = item.timeStamp;
                // The time is formatted only when it is present, and a null timestamp shows as
                // empty text.
                viewHolder.dateTimeText.setText(""+ (timeStamp != null ? AppUtils.formatDateTime(timeStamp): ""));

                // String concatenation turns each reading value into its text form.
                viewHolder.powerText.setText(""+item.power);
                viewHolder.energyText.setText(""+item.energy);

                viewHolder.voltageText.setText(""+item.voltage);

            } catch (Exception e) {
                // Any exception while binding is printed, and the fields already set before the
                // failure keep their new text.
                e.printStackTrace();
            }

        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingHolder = (LoadingViewHolder) holder;

        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class ApplianceLiveViewHolder extends RecyclerView.ViewHolder {

        /**
         * Text views for the reading fields, found once when the holder is created.
         */
        public final AppCompatTextView deviceIdText, dateTimeText,powerText,energyText,voltageText;
        public final RelativeLayout itemsLayout;

        public ApplianceLiveViewHolder(View view) {
            super(view);
            this.deviceIdText = view.findViewById(R.id.deviceId);
            this.dateTimeText = view.findViewById(R.id.dateTime);

            this.powerText = view.findViewById(R.id.power);
            this.energyText = view.findViewById(R.id.energy);
            this.itemsLayout = view.findViewById(R.id.items_lyt);

            this.voltageText = view.findViewById(R.id.voltage);
        }
    }

    public final class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(View view) {
            super(view);
            TextView pb = view.findViewById(R.id.progressBar);

        }
    }


}
