/** Stand-in for com.google.mlkit.vision.text.Text (invented name textresult.RecognizedText): blocks are Block. */
package textresult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Recognised text as a list of blocks.
 */
public class RecognizedText extends app.vision.TextResult {
    public final List<Block> blocks;

    public RecognizedText(String text, List<Block> blocks) {
        super(text, Collections.<app.vision.TextResult.TextLine>emptyList());
        this.blocks = new ArrayList<>(blocks);
    }

    /** A block of text. */
    public static class Block {
        public final String text;

        public Block(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }
}
