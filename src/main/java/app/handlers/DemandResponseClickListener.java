/*
 * Submits a demand-response consent from DemandResponseActivity. When the shared
 * App.connectionProfile exists but lacks consent, it sets consent to true on that profile and
 * saves it through createConnectionProfile, with ConsentConfirmCallback handling the result.
 * Otherwise it posts an ADRRequest built from the current notification, the stored preferences and
 * the screen's consentGiven flag. ConsentSaveCallback receives the result along with the
 * notification's title, body and times. Each path shows its own progress dialog, which is handed
 * to its callback.
 */
package app.handlers;

import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.View;

import in.coral.met.App;
import in.coral.met.activity.DemandResponseActivity;
import in.coral.met.models.ADRRequest;
import in.coral.met.models.ConnectionProfile;
import in.coral.met.models.NotificationData;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import com.google.gson.JsonObject;

public final class DemandResponseClickListener implements android.view.View.OnClickListener
{
  private final DemandResponseActivity activity;

  public DemandResponseClickListener(DemandResponseActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    if (App.connectionProfile != null)
    {
      Boolean consent = App.connectionProfile.consent;
      // Without consent on the profile, record the consent first
      if ((consent == null) || (!consent.booleanValue()))
      {
        DemandResponseActivity demandResponseActivity = activity;
        MetApiService apiService = ApiClientProvider.cycClient2().create(MetApiService.class);
        ConnectionProfile connectionProfile = App.connectionProfile;
        // The shared profile object itself is changed, so every reader of App.connectionProfile
        // sees consent as true from here on.
        connectionProfile.consent = Boolean.TRUE;
        retrofit2.Call<JsonObject> call = apiService.createConnectionProfile(connectionProfile);
        ProgressDialog progressDialog = new ProgressDialog(demandResponseActivity);
        progressDialog.setTitle("Please wait");
        progressDialog.setMessage("Request submission in process");
        progressDialog.show();
        call.enqueue(new ConsentConfirmCallback(demandResponseActivity, progressDialog, connectionProfile));
        return;
      }
    }
    // This point is reached when there is no profile or consent is already true. It needs
    // adrConsentNotification and its data to be non-null.
    String adrId = activity.adrConsentNotification.data.adrId;
    DemandResponseActivity demandResponseActivity = activity;
    // The request flips the screen's current state: consentGiven false sends consent true, and
    // consentGiven true sends false.
    boolean consented = !demandResponseActivity.consentGiven;
    ProgressDialog progressDialog = new ProgressDialog(demandResponseActivity);
    progressDialog.setTitle("Please wait");
    progressDialog.setMessage("Request submission in process");
    progressDialog.show();
    MetApiService client = ApiClientProvider.receiverClient().create(MetApiService.class);
    // The stored consent id is used only when the notification has no adrId and consent is being
    // withdrawn (consented is false).
    if (TextUtils.isEmpty(adrId))
      if (!consented)
        adrId = App.getPrefManager().getConsentId();
    ADRRequest consentUpdateRequest = new ADRRequest();
    consentUpdateRequest.adrId = adrId;
    consentUpdateRequest.uidNo = App.getPrefManager().getDefaultConnProfile().uidNo;
    consentUpdateRequest.consent = consented;
    consentUpdateRequest.mobileNo = App.getPrefManager().getPhoneNumber();
    consentUpdateRequest.boardCode = App.getPrefManager().getDefaultConnProfile().boardCode;
    retrofit2.Call<JsonObject> call = client.postAdrConsent(consentUpdateRequest);
    NotificationData ndata = activity.adrConsentNotification;
    call.enqueue(new ConsentSaveCallback(demandResponseActivity, progressDialog, consented, adrId, ndata.data.title, ndata.notificationBody, ndata.data.startTime, ndata.data.endTime));
    return;
  }
}
