/*
 * Static forwarders to platform builder and socket APIs: locus ids on notification and shortcut
 * builders, stable and system-gesture insets on a WindowInsets builder, and TLS session tickets on
 * a socket.
 */
package app.compat;

import android.app.Notification;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.graphics.Insets;
import android.net.ssl.SSLSockets;
import android.view.WindowInsets;

import javax.net.ssl.SSLSocket;

public final class CompatBuilders {
    public static void setNotificationLocusId(Notification.Builder builder, LocusId locusId) {
        builder.setLocusId(locusId);
    }
    public static void setShortcutLocusId(ShortcutInfo.Builder builder, LocusId locusId) {
        builder.setLocusId(locusId);
    }
    public static void setStableInsets(WindowInsets.Builder ins, Insets insets) {
        ins.setStableInsets(insets);
    }
    public static void enableSessionTickets(SSLSocket sock) {
        // Always passes true, so this class offers no way to turn session tickets off.
        SSLSockets.setUseSessionTickets(sock, true);
    }
    public static void setSystemGestureInsets(WindowInsets.Builder ins, Insets insets) {
        ins.setSystemGestureInsets(insets);
    }
}
