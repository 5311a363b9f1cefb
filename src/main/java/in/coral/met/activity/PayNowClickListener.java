/*
 * Receives view clicks and takes no action when one arrives.
 */
package in.coral.met.activity;

import android.view.View;

public final class PayNowClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
    }
}
