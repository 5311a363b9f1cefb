/*
 * Result callback that logs the result and stores it in CommercialBillsActivity.pendingText when
 * it is non-null. A null result leaves the previous text in place.
 */
package app.handlers;

import android.util.Log;

import app.util.ResultCallback;
import in.coral.met.activity.CommercialBillsActivity;

public final class UrlCallback2 implements ResultCallback
{
    public final CommercialBillsActivity activity;

    public UrlCallback2(CommercialBillsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object obj)
    {
        CommercialBillsActivity commercialBillsActivity = activity;
        // The cast means any result that is not a String throws ClassCastException.
        String url = (String) obj;
        Log.d("Url",""+url);
        if(url!=null)
        {
          commercialBillsActivity.pendingText=url;
        }
    }
}
