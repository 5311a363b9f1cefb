package network;

import android.content.Context;
import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result of the audit-trail delete request: logs it and hands it to the delegate, which shows the
 * outcome. The delegate must be non-null.
 */
public final class DeleteAuditTrailCallback<T> implements Callback<T> {

    public final Callback<T> delegate;
    public final Context context;

    public DeleteAuditTrailCallback(Callback<T> delegate, Context context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        Log.d("resp", response.toString());
        delegate.onResponse(call, response);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        Log.d("resp", t.toString());
        delegate.onFailure(call, t);
    }
}
