/*
 * Handles the reply to a check of whether a connection profile exists for a UID in
 * UserInputActivity. Both d and p first turn off loading, and d and unusable replies show a
 * generic toast. An existing profile is opened through openExistingProfile. Otherwise the form is
 * reset and set up for a new profile, with the UID filled in, default selections applied and
 * fields enabled. In edit mode, a delayed prefill then copies values from activity.prefillBill on
 * top of those defaults.
 */
package in.coral.met;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import app.util.DialogUtils;
import in.coral.met.models.ConnectionProfileExistResponse;
import in.coral.met.models.ExtractedBillModel;

public final class ProfileExistCallback implements nh.d_2<ConnectionProfileExistResponse> {
    public final UserInputActivity activity;
    public final String uidNo;
    public final String serialNo;

    public ProfileExistCallback(UserInputActivity activity, String uidNo, String serialNo) {
        this.activity = activity;
        this.uidNo = uidNo;
        this.serialNo = serialNo;
    }

    @Override
    public final void d(nh.b_2<ConnectionProfileExistResponse> call, Throwable t) {
        this.activity.setLoading(false);
        DialogUtils.showToast(0, "Something went wrong");
        t.printStackTrace();
    }

    @Override
    public final void p(nh.b_2<ConnectionProfileExistResponse> call, nh.a0_2<ConnectionProfileExistResponse> response) {
        UserInputActivity activity = this.activity;
        int code = response.a.e;
        activity.setLoading(false);
        // Only codes 422, 200 and 201 go on; any other code or a null body shows the error
        // toast and returns.
        if (code != 422 && code != 200 && code != 201) {
            DialogUtils.showToast(0, "Something went wrong");
            return;
        }
        // A body is still required even for code 422.
        if (response.b == null) {
            DialogUtils.showToast(0, "Something went wrong");
            return;
        }
        try {
            activity.setLoading(false);
            boolean exists = ((ConnectionProfileExistResponse) response.b).profileExists;
            // An existing profile returns early, so none of the form setup below runs for it.
            if (exists) {
                UserInputActivity.openExistingProfile(activity, uidNo, serialNo);
                return;
            }
            if (activity.isEditMode) {
                activity.profileTitleSet = true;
                activity.setTitle("Profile - BharatSS");
                activity.invalidateOptionsMenu();
            }
            activity.llOptions.setVisibility(View.GONE);
            UserInputActivity.resetForm(activity);
            activity.profileSelectWrapper.setVisibility(View.GONE);
            activity.showConnectionFields();
            activity.connectionTypeWrapper.setVisibility(View.VISIBLE);
            activity.saveBtn.setVisibility(View.VISIBLE);
            activity.uidNoView.setText(uidNo);
            // The phase picker goes to position 0 and the connection type to position 1; a failure
            // here is printed and the remaining setup carries on.
            try {
                activity.phase_select.setSelection(0);
                activity.connectionTypePicker.setSelection(1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The state and board pickers return to the positions saved on the activity; any
            // exception is silently ignored.
            try {
                activity.statePicker.setSelection(activity.savedStatePosition);
                activity.utilityBoardPicker.setSelection(activity.savedBoardPosition);
            } catch (Exception ignored) {}
            // Only outside edit mode are the serial, name and reading date cleared and load_cmd
            // and mfactor reset to "1.0".
            if (!activity.isEditMode) {
                activity.serialNoView.setText("");
                activity.connectionName.setText("");
                activity.load_cmd.setText("1.0");
                activity.mfactor.setText("1.0");
                activity.prevReadingDate.setText("");
            }
            activity.profileLoaded = true;
            activity.connectionTypePicker.setEnabled(true);
            activity.connectionName.setEnabled(true);
            activity.serialNoView.setEnabled(true);
            activity.profileFetched = true;
            // The defaults above are applied first, so the delayed prefill overrides them.
            if (activity.isEditMode) {
                // The prefill runs after a 500 ms pause without blocking the UI thread.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                try {
                ExtractedBillModel billData = activity.prefillBill;
                // Prefill needs a non-null prefillBill with a non-empty uidNo; the reading date
                // and kVAh are copied only when non-empty, while the kWh reading and name are
                // copied as they are, even if empty.
                if (billData != null && !TextUtils.isEmpty(billData.uidNo)) {
                    if (!TextUtils.isEmpty(activity.prefillBill.pres_readingDate)) {
                        activity.setPrevReadingDate(activity.prefillBill.pres_readingDate);
                    }
                    activity.prevReadingTextView.setText(activity.prefillBill.pres_kWh);
                    activity.connectionName.setText(activity.prefillBill.name);
                    if (!TextUtils.isEmpty(activity.prefillBill.pres_kVAh)) {
                        activity.prevReadingKVAH.setText(activity.prefillBill.pres_kVAh);
                    }
                    String phase = activity.prefillBill.phase;
                    if (!TextUtils.isEmpty(phase)) {
                        // Phase "1" selects position 0 and "3" selects position 1; any other value
                        // keeps the position 0 set earlier.
                        if (phase.equals("1")) {
                            activity.phase_select.setSelection(0);
                        } else if (phase.equals("3")) {
                            activity.phase_select.setSelection(1);
                        }
                    }
                }
                } catch (Exception e) {
                    // Errors inside the delayed task are caught here, because the outer try has
                    // already finished by the time it runs.
                    e.printStackTrace();
                    DialogUtils.showToast(0, "Something went wrong, try again after sometime");
                }
                }, 500L);
            }
        } catch (Exception e) {
            e.printStackTrace();
            DialogUtils.showToast(0, "Something went wrong, try again after sometime");
        }
    }
}
