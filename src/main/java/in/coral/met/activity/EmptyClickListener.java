/*
 * A click handler whose onClick ignores the view it receives, so any control it is attached to
 * does nothing when tapped.
 */
package in.coral.met.activity;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Intentionally does nothing
    }
}
