/**
 * Stand-in for iText's PdfReader (obfuscated name bd.e0): opens a PDF file and counts its pages.
 * There is no PDF text engine here; see id.a_2.
 */
package bd;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class e0 {
    private static final Pattern PAGE_OBJECT = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    /** The open file. */
    public final Source a;
    /** The page list. */
    public final a_2 i;

    public e0(String path) throws IOException {
        RandomAccessFile file = new RandomAccessFile(path, "r");
        this.a = new Source(file);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = file.read(buffer)) > 0) {
            bytes.write(buffer, 0, n);
        }
        String text = new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF")) {
            file.close();
            throw new IOException("PDF header signature not found.");
        }
        int pages = 0;
        Matcher m = PAGE_OBJECT.matcher(text);
        while (m.find()) {
            pages++;
        }
        this.i = new a_2(pages);
    }

    /** The file a PDF is read from. */
    public static final class Source {
        public final RandomAccessFile b;

        Source(RandomAccessFile file) {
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
