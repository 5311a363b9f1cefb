/*
 * Any click opens one fixed YouTube Shorts video through AppUtils.openYoutube; the view is
 * ignored.
 */
package app.handlers;

import android.view.View;

import app.util.AppUtils;

public final class ShortsVideoClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        AppUtils.openYoutube("https://www.youtube.com/shorts/Xkc7jbDlR6k");
    }
}
