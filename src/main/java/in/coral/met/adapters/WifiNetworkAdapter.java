/*
 * Lists scanned Wi-Fi networks, showing each SSID with a four-level signal icon chosen from its
 * rssi. Row taps go to WifiNetworkClickListener, which uses the adapter's listener to open a
 * password dialog.
 */
package in.coral.met.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.coral.met.R;
import in.coral.met.models.WifiNetworkResp;

import java.util.List;

import app.handlers.ManualBspAdapterListener;

public final class WifiNetworkAdapter extends RecyclerView.Adapter {

    public final List<WifiNetworkResp> networks;
    /**
     * The constructor assigns a ManualBspAdapterListener here, so that class must implement
     * WifiNetworkListener. WifiNetworkClickListener casts it back to read its activity.
     */
    public final WifiNetworkListener listener;

    public interface WifiNetworkListener {
    }

    public WifiNetworkAdapter(List<WifiNetworkResp> networks, ManualBspAdapterListener listener) {
        this.networks = networks;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = androidx.appcompat.graphics.drawable.UiHelpers.inflate(parent, R.layout.item_wifi_network, parent, false);
        return new WifiNetworkViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        WifiNetworkViewHolder holder = (WifiNetworkViewHolder) viewHolder;
        WifiNetworkResp resp = networks.get(position);

        String name = resp.getSsid();
        holder.nameText.setText(name);

        holder.signalIcon.setImageResource(R.drawable.wifi_strength_4);

        // Thresholds: rssi of -65 or higher shows 4 bars, -66 to -75 shows 3, -76 to -85 shows 2,
        // and anything lower shows 1. For example, -70 gives 3, -80 gives 2 and -90 gives 1.
        if (resp.rssi < -65) {
            if (resp.rssi >= -75)
                holder.signalIcon.setImageResource(R.drawable.wifi_strength_3);
            else if (resp.rssi >= -85)
                holder.signalIcon.setImageResource(R.drawable.wifi_strength_2);
            else
                holder.signalIcon.setImageResource(R.drawable.wifi_strength_1);

        } else {
            holder.signalIcon.setImageResource(R.drawable.wifi_strength_4);
        }

        // A new listener is made on each bind and holds this row's network object.
        WifiNetworkClickListener clickListener = new WifiNetworkClickListener(this, resp);
        holder.root.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return networks.size();
    }

    public static final class WifiNetworkViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameText;
        public final RelativeLayout root;
        public final ImageView signalIcon;

        public WifiNetworkViewHolder(@NonNull View itemView) {
            super(itemView);
            this.nameText = itemView.findViewById(R.id.txtWifiName);
            this.root = itemView.findViewById(R.id.rlRoot);
            this.signalIcon = itemView.findViewById(R.id.imgWifi);
        }
    }

}
