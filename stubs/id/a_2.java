/**
 * Stand-in for iText's PdfTextExtractor (obfuscated name id.a_2), handing on to OpenPDF's
 * PdfTextExtractor.
 */
package id;

import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.io.IOException;

public final class a_2 {
    private a_2() {
    }

    /** Text of page (from 1) of the document. */
    public static String b(bd.e0 document, int page, f_2 strategy) throws IOException {
        if (page < 1 || page > document.i.c) {
            throw new IllegalArgumentException("Page " + page + " does not exist");
        }
        return new PdfTextExtractor(document.reader).getTextFromPage(page);
    }
}
