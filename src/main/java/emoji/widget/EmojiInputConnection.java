package emoji.widget;

import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.emoji2.text.EmojiSpan;

/**
 * Extends deletions around the cursor so they cover every EmojiSpan they touch. Otherwise it falls
 * back to the wrapped connection.
 */
public final class EmojiInputConnection extends InputConnectionWrapper {
    /**
     * A utility class that deletes a syntactically acceptable amount of
     * text before and after a selection.
     */
    public static final class SurroundingDeleter {
        /**
         * Returns true only when it deleted text itself. False means the caller should let the
         * wrapped connection delete.
         */
        public static boolean deleteSurrounding(InputConnection inputConnection, Editable editable,
                                         int beforeLength, int afterLength, boolean inCodePoints) {
            if (editable == null || inputConnection == null
                    || beforeLength < 0 || afterLength < 0) {
                return false;
            }

            final int selectionStart = Selection.getSelectionStart(editable);
            final int selectionEnd = Selection.getSelectionEnd(editable);

            // -1 means no selection. A non-empty selection is left to the wrapped connection.
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                return false;
            }

            int deleteStart;
            int deleteEnd;
            if (inCodePoints) {
                // find the offset of the code point that is beforeLength away
                int totalCodePointsBefore = Math.max(beforeLength, 0);
                boolean waitingHighSurrogate = false;
                int length = editable.length();
                int offset = selectionStart;
                // For example, with "a" plus a two-char emoji and the cursor at 3, beforeLength 1
                // steps to 2 (low surrogate, waits) and then to 1 (high surrogate, counts).
                // deleteStart becomes 1.
                if (offset < 0 || length < offset || totalCodePointsBefore < 0) {
                    offset = -1;
                } else {
                    while (totalCodePointsBefore != 0) {
                        offset--;
                        if (offset < 0) {
                            // reached the start; a pending low surrogate has no pair
                            offset = waitingHighSurrogate ? -1 : 0;
                            break;
                        }
                        final char curChar = editable.charAt(offset);

                        if (waitingHighSurrogate) {
                            if (!Character.isHighSurrogate(curChar)) {
                                // surrogate pair doesn't line up
                                offset = -1;
                                break;
                            }
                            // Char came in a surrogate pair. Count both as one
                            waitingHighSurrogate = false;
                            totalCodePointsBefore--;
                        } else if (!Character.isSurrogate(curChar)) {
                            totalCodePointsBefore--;
                        } else if (Character.isHighSurrogate(curChar)) {
                            // a high surrogate without its low surrogate after it
                            offset = -1;
                            break;
                        } else {
                            waitingHighSurrogate = true;
                        }
                    }
                }
                deleteStart = offset;

                // find the offset of the code point that is afterLength away
                int totalCodePointsAfter = Math.max(afterLength, 0);
                boolean waitingLowSurrogate = false;
                length = editable.length();
                offset = selectionEnd;
                if (offset < 0 || length < offset || totalCodePointsAfter < 0) {
                    offset = -1;
                } else {
                    while (totalCodePointsAfter != 0) {
                        // Running out of text stops at length. Extra requested code points are not
                        // an error.
                        if (offset >= length) {
                            // reached the end; a pending high surrogate has no pair
                            if (waitingLowSurrogate) {
                                offset = -1;
                            }
                            break;
                        }
                        final char curChar = editable.charAt(offset);

                        if (waitingLowSurrogate) {
                            if (!Character.isLowSurrogate(curChar)) {
                                // surrogate pair doesn't line up
                                offset = -1;
                                break;
                            }
                            // Char came in a surrogate pair. Count both as one
                            waitingLowSurrogate = false;
                            totalCodePointsAfter--;
                            offset++;
                        } else if (!Character.isSurrogate(curChar)) {
                            totalCodePointsAfter--;
                            offset++;
                        } else if (Character.isLowSurrogate(curChar)) {
                            // It should be a high surrogate first
                            offset = -1;
                            break;
                        } else {
                            // Steps past the high surrogate and still needs its low surrogate
                            // before this code point counts.
                            offset++;
                            waitingLowSurrogate = true;
                        }
                    }
                }

                deleteEnd = offset;
            } else {
                // Counts UTF-16 units and clamps to the text. For example, cursor 5 with
                // beforeLength 10 starts at 0.
                deleteStart = Math.max(selectionStart - beforeLength, 0);
                deleteEnd = Math.min(selectionEnd + afterLength, editable.length());
            }

            // A broken surrogate sequence on either side aborts the whole call with nothing
            // deleted.
            if (deleteStart == -1 || deleteEnd == -1) {
                return false;
            }

          // Custom deletion happens only if an EmojiSpan intersects the range. Otherwise false is
          // returned and default deletion runs.
          final EmojiSpan[] spans = editable.getSpans(deleteStart, deleteEnd, EmojiSpan.class);
            if (spans != null && spans.length > 0) {
                for (int i = 0; i < spans.length; i++) {
                    final int spanStart = editable.getSpanStart(spans[i]);
                    final int spanEnd = editable.getSpanEnd(spans[i]);

                    // Widen to each span's full bounds, so a span is never partly deleted.
                    deleteStart = Math.min(spanStart, deleteStart);
                    deleteEnd = Math.max(spanEnd, deleteEnd);
                }

                // Span bounds are clamped to the text before deleting.
                deleteStart = Math.max(deleteStart, 0);
                deleteEnd = Math.min(deleteEnd, editable.length());
                // The batch groups the delete as one edit on this connection.
                inputConnection.beginBatchEdit();
                editable.delete(deleteStart, deleteEnd);
                inputConnection.endBatchEdit();
                return true;
            }

            return false;
        }
    }

    public final TextView editor;
    public final EmojiInputConnection.SurroundingDeleter deleter;

    public EmojiInputConnection(final EditText editText, final InputConnection inputConnection,
                         final EditorInfo outAttrs) {

        // mutable is false, so the wrapped target cannot be replaced later through setTarget.
        super(inputConnection, false);
        final SurroundingDeleter deleter = new EmojiInputConnection.SurroundingDeleter();

        editor = editText;
        this.deleter = deleter;
        // Extras are written only when EmojiCompat is configured and its load state is 1.
        // Otherwise outAttrs is left untouched.
        if (androidx.emoji2.text.EmojiCompat.isConfigured()) {
            final androidx.emoji2.text.EmojiCompat emojiCompat = androidx.emoji2.text.EmojiCompat.get();
            if (emojiCompat.getLoadState() == 1 && outAttrs != null) {
                // Created here so the write below always has a bundle to write into.
                if (outAttrs.extras == null) {
                    outAttrs.extras = new Bundle();
                }
                // report the emoji metadata version (and the config's replace-all flag) to the editor
                emojiCompat.updateEditorInfo(outAttrs);
            }
        }
    }

    @Override
    public boolean deleteSurroundingText(final int beforeLength, final int afterLength) {
        // `this` is passed so the batch edit goes through this wrapper. The wrapped delete runs
        // only when ours returns false.
        return EmojiInputConnection.SurroundingDeleter.deleteSurrounding(this,
                editor.getEditableText(), beforeLength, afterLength, false)
                || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(final int beforeLength, final int afterLength) {
        // Same as above, but counting in code points, which rejects broken surrogate pairs.
        return EmojiInputConnection.SurroundingDeleter.deleteSurrounding(this,
                editor.getEditableText(), beforeLength, afterLength, true)
                || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
