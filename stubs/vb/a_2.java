/** Stand-in for com.google.mlkit.vision.text.Text (obfuscated name vb.a_2): a is the text blocks; d_2 block, b_2 line, c_2 text element. */
package vb;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/**
 * Recognised text: the whole text and its blocks.
 */
public class a_2 extends app.vision.RecognitionResult {
    public final String text;
    /** The text blocks. */
    public final List<d_2> a;

    public a_2(String text, List<d_2> blocks) {
        this.text = text;
        this.a = new ArrayList<>(blocks);
    }

    /** A piece of text with its bounds; a() is getText. */
    public static class c_2 {
        public final String text;
        /** Bounds in the image, or null. */
        public final Rect b;

        public c_2(String text, Rect bounds) {
            this.text = text;
            this.b = bounds;
        }

        public String a() {
            return text;
        }
    }

    /** A line of text. */
    public static class b_2 extends c_2 {
        public b_2(String text, Rect bounds) {
            super(text, bounds);
        }
    }

    /** A block of text; d is its lines. */
    public static class d_2 extends c_2 {
        public final List<b_2> d;

        public d_2(String text, Rect bounds, List<b_2> lines) {
            super(text, bounds);
            this.d = new ArrayList<>(lines);
        }

        /** A block read from the recognizer's parcel; its bounds are mapped by the matrix. */
        public d_2(com.google.android.gms.internal.mlkit_vision_text_common.zznv block, android.graphics.Matrix matrix) {
            this(block.text, mapBounds(block.bounds, matrix), new ArrayList<b_2>());
        }

        private static Rect mapBounds(Rect bounds, android.graphics.Matrix matrix) {
            if (bounds == null || matrix == null) {
                return bounds;
            }
            android.graphics.RectF rect = new android.graphics.RectF(bounds);
            matrix.mapRect(rect);
            return new Rect((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
        }
    }
}
