/*
 * Shows appliance rows whose on-screen count is stored in SharedPreferences, keyed by the
 * appliance's timestamp string. It also records a usage session whenever that count changes.
 * onCreateViewHolder attaches the click actions, and onBindViewHolder reads the saved count to
 * decide whether a row is highlighted. updateCount takes the new count and compares it with the
 * saved one. If the previous positive count lasted more than 30 seconds, it stores an
 * ApplianceStatusModel locally, syncs it through ApiCalls and logs an on or off event. Then it
 * always saves the new count and the current time.
 */
package in.coral.met.adapters;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import actions.ApplianceClickAction;
import actions.ApplianceTagAction;
import app.listeners.ActionClickListener;
import app.listeners.AnalyticsLogger;
import app.network.callbacks.ApiCalls;
import app.util.PrefsManager;
import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.models.ApplianceModel;
import in.coral.met.models.ApplianceStatusModel;

import java.text.DecimalFormat;
import java.util.ArrayList;

public final class ApplianceStatusAdapter extends RecyclerView.Adapter {

    /**
     * Static list shared by all instances; each constructor call replaces it.
     */
    public static ArrayList<ApplianceModel> appliances = new ArrayList<>();
    public final Fragment fragment;
    /**
     * Pads counts to at least two digits, so 7 becomes "07" and 123 stays "123".
     */
    public final DecimalFormat df = new DecimalFormat("00");

    public ApplianceStatusAdapter(Fragment fragment, ArrayList<ApplianceModel> appliances) {

        this.fragment = fragment;
        ApplianceStatusAdapter.appliances = appliances;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.appliance_status_item, parent, false);

        StatusViewHolder statusViewHolder = new StatusViewHolder(view);
        // Listeners are attached once per holder at creation, not at every bind. Each one receives
        // this adapter and the holder.
        statusViewHolder.root.setOnClickListener(new ActionClickListener(5, this, statusViewHolder));
        statusViewHolder.decrementButton.setOnClickListener(new ApplianceClickAction(5,this, statusViewHolder));

        statusViewHolder.incrementButton.setOnClickListener(new ApplianceTagAction(7, this, statusViewHolder));


        return statusViewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        StatusViewHolder viewHolder = (StatusViewHolder) holder;
        ApplianceModel appliance = appliances.get(position);
        String label = appliance.getApplianceName();

        viewHolder.nameText.setText(label);
        viewHolder.labelText.setText(appliance.getLabel());

        // Uses the same key that updateCount writes. The result is -1 when no count has been
        // stored for this appliance.
        int savedCount = App.getPrefManager().prefs.getInt(appliance.getTimestamp().toString(), -1);
        // Only counts above zero change the row. For 0 or -1, the row's inflated background and
        // counter visibility are restored.
        if(savedCount > 0) {
            Drawable drawable = fragment.getResources().getDrawable(R.drawable.insight_gradient_card_style);
            viewHolder.root.setBackground(drawable);
            viewHolder.counterWrapper.setVisibility(View.VISIBLE);

            // A saved count of 3 is shown as "03".
            String mm = df.format(savedCount);

            viewHolder.counterText.setText(mm);
        } else {
            viewHolder.root.setBackground(viewHolder.defaultBackground);
            viewHolder.counterWrapper.setVisibility(viewHolder.defaultCounterVisibility);
        }
    }

    public void updateCount(@NonNull ApplianceModel appliance, int incrementCount) {
        // The count is stored under this key, and the time of the last update under the same key
        // plus "_timestamp".
        String timestamp = appliance.getTimestamp().toString();
        long timeMillis = System.currentTimeMillis();

        // A value of -1 means this is the first update for the appliance, so no session is
        // recorded and the new state is only stored.
        int savedCount = App.getPrefManager().prefs.getInt(timestamp, -1);
        if (savedCount != -1) {
            PrefsManager prefManager = App.getPrefManager();
            // Time since the last update. If the time key is missing, the default of now gives a
            // duration of 0, so no session is recorded.
            long duration = timeMillis - prefManager.prefs.getLong(timestamp + "_timestamp", timeMillis);

            // Only a positive count held for more than 30000 ms is recorded. For example, count 2
            // stored 45 s ago records count 2 with a duration of 45000.
            if (duration > 30000L && savedCount > 0) {
                // Store the count and duration
                ApplianceStatusModel model = new ApplianceStatusModel(appliance.getLabel(), appliance.getCategoryCode(), appliance.getTimestamp(), savedCount, duration);
                // Saved to the local database before the sync is sent, and the sync gets no
                // callback.
                App.daoSession.getApplianceStatusModelDao().insert(model);
                ApiCalls.syncApplianceStatus(fragment.getContext(), model, null);

                // Log Event
                if (savedCount < incrementCount) {
                    Bundle bundle = new Bundle();
                    bundle.putString("label", model.getLabel());
                    bundle.putInt("count", model.getCount());
                    bundle.putLong("duration", model.getDuration());
                    AnalyticsLogger.logEvent(bundle, "APPLIANCE_ON");
                } else if (savedCount > incrementCount) {
                    Bundle bundle = new Bundle();
                    bundle.putString("label", model.getLabel());
                    bundle.putInt("count", model.getCount());
                    bundle.putLong("duration", model.getDuration());
                    AnalyticsLogger.logEvent(bundle, "APPLIANCE_OFF");
                }
            }
        }
        // Update the current state in SharedPreferences
        SharedPreferences.Editor editor = App.getPrefManager().editor;
        // Runs on every call, including the first, so the next call measures its duration from
        // this moment. commit writes synchronously.
        editor.putInt(timestamp, incrementCount);
        editor.putLong(timestamp + "_timestamp", timeMillis);
        editor.commit();
    }

    public static final class StatusViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout root;
        public final TextView nameText;
        public final TextView labelText;
        public final RelativeLayout counterWrapper;
        public final TextView decrementButton;
        public final TextView counterText;
        public final TextView incrementButton;
        private final Drawable defaultBackground;
        private final int defaultCounterVisibility;

        public StatusViewHolder(View view) {
            super(view);
            this.root = (ConstraintLayout) view;
            this.nameText = view.findViewById(R.id.item_name);
            this.labelText = view.findViewById(R.id.item_label);
            this.counterWrapper = this.root.findViewById(R.id.counter_wrapper);
            this.decrementButton = this.root.findViewById(R.id.decrement_btn);
            this.counterText = this.root.findViewById(R.id.counter);
            this.incrementButton = this.root.findViewById(R.id.increment_btn);
            // The defaults are captured at creation, before any bind changes them, so bind can
            // restore them for counts of zero or -1.
            this.defaultBackground = this.root.getBackground();
            this.defaultCounterVisibility = this.counterWrapper.getVisibility();

        }
    }

    @Override
    public int getItemCount() {
        return appliances.size();
    }
}
