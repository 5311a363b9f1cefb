/*
 * Consumes clicks without any effect. Attaching it makes a view clickable while doing nothing on
 * click.
 */
package app.listeners;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
    }
}
