/*
 * Shows the consent screen for the current connection's ADR event and lets the user give or
 * withdraw consent for it. onCreate binds the views and, only when the profile's consent flag is
 * true, calls loadConsentNotification. That method fetches notifications, keeps the first one of
 * type "adr_consent", and chooses from its start and end times whether to show the consent view or
 * the no-events text, starting a countdown where the event is still open. The Confirm handler
 * relies on adrConsentNotification and consentGiven, both set by that load. Each successful reply
 * updates the stored consent id and swaps the visible views. onDestroy cancels the timer that
 * startCountdown created.
 */
package in.coral.met.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.models.ConnectionProfile;
import in.coral.met.models.CreateADReq;
import in.coral.met.models.NotificationData;
import in.coral.met.models.NotificationsMainResp;
import in.coral.met.models.ViewBillResp;

import java.util.List;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.util.AppUtils;

public class DemandResponseActivity extends AppCompatActivity {

  public static final int INITIAL_STATE = 0;

  @BindView(R.id.profile_name)
  TextView profile_name;
  @BindView(R.id.submit)
  TextView submit;
  @BindView(R.id.viewConsent)
  View viewConsent;
  @BindView(R.id.tvNoUpcomingEvents)
  TextView tvNoUpcomingEvents;
  @BindView(R.id.tvAskMeLater)
  TextView tvAskMeLater;
  @BindView(R.id.btnConfirm)
  Button btnConfirm;
  @BindView(R.id.tvMessage)
  TextView tvMessage;
  @BindView(R.id.llCheck)
  LinearLayout llCheck;
  @BindView(R.id.progressBar)
  ProgressBar progressBar;
  @BindView(R.id.tvADRInfo)
  TextView tvADRInfo;
  @BindView(R.id.tvUSCNo)
  TextView tvUSCNo;
  @BindView(R.id.btnADREvents)
  Button btnADREvents;

