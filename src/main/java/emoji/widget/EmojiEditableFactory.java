/*
 * Editable factory that builds SpannableBuilder editables tied to the platform's
 * DynamicLayout$ChangeWatcher class when that class can be loaded. When it cannot be loaded, it
 * falls back to the default Editable.Factory behavior.
 */
package emoji.widget;

import android.text.Editable;

import androidx.emoji2.text.SpannableBuilder;

public final class EmojiEditableFactory extends Editable.Factory {

    public static volatile EmojiEditableFactory instance;

    /**
     * Static, so each construction looks the class up again and overwrites it; null when the
     * lookup failed.
     */
    public static Class<?> watcherClass;

    public static final Object lock = new Object();

    public EmojiEditableFactory() {
        try {
            // The false argument loads the class without running its static initializer.
            watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                    EmojiEditableFactory.class.getClassLoader());
        } catch (Throwable ignored) {
            // watcherClass stays null; plain editables are created then
        }
    }

    @Override
    public Editable newEditable(final CharSequence source) {
        // Copied to a local so the null check and the use below see the same value.
        final Class<?> watcherClass = EmojiEditableFactory.watcherClass;
        if (watcherClass != null) {
            return SpannableBuilder.create(watcherClass, source);
        }
        return super.newEditable(source);
    }

}
