/**
 * Stand-in for iText's PdfTextExtractor (obfuscated name id.a_2). No PDF text engine is
 * available, so every page yields no text.
 */
package id;

public final class a_2 {
    private a_2() {
    }

    /** Text of page (from 1) of the document; empty here. */
    public static String b(bd.e0 document, int page, f_2 strategy) {
        if (page < 1 || page > document.i.c) {
            throw new IllegalArgumentException("Page " + page + " does not exist");
        }
        return "";
    }
}
