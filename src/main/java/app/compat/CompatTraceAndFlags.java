/*
 * Static forwarders to platform APIs for async trace sections, notification and shortcut builder
 * flags, and tappable-element insets.
 */
package app.compat;

import android.app.Notification;
import android.content.pm.ShortcutInfo;
import android.graphics.Insets;
import android.os.Trace;
import android.view.WindowInsets;

public final class CompatTraceAndFlags {
    public static void beginAsyncTrace(int cookie, String name) {
        // The cookie comes first here but second in the platform call; the matching end call needs
        // the same name and cookie.
        Trace.beginAsyncSection(name, cookie);
    }
    public static void setAllowGeneratedActions(Notification.Builder builder, boolean allow) {
        builder.setAllowSystemGeneratedContextualActions(allow);
    }
    public static void setLongLived(ShortcutInfo.Builder builder, boolean llived) {
        builder.setLongLived(llived);
    }
    public static void setTappableElementInsets(WindowInsets.Builder ins, Insets insets) {
        ins.setTappableElementInsets(insets);
    }
}
