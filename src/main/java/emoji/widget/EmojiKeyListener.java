/*
 * Wraps another KeyListener and intercepts only backward and forward delete. For those keys it
 * lets EmojiCompat.handleOnKeyDown try to remove a whole emoji next to the cursor. If that
 * succeeds, it clears the meta key state and reports the key as handled without calling the
 * delegate. Key-up, other-key and meta-clearing calls, and the input type, all come straight from
 * the delegate.
 */
package emoji.widget;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

/**
 * Key listener that deletes emojis by their entire length.
 */
public final class EmojiKeyListener implements KeyListener {


    public final MetaKeyState state;
    public final KeyListener delegate;

    public EmojiKeyListener(final KeyListener keyListener) {
        this.state = new MetaKeyState();
        this.delegate = keyListener;
    }

    @Override
    public int getInputType() {
        return delegate.getInputType();
    }

    @Override
    public boolean onKeyDown(final View view, final Editable content, final int keyCode, final KeyEvent event) {

        boolean emojiDeleted = false;

        // Used as a flag: set to 1 once an emoji deletion has adjusted the meta state, left at 0
        // otherwise.
        int metaStateUpdated = 0;
        // Only backward delete and forward delete are checked. Other keys go
        // straight to the delegate.
        switch (keyCode) {
            case KeyEvent.KEYCODE_DEL:
                // Returns true only when EmojiCompat itself removed an emoji.
                emojiDeleted = EmojiCompat.handleOnKeyDown(content, keyCode, event);
                break;
            case KeyEvent.KEYCODE_FORWARD_DEL:
                emojiDeleted = EmojiCompat.handleOnKeyDown(content, keyCode, event);
                break;
        }
        // For example, DEL next to an emoji returns true here without reaching the delegate, while
        // DEL after plain text, or any other key, falls through to delegate.onKeyDown.
        if (emojiDeleted) {
            // since emoji will be deleted, clear meta states
            MetaKeyKeyListener.adjustMetaAfterKeypress(content);
            metaStateUpdated = 1;
        }
        // avoid calling the delegate if an emoji was deleted
        return metaStateUpdated != 0 || delegate
                .onKeyDown(view, content, keyCode, event);
    }

    @Override
    public boolean onKeyOther(final View view, final Editable content, final KeyEvent event) {
        return delegate.onKeyOther(view, content, event);
    }

    @Override
    public boolean onKeyUp(final View view, final Editable content, final int keyCode, final KeyEvent event) {
        return delegate.onKeyUp(view, content, keyCode, event);
    }

    @Override
    public void clearMetaKeyState(final View view, final Editable content, final int states) {
        delegate.clearMetaKeyState(view, content, states);
    }

    public static final class MetaKeyState {

    }
}
