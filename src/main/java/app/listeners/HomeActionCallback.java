package app.listeners;

import android.app.ProgressDialog;

import in.coral.met.HomeActivity;
import nh.a0_2;
import nh.b_2;
import nh.d_2;
import xa.o_2;

/**
 * Both outcomes dismiss the progress dialog. Only p goes on to fetchTargetUnits, whatever a.e
 * holds.
 */
public final class HomeActionCallback implements d_2<o_2> {
    public final HomeActivity activity;
    public final ProgressDialog progressDialog;

    public HomeActionCallback(HomeActivity activity, ProgressDialog pd) {
        this.activity = activity;
        this.progressDialog = pd;
    }

    @Override
    public void p(b_2<o_2> call, a0_2<o_2> response) {
        progressDialog.dismiss();
        activity.fetchTargetUnits();
    }

    @Override
    public void d(b_2 call, Throwable t) {
        progressDialog.dismiss();
    }
}
