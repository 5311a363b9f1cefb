/*
 * Confirms the room choice on the room selection sheet. The current selection is logged as JSON,
 * and the sheet closes only when a room is selected; otherwise a toast asks for one.
 */
package app.listeners2;

import android.util.Log;
import android.view.View;

import app.util.AppUtils;
import app.util.DialogUtils;
import in.coral.met.fragment.RoomSelectionBottomSheet;
import com.google.gson.Gson;

public final class RoomSelectionConfirmListener implements View.OnClickListener {

    public final RoomSelectionBottomSheet sheet;

    public RoomSelectionConfirmListener(RoomSelectionBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        Gson gson = AppUtils.helper;
        RoomSelectionBottomSheet sheet = this.sheet;
        StringBuilder sb = new StringBuilder();
        sb.append("selectedRoom:");
        // Logging runs before the null check, so a missing selection is still logged, as
        // "selectedRoom:null".
        sb.append(gson.toJson(sheet.selectedRoom));
        Log.d("AppListInfo", sb.toString());
        if (this.sheet.selectedRoom == null) {
            DialogUtils.showToast(0, "Please select room");
            return;
        }
        this.sheet.dismiss();
    }
}
