/*
 * Handles the reply to a subscription order request, and always hides the progress indicator via a
 * task on the UI thread. If response.a.e is 200, 201 or 422, it reads the body's id as the order
 * id and starts payment. Other values show the body text as a toast, and d does nothing.
 */
package app.handlers;

import android.widget.Toast;

import app.config.ProgressToggleTask;
import in.coral.met.activity.SubscriptionActivity;

import org.json.JSONObject;
import com.google.gson.JsonObject;

public final class SubscriptionFetchCallback implements nh.d_2<JsonObject> {
  public final SubscriptionActivity subscriptionActivity;

  public SubscriptionFetchCallback(SubscriptionActivity subscriptionActivity) {
    this.subscriptionActivity = subscriptionActivity;
  }

  @Override public void p(
      nh.b_2<JsonObject> call,
      nh.a0_2<JsonObject> response) {
    int defaultType = SubscriptionActivity.DEFAULT_TYPE;
    subscriptionActivity.runOnUiThread(
        new ProgressToggleTask(
            7,
            subscriptionActivity,
            false));
    if (response.a.e == 422
        || response.a.e == 200
        || response.a.e == 201) {
      try {
        // A null body becomes the text null, which does not parse as an object. That lands in the
        // catch, so startPayment is not called.
        JSONObject jsonResponse = new JSONObject(String.valueOf(response.b));
        subscriptionActivity.orderId = jsonResponse.getString("id");
        subscriptionActivity.startPayment();
      } catch (Exception e) {
        a9.e_2.a().b(e);
        e.printStackTrace();
      }
    } else {
      Toast.makeText(subscriptionActivity, response.b + "", Toast.LENGTH_SHORT).show();
    }

  }

  @Override public void d(nh.b_2<JsonObject> call, Throwable t) {

  }
}
