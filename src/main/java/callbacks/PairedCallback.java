package callbacks;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.function.Function;

import inapp.CampaignFetcher;
import inapp.EventLogger;
import model.DisplayMessage;
import proto.CampaignsRequest;

/**
 * Step of the in-app messages with two fixed inputs, by kind: 12 fetches campaigns for the
 * request from the service (there is no in-app messaging service, so nothing is fetched and the
 * caller's fallback response is used); 13 runs when the installation id of an impression is known
 * and logs it.
 */
public final class PairedCallback implements Function<Object, Object>, OnSuccessListener<Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairedCallback(int kind, CampaignFetcher fetcher, CampaignsRequest request) {
        this.kind = kind;
        this.first = fetcher;
        this.second = request;
    }

    public PairedCallback(int kind, EventLogger logger, DisplayMessage message) {
        this.kind = kind;
        this.first = logger;
        this.second = message;
    }

    @Override
    public Object apply(Object allowTestTraffic) {
        return null;
    }

    @Override
    public void onSuccess(Object installationId) {
        if (kind == 13) {
            Log.d("InAppMessaging", "Impression for installation " + installationId);
        }
    }
}
