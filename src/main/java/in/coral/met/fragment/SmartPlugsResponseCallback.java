package in.coral.met.fragment;

import android.widget.Toast;

import app.util.DialogUtils;

public final class SmartPlugsResponseCallback implements nh.d_2<xa.o_2> {
    public final SmartPlugsListBottomSheet sheet;

    public SmartPlugsResponseCallback(SmartPlugsListBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void p(nh.b_2<xa.o_2> apiCall, nh.a0_2<xa.o_2> apiResponse) {
        if (sheet.listener != null) {
            sheet.listener.refresh();
        }
        sheet.dismiss();
    }

    @Override
    public void d(nh.b_2<xa.o_2> apiCall, Throwable t) {
        DialogUtils.showToast(Toast.LENGTH_SHORT, "Something went wrong, please try again");
    }
}
