/*
 * Click listener that opens one fixed video through AppUtils.openYoutube, whatever view was
 * clicked.
 */
package app.listeners;

import android.view.View;

import app.util.AppUtils;

public final class YoutubeLinkClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        AppUtils.openYoutube("https://www.youtube.com/shorts/_qEA9ul_6Go");
    }
}
