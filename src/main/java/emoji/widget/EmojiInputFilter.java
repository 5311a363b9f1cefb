package emoji.widget;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * When loadState is 1, inserted text is passed through EmojiCompat.get().process. Otherwise a callback is
 * registered that reprocesses the whole view text later.
 */
public final class EmojiInputFilter implements InputFilter {
    public final TextView textView;

    public EmojiInputFilter.InitCallback callback;

    public EmojiInputFilter(final TextView textView) {
        this.textView = textView;
    }

    @Override
    public CharSequence filter(final CharSequence source, final int start, final int end,
                               final Spanned dest, final int dstart, final int dend) {
        // In layout preview, text passes through untouched.
        if (textView.isInEditMode()) {
            return source;
        }

        // 1: process now; 0 and 3: process once initialized; others: leave as is
        final int loadState = androidx.emoji2.text.EmojiCompat.get().getLoadState();
        switch (loadState) {
            case 1:
                // The view's own current text object going into an empty buffer is returned as is,
                // without reprocessing.
                final boolean keepEmoji = (dend == 0 && dstart == 0 &&
                        dest.length() == 0 && source ==
                        textView.getText());
                CharSequence output = source;
                if (!keepEmoji && source != null) {
                    // Only the inserted range is taken. The returned value replaces source[start,
                    // end).
                    if (start != 0 || end != source.length()) {
                        output = source.subSequence(start, end);
                    }

                    output = androidx.emoji2.text.EmojiCompat.get().process(output, 0, output.length());
                }
                return output;
            case 0:
            case 3:
                // One callback per filter, reused, so repeated calls register the same object.
                if (this.callback == null) {
                    callback = new EmojiInputFilter.InitCallback(textView, this);
                }
                // Falls through to return source unchanged. The text is reprocessed in
                // onInitialized.
                androidx.emoji2.text.EmojiCompat.get().registerInitCallback(callback);
            case 2:
            default:
                break;
        }

        return source;
    }

    /**
     * This InitCallback is kept by the EmojiCompat, so we need to make sure
     * that it is GC friendly
     */
    public static final class InitCallback extends androidx.emoji2.text.EmojiCompat.InitCallback {

        /**
         * Weak references let the view and filter be collected while registered. If either is
         * gone, onInitialized does nothing.
         */
        public final WeakReference<TextView> viewRef;
        public final WeakReference<EmojiInputFilter> filterRef;

        public InitCallback(final TextView textView, final EmojiInputFilter emojiInputFilter) {
            super();
            viewRef = new WeakReference<>(textView);
            filterRef = new WeakReference<>(emojiInputFilter);
        }

        @Override
        public void onInitialized() {
            super.onInitialized();

            boolean containsFilter = true;
            final TextView textView = viewRef.get();
            final InputFilter emojiFilter = filterRef.get();
            if (emojiFilter == null || textView == null) {
                containsFilter = false;
            } else {
                // Check if the filters contain addedFilter. If not, any changes to text
                // wouldn't make sense
                containsFilter = false;
                InputFilter[] filters = textView.getFilters();
                if (filters != null) {
                    for (int i = 0; i < filters.length; ++i) {
                        // Identity comparison, so only this exact filter instance counts.
                        if (filters[i] == emojiFilter) {
                            containsFilter = true;
                            break;
                        }
                    }
                }
            }

            if (!containsFilter) {
                // we are not holding reference to EmojiInputFilter, which means that we are not in
                // the TextView's filter list anymore. No need to update text.
                return;
            }

            // A detached view is not updated.
            if (textView.isAttachedToWindow()) {
                final CharSequence original = textView.getText();
                final CharSequence transformed =
                        androidx.emoji2.text.EmojiCompat.get().process(original, 0,
                                (original == null ? 0 : original.length()));
                // Identity check: an unchanged text object needs no setText.
                if (original != transformed) {
                    // keep the selection across setText
                    final int selectionStart = Selection.getSelectionStart(transformed);
                    final int selectionEnd = Selection.getSelectionEnd(transformed);
                    textView.setText(transformed);

                    if (transformed instanceof Spannable) {
                        final Spannable target = (Spannable) transformed;

                        if (selectionStart >= 0 && selectionEnd >= 0) {
                            Selection.setSelection(target, selectionStart, selectionEnd);
                        } else if (selectionStart >= 0) {
                            Selection.setSelection(target, selectionStart);
                        } else if (selectionEnd >= 0) {
                            Selection.setSelection(target, selectionEnd);
                        }
                    }
                }
            }
        }
    }
}
