/*
 * Static one-line wrappers that pass their arguments straight to platform APIs for icons, static
 * layouts, media descriptions and the UserManager system service.
 */
package android.support.v4.media;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Icon;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.UserManager;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class b_2 {
    public static Icon e(int resId, String packageName) {
        // The resource id comes first here but second in the platform call, so callers must keep
        // this order.
        return Icon.createWithResource(packageName, resId);
    }

    public static StaticLayout.Builder i(CharSequence src, int end, TextPaint paint) {
        // Covers chars 0 to end, and a width of Integer.MAX_VALUE means lines never wrap for
        // width.
        return StaticLayout.Builder.obtain(src, 0, end, paint, Integer.MAX_VALUE);
    }

    public static Object k(Context context) {
        return context.getSystemService(UserManager.class);
    }

    public static void q(Icon icon, ColorStateList tint) {
        icon.setTintList(tint);
    }

    public static void s(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }

    public static void t(StaticLayout.Builder builder, int max) {
        builder.setMaxLines(max);
    }
}
