/** Stand-in for com.google.mlkit.vision.text.Text (invented name app.vision.TextResult): blocks are TextLine. */
package app.vision;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Recognised text as a list of pieces of text.
 */
public class TextResult extends vb.a_2 {
    public final List<TextLine> blocks;

    public TextResult(String text, List<TextLine> blocks) {
        super(text, Collections.<vb.a_2.d_2>emptyList());
        this.blocks = new ArrayList<>(blocks);
    }

    /** A piece of text. */
    public static class TextLine {
        public final String text;

        public TextLine(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }
}
