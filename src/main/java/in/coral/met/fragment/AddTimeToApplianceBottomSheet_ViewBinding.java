/*
 * Assigns the sheet's three @BindView fields by finding each required id in the inflated view and
 * casting the view to the declared type.
 */
package in.coral.met.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import in.coral.met.R;

public class AddTimeToApplianceBottomSheet_ViewBinding implements Unbinder {
    public AddTimeToApplianceBottomSheet_ViewBinding(AddTimeToApplianceBottomSheet addTimeToApplianceBottomSheet, View view) {
        // The quoted text names the field in the exception thrown when the view is missing or of
        // another type.
        addTimeToApplianceBottomSheet.rvApplianceTimeDetails = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.rvApplianceTimeDetails, "field 'rvApplianceTimeDetails'", RecyclerView.class);
        addTimeToApplianceBottomSheet.btnSave = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.btnSave, "field 'btnSave'", Button.class);
        addTimeToApplianceBottomSheet.imgClose = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    }

    /**
     * Clears nothing; the fields keep their views.
     */
    @Override
    public void unbind() {
    }
}
