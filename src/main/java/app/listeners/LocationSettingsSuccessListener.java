/*
 * Ignores a successful settings check: the untyped onSuccess casts its argument to i6.m_2 and
 * calls the empty typed overload.
 */
package app.listeners;

import com.google.android.gms.tasks.OnSuccessListener;

public final class LocationSettingsSuccessListener implements OnSuccessListener {

    @Override
    public final void onSuccess(Object response) {
        this.onSuccess((i6.m_2) response);
    }

    public final void onSuccess(i6.m_2 response) {

    }
}
