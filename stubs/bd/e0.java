/**
 * Stand-in for iText's PdfReader (obfuscated name bd.e0): opens a PDF file and counts its pages,
 * handing on to OpenPDF's PdfReader (com.github.librepdf:openpdf); id.a_2 reads the text.
 */
package bd;

import com.lowagie.text.pdf.PdfReader;

import java.io.Closeable;
import java.io.IOException;

public final class e0 {
    /** The open file. */
    public final Source a;
    /** The page list. */
    public final a_2 i;
    /** The OpenPDF reader of the file. */
    public final PdfReader reader;

    public e0(String path) throws IOException {
        this.reader = new PdfReader(path);
        this.a = new Source(reader::close);
        this.i = new a_2(reader.getNumberOfPages());
    }

    /** The file a PDF is read from. */
    public static final class Source {
        public final Closeable b;

        Source(Closeable file) {
            this.b = file;
        }
    }

    /** Pages of the document: b is the loaded list (null until loaded), c the page count. */
    public static final class a_2 {
        public java.util.ArrayList<o_2> b;
        public final int c;

        a_2(int count) {
            this.c = count;
        }
    }
}