  /**
   * Stays null until loadConsentNotification finds a matching notification. Confirm reads its
   * data.adrId when no consent is held, and shows that no event is upcoming while it is null.
   */
  public NotificationData adrConsentNotification = null;
  /**
   * Chooses which call Confirm makes: true removes consent, false creates it. It is set from the
   * stored consent id after loading and changed in onResponse on a successful reply. An error
   * status and onFailure leave it unchanged.
   */
  public boolean consentGiven = false;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_demand_response);

    ButterKnife.bind(this);

    // The header shows "name - uidNo" only when a profile exists. Otherwise it keeps the text from
    // the layout.
    if (App.connectionProfile != null)
      profile_name.setText("" + App.connectionProfile.connectionName + " - " + App.connectionProfile.uidNo);

    Log.d("ConsentADR", "cprofile: " + App.getGson().toJson(App.connectionProfile));

    // Opens ConnectionInfoActivity, passing the SERVICES_CONNECTIONS name under the
    // ARGD_SERV_ACTIVITY key.
    submit.setOnClickListener(v -> {
      Intent intent = new Intent(DemandResponseActivity.this, ConnectionInfoActivity.class);
      intent.putExtra(ActivityEnum.ARGD_SERV_ACTIVITY.name(), ActivityEnum.SERVICES_CONNECTIONS.name());
      DemandResponseActivity.this.startActivity(intent);
    });

    ConnectionProfile profile = App.connectionProfile;
    if (profile != null) {
      // consent is a boxed Boolean, so the null test comes before unboxing. When the flag is false
      // or null, nothing is loaded and adrConsentNotification stays null, so Confirm only shows
      // the no-events text. With no profile at all, neither branch runs.
      if (profile.consent != null && profile.consent) {
        loadConsentNotification();
      } else {
        viewConsent.setVisibility(View.VISIBLE);
        tvUSCNo.setText("USC Number: #" + App.connectionProfile.uidNo);
      }
    }

    tvAskMeLater.setOnClickListener(view -> onBackPressed());

    btnConfirm.setOnClickListener(v -> {
      // Taps while a request is in flight each send a new call, because consentGiven changes only
      // when a reply arrives.
      if (consentGiven) {
        ApiClientProvider.receiverClient()
            .create(MetApiService.class)
            .removeADRConsent(
                App.getPrefManager().getPhoneNumber(),
                "remove"
            ).enqueue(new Callback<ViewBillResp>() {
              @Override
              public void onResponse(Call<ViewBillResp> call, Response<ViewBillResp> response) {
                // An error status leaves everything as onFailure does.
                if (!response.isSuccessful()) {
                  return;
                }
                app.util.DialogUtils.showToast(0, "Consent removed");
                // Clearing the stored id means a later load no longer matches it and shows Confirm
                // again.
                App.getPrefManager().setAdrConsentId(null);
                consentGiven = false;
                tvMessage.setVisibility(View.GONE);
                tvAskMeLater.setVisibility(View.VISIBLE);
                llCheck.setVisibility(View.VISIBLE);
                btnConfirm.setText("Confirm");
              }

              @Override
              public void onFailure(Call<ViewBillResp> call, Throwable t) {
              }
            });
      } else if (adrConsentNotification == null) {
        // No event was loaded to consent to.
        tvNoUpcomingEvents.setVisibility(View.VISIBLE);
      } else {
        // The request carries the loaded event's adrId. The callback stores that same id only
        // after the server accepts it.
        CreateADReq req = new CreateADReq();
        req.adrId = adrConsentNotification.data.adrId;
        req.consent = true;
        ApiClientProvider.receiverClient()
            .create(MetApiService.class)
            .createADRConsent(
                App.getPrefManager().getPhoneNumber(),
                req
            ).enqueue(new Callback<ViewBillResp>() {
              @Override
              public void onResponse(Call<ViewBillResp> call, Response<ViewBillResp> response) {
                // An error status leaves everything as onFailure does.
                if (!response.isSuccessful()) {
                  return;
                }
                app.util.DialogUtils.showToast(0, "Consent added");
                App.getPrefManager().setAdrConsentId(req.adrId);
                consentGiven = true;
                tvMessage.setVisibility(View.VISIBLE);
                tvAskMeLater.setVisibility(View.GONE);
                llCheck.setVisibility(View.GONE);
                btnConfirm.setText("Remove Consent");
              }

              @Override
              public void onFailure(Call<ViewBillResp> call, Throwable t) {
              }
            });
      }
    });

    btnADREvents.setOnClickListener(v -> {
      startActivity(new Intent(DemandResponseActivity.this, ADREventsActivity.class));
    });
  }

  /**
   * Runs the single notification request. All view and state changes happen in the callbacks on
   * the main thread, after onCreate has already returned.
   */
  public final void loadConsentNotification() {
    progressBar.setVisibility(View.VISIBLE);
    ApiClientProvider.receiverClient()
        .create(MetApiService.class)
        .fetchNotifications(
            App.getPrefManager().getPhoneNumber(),
            "0",
            "500"
        ).enqueue(new Callback<NotificationsMainResp>() {
          @Override
          public void onResponse(Call<NotificationsMainResp> call, Response<NotificationsMainResp> response) {
            // The progress bar is hidden on both success and failure. onFailure changes nothing
            // else, so viewConsent keeps whatever the layout or onCreate set.
            progressBar.setVisibility(View.GONE);

            // The consent view is shown first, and the branches below hide it again when no event
            // applies.
            viewConsent.setVisibility(View.VISIBLE);
            tvNoUpcomingEvents.setVisibility(View.GONE);

            if (response.body() != null && AppUtils.isNotEmptyList(response.body().data)) {
              List<NotificationData> notificationDataList = response.body().data;
              // Only the first notification whose type equals "adr_consent", ignoring case, is
              // used; later matches are ignored.
              for (NotificationData nd : notificationDataList) {
                if (nd.data != null &&
                    !TextUtils.isEmpty(nd.data.type) &&
                    nd.data.type.equalsIgnoreCase("adr_consent")) {
                  adrConsentNotification = nd;
                  break;
                }
              }

              if (adrConsentNotification != null) {
                // The parsed values are seconds and are multiplied by 1000 to compare with
                // currentTimeMillis. For example, 120 s becomes 120,000 ms.
                long eventStartSeconds = AppUtils.parseEpochSeconds(adrConsentNotification.data.startTime);
                long eventEndSeconds = AppUtils.parseEpochSeconds(adrConsentNotification.data.endTime);

                // An event that is under way, with no stored consent id, can no longer be joined.
                // This branch returns early, skipping the USC text and the button setup below.
                // Because the comparisons are strict, a start exactly equal to now does not count
                // as under way.
                if (TextUtils.isEmpty(App.getPrefManager().getConsentId()) &&
                    (eventStartSeconds * 1000L) < System.currentTimeMillis() &&
                    (eventEndSeconds * 1000L) > System.currentTimeMillis()) {
                  viewConsent.setVisibility(View.GONE);
                  tvNoUpcomingEvents.setVisibility(View.VISIBLE);
                  return;
                } else if ((eventEndSeconds * 1000L) < System.currentTimeMillis()) {
                  // event has already ended
                  viewConsent.setVisibility(View.GONE);
                  tvNoUpcomingEvents.setVisibility(View.VISIBLE);
                } else {
                  // Runs for an event not yet started, or one under way for which a consent id is
                  // stored.
                  startCountdown((eventStartSeconds * 1000L), (eventEndSeconds * 1000L),
                      adrConsentNotification.data.startTime
                  );
                }

                // App.connectionProfile is read without a null check. This path is reached only
                // after onCreate saw a non-null profile.
                tvUSCNo.setText("USC Number: #" + App.connectionProfile.uidNo);

                String title = adrConsentNotification.data.title;
                String message = adrConsentNotification.notificationBody;
                String startTime = adrConsentNotification.data.startTime;
                String endTime = adrConsentNotification.data.endTime;
                // The full event text replaces the short USC line only when all four fields are
                // non-empty, and only then is llCheck hidden.
                if (!TextUtils.isEmpty(title) &&
                    !TextUtils.isEmpty(message) &&
                    !TextUtils.isEmpty(startTime) &&
                    !TextUtils.isEmpty(endTime)) {

                  String finalMsg = "USC Number: #" + App.connectionProfile.uidNo +
                      "\n\n" + title +
                      "\n\n" + message +
                      "\n\nStart Time: " + AppUtils.formatLocalDateTime(startTime) +
                      "\n\nEnd Time:" + AppUtils.formatLocalDateTime(endTime);
                  tvUSCNo.setText(finalMsg);
                  llCheck.setVisibility(View.GONE);
                }

                String consentAdrId = App.getPrefManager().getConsentId();
                String currentAdrId = adrConsentNotification.data.adrId;

                // The state is reset first, so a reload with a different event shows Confirm. For
                // example, a stored "a1" matches a current "A1", which switches the screen to
                // Remove Consent.
                consentGiven = false;
                btnConfirm.setText("Confirm");

                if (!TextUtils.isEmpty(currentAdrId) &&
                    !TextUtils.isEmpty(consentAdrId) &&
                    consentAdrId.equalsIgnoreCase(currentAdrId)) {

                  tvMessage.setVisibility(View.VISIBLE);
                  tvAskMeLater.setVisibility(View.GONE);
                  llCheck.setVisibility(View.GONE);
                  btnConfirm.setText("Remove Consent");
                  consentGiven = true;
                }
              } else {
                viewConsent.setVisibility(View.GONE);
                tvNoUpcomingEvents.setVisibility(View.VISIBLE);
              }
            } else {
              viewConsent.setVisibility(View.GONE);
              tvNoUpcomingEvents.setVisibility(View.VISIBLE);
            }
          }

          @Override
          public void onFailure(Call<NotificationsMainResp> call, Throwable t) {
            progressBar.setVisibility(View.GONE);
          }
        });
  }

  /**
   * Holds the one running timer. startCountdown replaces it and onDestroy cancels it.
   */
  public CountDownTimer countDownTimer;

  public final void startCountdown(long eventStartTimeMillis,
                                   long eventEndTimeMillis,
                                   String eventStartTime
  ) {
    tvADRInfo.setVisibility(View.VISIBLE);

    // Time remaining until the event starts, or until it ends once it has started
    long currentTimeMillis = System.currentTimeMillis();
    // Example: a start 60,000 ms from now gives a 60,000 ms countdown. Once the start has passed,
    // it gives end minus now.
    long countdownTimeMillis = eventStartTimeMillis > currentTimeMillis
        ? eventStartTimeMillis - currentTimeMillis
        : eventEndTimeMillis - currentTimeMillis;

    Log.d("ADRTesting", "countdownTime: " + countdownTimeMillis);

    // The old timer is cancelled before it is replaced, so two timers never tick on the same
    // views.
    if (countDownTimer != null) {
      countDownTimer.cancel();
      countDownTimer = null;
    }

    // The same currentTimeMillis that sized the countdown is passed in. start() returns the timer,
    // which is kept so it can be cancelled later.
    countDownTimer = new AdrCountdownTimer(
        this,
        countdownTimeMillis,
        eventStartTimeMillis,
        currentTimeMillis,
        eventEndTimeMillis,
        eventStartTime
    ).start();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();

    // Cancelling here stops any further ticks after the activity is destroyed.
    if (countDownTimer != null) {
      countDownTimer.cancel();
      countDownTimer = null;
    }
  }
}
