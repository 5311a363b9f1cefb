package androidx.appcompat.graphics.drawable;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

/**
 * The app's small shared helpers (text building, empty-input checks, row inflation).
 */
public final class UiHelpers {
    private UiHelpers() {
    }

    /** Inflates layout from parent's context into root, attaching it when attach is true. */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    /** Joins the three parts into one string. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** Appends value and suffix to sb and returns the whole text. */
    public static String appendText(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends value to sb and shows the whole text in textView. */
    public static void appendAndShow(StringBuilder sb, int value, TextView textView) {
        sb.append(value);
        textView.setText(sb.toString());
    }

    /** True when the input holds no text. */
    public static boolean isEmpty(EditText editText) {
        return TextUtils.isEmpty(editText.getText());
    }
}
