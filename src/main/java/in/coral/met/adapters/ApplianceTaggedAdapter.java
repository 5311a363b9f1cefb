/*
 * Lists tagged appliance changes, each row showing a device ID, a post time, the post power and
 * the power difference, and passes row clicks to an ApplianceClickListener. getItemViewType gives
 * type 0 for a non-null entry and 1 for a null one. onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills only type 0 rows. The entries sit in a static list that each
 * constructor call replaces, so every instance reads the list given to the most recent one.
 */
package in.coral.met.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import in.coral.met.R;
import in.coral.met.models.ApplianceTaggedModel;

import app.util.AppUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

public final class ApplianceTaggedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Static, so it is shared by all instances and reassigned by each constructor.
     */
    public static ArrayList<ApplianceTaggedModel.Data> applianceList = new ArrayList<>();
    /**
     * Handed to each row's click handler together with that row's position and entry.
     */
    public final ApplianceClickListener listener;
    DecimalFormat df2 = new DecimalFormat("0.00");

    public ApplianceTaggedAdapter(ApplianceClickListener listener, ArrayList<ApplianceTaggedModel.Data> applianceList) {

        ApplianceTaggedAdapter.applianceList = applianceList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return applianceList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a list [entry, null] gives type 0 for position 0 and type 1 for position 1, so
        // the second row gets the loading layout.
        final ApplianceTaggedModel.Data db = applianceList.get(position);
        if (db != null) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ApplianceTaggedViewHolder) {
            final ApplianceTaggedViewHolder viewHolder = (ApplianceTaggedViewHolder) holder;
            try {
                final ApplianceTaggedModel.Data model = applianceList.get(position);
                // Keeps this holder out of the recycling pool, so a bound row is not reused for
                // another position.
                viewHolder.setIsRecyclable(false);

                // A new click handler is attached on every bind so that it carries the current
                // position and entry.
                viewHolder.itemLayout.setOnClickListener(new ApplianceTaggedClickListener(position, listener, model));

                // A null deviceID or timeStamp shows as an empty value after the label rather than
                // the text null.
                viewHolder.applianceNameView.setText("Device ID : " + (model.pre.deviceID != null ? model.pre.deviceID : ""));
                viewHolder.durationView.setText("Post Time : " + (model.post.timeStamp != null ? AppUtils.formatDateTime(model.post.timeStamp) : ""));
                // Both power values are appended exactly as they are, with no number formatting.
                viewHolder.postWattsView.setText("Post watts : " + model.post.power);
                viewHolder.applianceWattsView.setText("Watts in change : " + model.powerDifference);


            } catch (Exception ex) {
                // Any failure while binding, such as a null pre or post part, is printed, and the
                // row keeps whatever text it had before.
                ex.printStackTrace();
            }

        } else if (holder instanceof LoadingViewHolder) {
            final LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 comes from getItemViewType for a non-null entry. Any other type gets the loading
        // layout.
        if (viewType == 0) {
            final View view = androidx.appcompat.graphics.drawable.UiHelpers.inflate(parent, R.layout.appliance_tagged_item, parent, false);
            return new ApplianceTaggedViewHolder(view);
        } else {
            final View loadingView = androidx.appcompat.graphics.drawable.UiHelpers.inflate(parent, R.layout.item_loading, parent, false);
            return new LoadingViewHolder(loadingView);
        }
    }

    /**
     * A non-static inner class that looks up its views once, so binding does not search the layout
     * again.
     */
    public final class ApplianceTaggedViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView imEdit;
        public final AppCompatTextView applianceNameView;
        public final AppCompatTextView applianceWattsView;
        public final AppCompatTextView durationView;
        public final AppCompatTextView postWattsView;
        public final RelativeLayout itemLayout;

        public ApplianceTaggedViewHolder(@NonNull View itemView) {
            super(itemView);
            applianceWattsView = itemView.findViewById(R.id.applince_watts);
            durationView = itemView.findViewById(R.id.app_duration);
            applianceNameView = itemView.findViewById(R.id.applince_name);
            postWattsView = itemView.findViewById(R.id.post_watts);
            imEdit = itemView.findViewById(R.id.im_Edit);
            itemLayout = itemView.findViewById(R.id.items_lyt);
        }
    }

    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public final TextView progressBarView;

        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            // The view with id progressBar is cast to TextView, so the item_loading layout must
            // declare it as a TextView or a subclass of it.
            progressBarView = (TextView) itemView.findViewById(R.id.progressBar);
        }
    }

    /**
     * Receives the clicked entry and the clicked view.
     */
    public interface ApplianceClickListener {
        void onItemClick(ApplianceTaggedModel.Data data, View view);
    }

}
