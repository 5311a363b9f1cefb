/*
 * Lists smart plugs by bspId. Tapping a row's text hands this adapter and that row's plug to an
 * ApplianceTagAction. The plug list is static, so constructing an adapter replaces the list every
 * instance reads. The SmartPlugsApplianceCallback given to the constructor is stored as a
 * SmartPlugListener.
 */
package in.coral.met.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.coral.met.R;
import in.coral.met.fragment.SmartPlugsApplianceCallback;
import in.coral.met.models.SmartConnectionsListResp;

import actions.ApplianceTagAction;

import java.util.ArrayList;

public final class SmartPlugListAdapter extends RecyclerView.Adapter {

    public final SmartPlugListener listener;
    /**
     * Static and shared by all instances; each constructor reassigns it, and count and bind read
     * it.
     */
    public static ArrayList<SmartConnectionsListResp> smartPlugs = new ArrayList<>();

    public interface SmartPlugListener {
        /**
         * Receives the plug the user picked.
         */
        void onPlugSelected(SmartConnectionsListResp smartConnectionsListResp);
    }

    public SmartPlugListAdapter(ArrayList<SmartConnectionsListResp> list, SmartPlugsApplianceCallback smartPlugListener) {
        smartPlugs = list;
        // The assignment compiles only because SmartPlugsApplianceCallback is a SmartPlugListener.
        listener = smartPlugListener;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_smart_plug_list, parent, false);
        return new SmartPlugViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SmartPlugViewHolder viewHolder = (SmartPlugViewHolder) holder;
        SmartConnectionsListResp smartConnectionsListResp = smartPlugs.get(position);
        String name = smartConnectionsListResp.bspId;
        viewHolder.smartPlugView.setText(name);
        // The listener is replaced on each bind so a reused row acts on its current plug.
        viewHolder.smartPlugView.setOnClickListener(new ApplianceTagAction(10, this, smartConnectionsListResp));
    }

    @Override
    public int getItemCount() {
        return smartPlugs.size();
    }

    public static final class SmartPlugViewHolder extends RecyclerView.ViewHolder {

        public final TextView smartPlugView;

        public SmartPlugViewHolder(View itemView){
            super(itemView);
            smartPlugView = itemView.findViewById(R.id.txtSmartPlug);
        }
    }
}
