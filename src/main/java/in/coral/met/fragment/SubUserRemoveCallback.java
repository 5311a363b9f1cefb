package in.coral.met.fragment;

import android.view.View;
import android.widget.Toast;

import app.util.AppUtils;
import app.util.DialogUtils;
import com.google.gson.JsonObject;

public final class SubUserRemoveCallback implements nh.d_2<JsonObject> {
    public final AuthUsersListBottomSheet sheet;
    public final String userNo;

    public SubUserRemoveCallback(AuthUsersListBottomSheet sheet, String userNo) {
        this.sheet = sheet;
        this.userNo = userNo;
    }

    @Override
    public void p(nh.b_2<JsonObject> apiCall, nh.a0_2<JsonObject> apiResponse) {
        // The progress bar is hidden on both paths. The user number is removed from
        // AppUtils.stateList only on success, before the sheet closes; an error status is
        // reported as d does.
        sheet.progressBar.setVisibility(View.GONE);
        if (!apiResponse.a()) {
            DialogUtils.showToast(Toast.LENGTH_SHORT, "Something went wrong, please try again");
            return;
        }
        DialogUtils.showToast(Toast.LENGTH_SHORT, "Sub User removed success");
        AppUtils.stateList.remove(userNo);
        sheet.dismiss();
    }

    @Override
    public void d(nh.b_2<JsonObject> apiCall, Throwable t) {
        sheet.progressBar.setVisibility(View.GONE);
        DialogUtils.showToast(Toast.LENGTH_SHORT, "Something went wrong, please try again");
    }
}
