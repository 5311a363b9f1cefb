/*
 * Binds a list of appliances to rows showing name with label, rated watts, measured watts and a
 * linked smart-entity id, and tints each row by its audit status. Binding also writes back to each
 * model: it clears and then sets the device-id flag depending on whether a matching entry exists
 * in the connections list. Row-level click and long-click handlers are attached once per holder
 * when it is created, while the inner layout's click and long-click handlers are rebuilt on every
 * bind so they carry the current position and model.
 */
package in.coral.met.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.ConnectionsItemListener;
import app.util.AppUtils;

import in.coral.met.ActionClickListener;
import in.coral.met.R;
import in.coral.met.models.ApplianceModel;
import in.coral.met.models.SmartConnectionsListResp;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Rows come from a single layout, and the adapter never overrides the view type, so every holder
 * is an ApplianceViewHolder and the casts in onBindViewHolder rely on that.
 */
public final class ApplianceAdapter2 extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<ApplianceModel> appliances = new ArrayList<>();
    public final ApplianceClickListener listener;
    public final ApplianceActionListener actionListener;
    /**
     * When true, binding skips attaching the long-click handler to the inner layout.
     */
    public boolean readOnly = false;
    DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * When true, the more icon is hidden and the connection lookup is skipped, so the audit status
     * column stays at "-" and every model's device-id flag stays false.
     */
    public boolean hideMoreIcon = false;
    /**
     * Searched on every bind for an entry whose bspId matches the appliance's smart entity id; an
     * empty list leaves every row unlinked.
     */
    public final List<SmartConnectionsListResp> connections;


    /**
     * The ConnectionsItemListener argument is stored in the ApplianceActionListener field, and
     * hideIcon becomes hideMoreIcon.
     */
    public ApplianceAdapter2(Context context,
                             ApplianceClickListener listener,
                             ArrayList<ApplianceModel> appliances,
                             List<SmartConnectionsListResp> connections,
                             boolean readOnly,
                             ConnectionsItemListener actionListener,
                             boolean hideIcon) {
        this.context = context;
        this.appliances = appliances;
        this.listener = listener;
        this.readOnly = readOnly;
        this.connections = connections;
        this.actionListener = actionListener;
        this.hideMoreIcon = hideIcon;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        // Creating new view holder
        View view = androidx.appcompat.graphics.drawable.UiHelpers.inflate(viewGroup, R.layout.appliance_item_v2, viewGroup, false);
        ApplianceViewHolder viewHolder = new ApplianceViewHolder(view);

        // These two handlers are built from the holder rather than a position, which lets them
        // stay attached once for the holder's whole life.
        viewHolder.itemRoot.setOnLongClickListener(new ApplianceItemLongClickListener(viewHolder));
        // The constant 24 is passed through to ActionClickListener unchanged.
        viewHolder.itemRoot.setOnClickListener(new ActionClickListener(viewHolder, 24));

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        final ApplianceViewHolder holder = (ApplianceViewHolder) viewHolder;
        final ApplianceModel appl = appliances.get(position);
        // The holder is marked non-recyclable, so RecyclerView will not put it back into its pool
        // for reuse by other positions.
        holder.setIsRecyclable(false);

        // Rebuilt on each bind so the click carries this row's position and model, together with
        // the constant 1.
        holder.itemLayout.setOnClickListener(new in.coral.met.adapters.ApplianceActionListener(this.listener, position, appl, 1));


        // Reset background and more icon

        holder.itemRoot.setBackgroundColor(context.getResources().getColor(R.color.white));
        // Visibility is reset to visible first and then hidden only when hideMoreIcon is set, so
        // the final state depends only on the flag.
        holder.moreImage.setVisibility(View.VISIBLE);

        if (hideMoreIcon) {
            holder.moreImage.setVisibility(View.GONE);
        }


        // The flag is cleared before the search, so a model that no longer matches any connection
        // ends up false instead of keeping an older true value.
        appl.setDeviceIdAvailable(false);
        holder.auditStatusText.setText("-");
        // Update audit status based on connections
        if (AppUtils.isNotEmptyList(connections) && !hideMoreIcon) {
            for (SmartConnectionsListResp connection : connections) {
                // The match ignores case, so a bspId of "ab12" links an appliance whose smart
                // entity id is "AB12". If several entries match, each one sets the same text
                // again.
                if (connection.bspId.equalsIgnoreCase(appl.getSmartEntityId())) {
                    appl.setDeviceIdAvailable(true);
                    holder.auditStatusText.setText("" + appl.getSmartEntityId());
                }
            }
        }
        holder.itemRoot.setBackgroundColor(context.getResources().getColor(R.color.white));


        // Update background color based on audit status
        String auditStatus = appl.getAuditStatus();
        // The three checks ignore case and exclude each other. Any other non-empty status, such as
        // "Pending", keeps the white background set above.
        if (!TextUtils.isEmpty(auditStatus)) {
            if (auditStatus.equalsIgnoreCase("Failed")) {
                holder.itemRoot.setBackgroundColor(context.getResources().getColor(R.color.light_red_v2));
            }
            if (auditStatus.equalsIgnoreCase("Scheduled")) {
                holder.itemRoot.setBackgroundColor(context.getResources().getColor(R.color.blue_bg_light));
            }
            if (auditStatus.equalsIgnoreCase("Success")) {
                holder.itemRoot.setBackgroundColor(context.getResources().getColor(R.color.light_green));
            }
        }

        // Set appliance name and label
        String name = "" + (appl.getApplianceDisplayName() != null ? appl.getApplianceDisplayName() : "");
        // The newline is added even when there is no label, so "Fan" with no label shows as "Fan"
        // followed by an empty second line, and "Fan" with label "Hall" shows as "Fan" over
        // "(Hall)".
        name = name + "\n" + (appl.getLabel() != null && !"".equals(appl.getLabel()) ? "(" + appl.getLabel() + ")" : ""); // Append label if available
        holder.nameText.setText(name);


        // A null rated wattage is shown as "-". Otherwise the value is converted to text by string
        // concatenation.
        String watts = "" + (appl.getWatts() != null ? appl.getWatts() : "-");
        holder.wattsText.setText(watts);

        String actualWatts = appl.getActualWatts();
        if (TextUtils.isEmpty(actualWatts)) {
            holder.actualWattsText.setText("-");
        } else {
            // Measured watts are parsed as a float and rounded to the nearest int, so "12.6" shows
            // as 13. Text that cannot be parsed is logged, and the row shows 0.
            int a = 0;
            try {
                a = Math.round(Float.parseFloat(actualWatts));
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.actualWattsText.setText("" + a);
        }


        // In read-only mode no long-click handler is attached to the inner layout on this bind.
        if (!readOnly) {
            holder.itemLayout.setOnLongClickListener(new ApplianceModelLongClickListener(this, appl));
        }
    }

    @Override
    public int getItemCount() {
        return appliances.size();
    }

    public interface ApplianceClickListener {

    }


    public static final class ApplianceViewHolder extends RecyclerView.ViewHolder {
        public final static int DEFAULT_FLAG = 0;
        public final RelativeLayout itemLayout;
        public final ImageView moreImage;
        public final ConstraintLayout itemRoot;
        public final AppCompatTextView nameText;
        public final AppCompatTextView wattsText, auditStatusText, actualWattsText;

        public ApplianceViewHolder(@NonNull View itemView) {
            super(itemView);
            // The cast requires the root of appliance_item_v2 to be a ConstraintLayout. A
            // different root type would throw ClassCastException when the holder is created.
            this.itemRoot = (ConstraintLayout) itemView;
            TextView itemName = itemView.findViewById(R.id.item_name);
            TextView categoryName = itemView.findViewById(R.id.category_name);
            ImageView imgView = itemView.findViewById(R.id.item_image);
            this.wattsText = itemView.findViewById(R.id.applince_watts);
            AppCompatTextView duration = itemView.findViewById(R.id.app_duration);
            AppCompatTextView appUnits = itemView.findViewById(R.id.app_units);

            this.nameText = itemView.findViewById(R.id.applince_name);
            AppCompatImageView imEdit = itemView.findViewById(R.id.im_Edit);
            this.itemLayout = itemView.findViewById(R.id.items_lyt);
            this.auditStatusText = itemView.findViewById(R.id.audit_status);
            this.actualWattsText = itemView.findViewById(R.id.actual_watts);
            this.moreImage = itemView.findViewById(R.id.imgMore);
        }
    }

    public interface ApplianceActionListener {

    }

}
