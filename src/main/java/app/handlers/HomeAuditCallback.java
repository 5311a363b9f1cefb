/*
 * Handles the reply to starting a home audit, and always hides the loading indicator first. If
 * response.a.e is 200, 201 or 422 and the body holds auditId, it saves that id in preferences and
 * opens the appliance manager in home-audit mode. Other outcomes show a toast, using the body's
 * error text when present.
 */
package app.handlers;

import android.content.Intent;

import in.coral.met.App;
import in.coral.met.activity.ApplianceManagerV2;
import in.coral.met.activity.HomeAuditActivity;

import org.json.JSONObject;
import com.google.gson.JsonObject;

public final class HomeAuditCallback implements nh.d_2<JsonObject> {
  public final HomeAuditActivity activity;


  public HomeAuditCallback(HomeAuditActivity activity) {
    this.activity = activity;
  }

  @Override public void p(
      nh.b_2<JsonObject> call,
      nh.a0_2<JsonObject> response) {
    int defaultCode = HomeAuditActivity.DEFAULT_CODE;
    activity.showLoadingOnUiThread(false);
    if (response.a.e == 422
        || response.a.e == 200
        || response.a.e == 201) {
      if (response.b != null && response.b.has("auditId")) {
        try {
          activity.showToast(" Audit started Successfully ");
          // The Gson body is re-read with org.json through its string form. Any exception here is
          // caught and printed, after the success toast has already shown.
          JSONObject auditIdObj = new JSONObject(response.b.toString());
          String auditId = auditIdObj.getString("auditId");
          App.getPrefManager().saveAuditId(auditId);
          Intent intent = new Intent(activity.hostActivity, ApplianceManagerV2.class);
          intent.putExtra("isAudit", true);
          intent.putExtra("homeAudit", true);
          // These extras open the appliance manager as a home audit, with the smart plug audit
          // flag off.
          intent.putExtra("IsSmart_Plug_Audit", false);
          activity.startActivity(intent);
        } catch (Exception e) {
          e.printStackTrace();
        }
      } else {
        if (response.b != null && response.b.has("error")) {
          activity.showToast(response.b.get("error").getAsString());
        } else {
          activity.showToast(" failed ");
        }
      }
    } else {
      activity.showToast(" failed ");
    }


  }

  /**
   * d only hides loading and shows an update-failed toast.
   */
  @Override public void d(nh.b_2<JsonObject> call, Throwable t) {
    int defaultCode = HomeAuditActivity.DEFAULT_CODE;
    activity.showLoadingOnUiThread(false);
    activity.showToast(" Update failed ");
  }

}
