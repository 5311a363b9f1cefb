package in.coral.met;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;

public class ApplianceDetailFragment_ViewBinding implements Unbinder {
    public ApplianceDetailFragment_ViewBinding(ApplianceDetailFragment applianceDetailFragment, View view) {
        applianceDetailFragment.backBtnV = n2.a_2.b(view, R.ViewIds.back_btn, "field 'backBtnV'", Button.class);
        applianceDetailFragment.saveBtnV = n2.a_2.b(view, R.ViewIds.save_btn, "field 'saveBtnV'", Button.class);
        applianceDetailFragment.applianceName = n2.a_2.b(view, R.ViewIds.appliance_name, "field 'applianceName'", TextInputEditText.class);
        applianceDetailFragment.applianceWrapperV = n2.a_2.b(view, R.ViewIds.appliance_wrapper, "field 'applianceWrapperV'", LinearLayout.class);
    }
}
