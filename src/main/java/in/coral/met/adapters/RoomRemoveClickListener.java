/*
 * Asks the user to confirm removing an entity from a room. A tap opens an AlertDialog whose REMOVE
 * button is a RemoveEntityClickListener for the same adapter and entities, and whose CANCEL button
 * is a DialogDismissListener.
 */
package in.coral.met.adapters;

import android.app.AlertDialog;
import android.view.View;

import in.coral.met.App;
import in.coral.met.models.MappedRoomWiseEntities;

public final class RoomRemoveClickListener implements View.OnClickListener {

    public final RoomEntityAdapter adapter;
    public final MappedRoomWiseEntities entities;

    public RoomRemoveClickListener(RoomEntityAdapter adapter, MappedRoomWiseEntities entitiesData) {
        this.adapter = adapter;
        this.entities = entitiesData;
    }

    @Override
    public final void onClick(View view) {

        // No dialog appears when no connection profile is loaded or the row has no entities.
        if (App.connectionProfile != null && entities != null) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(adapter.activity);
            builder.setTitle("Remove from room?");
            // The id shown is bssId when entityType is exactly "bss". Any other type, including
            // null, shows bspId.
            builder.setMessage("Are you sure do you want to remove #" + ("bss".equals(entities.entityType) ? entities.bssId : entities.bspId) + " ?");
            builder.setPositiveButton("REMOVE", new RemoveEntityClickListener(adapter, entities));
            builder.setNegativeButton("CANCEL", new DialogDismissListener());
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }
}
