/*
 * Handles the reply to a subscription save. If response.a.e is 200, 201 or 422, it stores the
 * profile in preferences and as the app's current profile, acts on the subscription type, and
 * shows a Saved toast. Type 2 moves to the subscribed screen, type 3 shows a renewals dialog, and
 * other types get only the toast. Other response values are ignored, and d does nothing.
 */
package app.handlers;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;

import in.coral.met.ActionClickListener;
import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.activity.SubscribedActivity;
import in.coral.met.activity.SubscriptionActivity;
import in.coral.met.models.ConnectionProfile;
import com.google.gson.JsonObject;

public final class SubscriptionSaveCallback2 implements nh.d_2<JsonObject> {
  public final SubscriptionActivity subscriptionActivity;
  public final ConnectionProfile profile;

  public SubscriptionSaveCallback2(
      SubscriptionActivity subscriptionActivity, ConnectionProfile profile) {
    this.subscriptionActivity = subscriptionActivity;
    this.profile = profile;
  }

  @Override public void p(
      nh.b_2<JsonObject> call,
      nh.a0_2<JsonObject> response) {
    if (response.a.e == 422
        || response.a.e == 200
        || response.a.e == 201) {
      // Both copies are updated before any navigation, so screens opened next read the new
      // profile.
      App.getPrefManager().saveConnProfile(profile);
      App.connectionProfile = profile;
      if (subscriptionActivity.subscriptionType == 2) {
        Intent intent = new Intent(subscriptionActivity.getApplicationContext(),
                                   SubscribedActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        subscriptionActivity.startActivity(intent);
        // Finishing removes the subscription screen once the subscribed screen is started.
        subscriptionActivity.finish();
      } else if (subscriptionActivity.subscriptionType == 3) {
        AlertDialog.Builder builder = new AlertDialog.Builder(subscriptionActivity);
        View view = LayoutInflater.from(subscriptionActivity).inflate(R.layout.dlg_renewals, null);
        builder.setView(view);
        // The renewals dialog can be closed with Back or an outside tap. The created dialog is
        // kept in subscriptionActivity.dialog, and its OK button gets an ActionClickListener with
        // code 20.
        builder.setCancelable(true);
        ((AppCompatButton) view.findViewById(R.id.btn_ok))
            .setOnClickListener(new ActionClickListener(subscriptionActivity, 20));
        (subscriptionActivity.dialog = builder.create()).show();
      }
      // This toast also shows on the type-2 path, after finish has been called.
      Toast.makeText(subscriptionActivity, "Saved!", Toast.LENGTH_SHORT).show();
    }
  }

  @Override public void d(nh.b_2<JsonObject> call, Throwable t) {

  }
}
