/*
 * Opens AppUtils.paymentUrl with an ACTION_VIEW intent on any click.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import in.coral.met.App;

import app.util.AppUtils;

public final class OpenLinkClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        Intent openIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppUtils.paymentUrl));
        // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity, and
        // this call goes through App.appContext rather than an Activity.
        openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.appContext.startActivity(openIntent);
    }
}
