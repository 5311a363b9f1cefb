/*
 * Adds emoji support to an EditText. The constructor rejects a null view, then the inner
 * implementation attaches an EmojiTextWatcher to it. It also installs the single shared
 * EmojiEditableFactory as the view's editable factory, creating that factory on first use.
 */
package emoji.widget;

import android.widget.EditText;

import androidx.core.util.Preconditions;

public final class EmojiEditTextHelper {

    public final EmojiEditTextImpl impl;

    public EmojiEditTextHelper(final EditText editText) {
        Preconditions.checkNotNull(editText, "editText cannot be null");
        impl = new EmojiEditTextImpl(editText);
    }

    public static class EmojiTextImplBase {
        public EmojiTextImplBase() {}
    }

    public static final class EmojiEditTextImpl extends EmojiTextImplBase {

        public final EditText editText;
        public final EmojiTextWatcher watcher;

        public EmojiEditTextImpl(final EditText editText) {
            this.editText = editText;
            watcher = new EmojiTextWatcher(editText);
            editText.addTextChangedListener(watcher);

            // lazily create the shared factory
            if (EmojiEditableFactory.instance == null) {
                // Double-checked locking: the outer check skips the lock once the factory exists,
                // and the inner check under the shared lock makes sure racing threads create only
                // one instance, with volatile making it visible.
                synchronized (EmojiEditableFactory.lock) {
                    if (EmojiEditableFactory.instance == null) {
                        EmojiEditableFactory.instance = new EmojiEditableFactory();
                    }
                }
            }

            // Every helper installs the same factory object on its EditText.
            editText.setEditableFactory(EmojiEditableFactory.instance);
        }
    }
}
