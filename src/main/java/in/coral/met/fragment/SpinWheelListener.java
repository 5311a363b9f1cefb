/*
 * Opens a fixed web address in whatever app handles ACTION_VIEW for it. It starts from the
 * application context, which is not an activity, so FLAG_ACTIVITY_NEW_TASK is required.
 */
package in.coral.met.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.util.AppUtils;
import com.google.gson.Gson;

import in.coral.met.App;

public final class SpinWheelListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        Gson helper = AppUtils.helper;
        String path = "https://games.example/spinwheel";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(path));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.appContext.startActivity(intent);
    }
}
