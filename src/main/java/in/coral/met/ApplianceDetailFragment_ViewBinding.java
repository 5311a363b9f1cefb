/*
 * Assigns the four views of ApplianceDetailFragment from the inflated root by id, throwing if any
 * view is missing or has the wrong type. unbind does nothing, so the fragment keeps these
 * references after its view is gone.
 */
package in.coral.met;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;

public class ApplianceDetailFragment_ViewBinding implements Unbinder {
    public ApplianceDetailFragment_ViewBinding(ApplianceDetailFragment applianceDetailFragment, View view) {
        // The description strings appear in the exception message when a view cannot be found.
        applianceDetailFragment.backBtnV = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.back_btn, "field 'backBtnV'", Button.class);
        applianceDetailFragment.saveBtnV = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.save_btn, "field 'saveBtnV'", Button.class);
        applianceDetailFragment.applianceName = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.appliance_name, "field 'applianceName'", TextInputEditText.class);
        applianceDetailFragment.applianceWrapperV = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.appliance_wrapper, "field 'applianceWrapperV'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
