package app.listeners2;

import in.coral.met.fragment.SmartConnectionSettingsBottomSheetFragment;
import nh.a0_2;
import nh.b_2;
import nh.d_2;
import xa.o_2;

/**
 * Refreshes the settings sheet after an accepted auto-cutoff request.
 */
public final class SmartConnectionCallback implements d_2<o_2> {

    public final SmartConnectionSettingsBottomSheetFragment fragment;

    public SmartConnectionCallback(SmartConnectionSettingsBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void d(b_2<o_2> call, Throwable throwable) {
        // Only logs; the fragment gets no error state or message.
        throwable.printStackTrace();
    }

    @Override
    public void p(b_2<o_2> call, a0_2<o_2> response) {
        int status = response.a.e;
        // 422 is handled the same as 200 and 201, and a null body still skips the refresh.
        if (status == 422 || status == 200 || status == 201) {
            if (response.b != null) {
                fragment.refreshStatus();
            }
        }
    }
}
