package in.coral.met.adapters;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.graphics.BitmapFactory;
import android.os.StrictMode;

/**
 * Static wrappers around framework calls.
 */
public final class WidgetCompatHelper {

    /**
     * Requests pinning an app widget of the given provider on the home screen.
     */
    public static void requestPinWidget(
            AppWidgetManager manager,
            ComponentName provider,
            PendingIntent pendingIntent
    ) {
        // Null means the pinned widget gets no extras. The pending intent is sent once the
        // launcher has placed the widget.
        manager.requestPinAppWidget(provider, null, pendingIntent);
    }

    /**
     * Clears the preferred color space on the given decode options.
     */
    public static void disableColorSpace(BitmapFactory.Options options) {
        // Null lets the decoder choose the color space instead of forcing one.
        options.inPreferredColorSpace = null;
    }

    /**
     * Enables detection of unbuffered I/O in StrictMode.
     */
    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }
}
