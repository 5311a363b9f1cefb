/*
 * Opens a fixed help video through AppUtils.openYoutube whenever the attached view is clicked. The
 * listener holds no state.
 */
package app.handlers;

import android.view.View;

import app.util.AppUtils;

public final class HelpVideoClickListener
        implements View.OnClickListener {

    public HelpVideoClickListener() {
    }

    @Override
    public void onClick(View v) {
        AppUtils.openYoutube(
                "https://www.youtube.com/shorts/hA9dWPr8zVk"
        );
    }


}
