/*
 * Handles the response of the demo-profile check for HomeActivity. A usable response with a body
 * sets either the explore title or the demo flag. It then starts the home data loads and sets the
 * section labels, with demo labels and an alert when demo mode is on. Any exception in that
 * sequence is caught and reported, so later steps are skipped. Other status codes show a " failed
 * " toast, and a network failure shows the error message as a toast.
 */
package in.coral.met;

import android.text.TextUtils;
import android.widget.Toast;

import app.network.callbacks.ApiCalls;
import appliance.ApplianceCalculator;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import in.coral.met.fragment.DashboardSelfFragment;
import in.coral.met.models.CheckForDemoProfileMainResponse;
import com.google.gson.Gson;
import app.util.AppUtils;
import app.util.DialogUtils;

public final class DemoProfileCallback implements Callback<CheckForDemoProfileMainResponse> {

   public final HomeActivity activity;

   public DemoProfileCallback(HomeActivity activity, DashboardSelfFragment fragment) {
      this.activity = activity;
   }

   @Override
   public final void onFailure(Call<CheckForDemoProfileMainResponse> call, Throwable error) {
      String message = error.getMessage();
      // Duration 1 is Toast.LENGTH_LONG.
      Toast.makeText(this.activity, message, 1).show();
   }

   @Override
   public final void onResponse(Call<CheckForDemoProfileMainResponse> call, Response<CheckForDemoProfileMainResponse> response) {
      int code = response.code();
      // Every code below 310, plus 422, goes to the body path. For example, 200 and 304 pass, 401
      // toasts " failed ", and 422 passes.
      if(code < 310 || code == 422) {
          CheckForDemoProfileMainResponse body = response.body();
          if(body != null) {
              HomeActivity home = this.activity;

              try {
                  boolean showDemo = body.showDemo;
                  if(!showDemo) {
                      home.txtExploreTitle.setText("Explore our services");
                  } else {
                      AppUtils.demoFlag = Boolean.TRUE;
                  }

                  if (body.guideUrls != null) {
                      String bspUrl = body.guideUrls.BSP;
                      Gson jsonParser = AppUtils.helper;
                      String bsUrl = body.guideUrls.BS;
                  }

                  int currentPage = HomeActivity.refreshCounter;
                  // This needs App.connectionProfile to be non-null. If it is null, the exception
                  // jumps to the catch below and skips the refresh task, the target units and the
                  // labels.
                  ApiCalls.fetchBAMappedStatus(App.connectionProfile.uidNo, new ApplianceCalculator());
                  // The task is kept on home as refreshTask and first runs on stepsHandler 100 ms
                  // later.
                  HomeRefreshTask refreshTask = home.refreshTask = new HomeRefreshTask(home);
                  home.stepsHandler.postDelayed(refreshTask, 100L);
                  home.fetchTargetUnits();
                  // The normal labels are set first, so the demo branch below only has to
                  // overwrite them.
                  home.txtGreenDays.setText("Your Green Days");
                  home.txtDemandMonitoring.setText("Demand Monitoring");
                  if (AppUtils.isDemoMode()) {
                      HomeActivity.showAlert(home, "This is a Demo Profile", "Experience the flow");
                      home.txtGreenDays.setText("Demo Green Days");
                      home.txtDemandMonitoring.setText("Demo Demand Monitoring");
                  }

                  TextUtils.isEmpty(body.deviceId);
              } catch (Exception e) {
                  androidx.activity.AppHelpers.printAndReport(e, e);
              }
          }
        } else {
          DialogUtils.showToast(0, " failed ");
       }
    }

}
