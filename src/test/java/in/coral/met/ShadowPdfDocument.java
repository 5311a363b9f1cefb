/*
 * Lets Robolectric runs write real PDF files through PdfDocument. startPage backs each page with a
 * fresh ARGB bitmap wrapped in a real Page object, so whatever the caller draws lands in that
 * bitmap. writeTo later copies the bitmaps, in the order their pages were started, into an OpenPDF
 * document, one full-page image per page. finishPage and close do nothing, so every bitmap stays
 * in the list until writeTo reads it.
 */
package in.coral.met;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;

import com.lowagie.text.Document;
import com.lowagie.text.Image;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.image.BufferedImage;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host has no native PDF writer behind android.graphics.pdf.PdfDocument: its pages are drawn
 * on bitmaps and handed on to OpenPDF, one image a page. Registered for every run of this project
 * in robolectric.properties.
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    /**
     * Page bitmaps in the order startPage was called; writeTo reads them in this order and nothing
     * here ever removes one.
     */
    private final List<Bitmap> pages = new ArrayList<>();

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo info) throws Exception {
        pages.add(Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888));
        // Page's (Canvas, PageInfo) constructor is found with getDeclaredConstructor and made
        // accessible; the Canvas wraps the bitmap just added, so drawing on the returned page
        // fills the last bitmap in the list.
        Constructor<PdfDocument.Page> page = PdfDocument.Page.class.getDeclaredConstructor(Canvas.class, PdfDocument.PageInfo.class);
        page.setAccessible(true);
        return page.newInstance(new Canvas(pages.get(pages.size() - 1)), info);
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
    }

    @Implementation
    protected void writeTo(OutputStream out) throws Exception {
        Document document = new Document();
        PdfWriter.getInstance(document, out);
        for (Bitmap bitmap : pages) {
            // Page size and zero margins are set before open or newPage because OpenPDF applies
            // them to the page that starts next; a 595x842 bitmap gives a 595x842-point page with
            // the image placed at the origin.
            document.setPageSize(new Rectangle(bitmap.getWidth(), bitmap.getHeight()));
            document.setMargins(0, 0, 0, 0);
            // The first bitmap opens the document and each later one starts a new page; with no
            // pages started the document is never opened before close.
            if (!document.isOpen()) {
                document.open();
            } else {
                document.newPage();
            }
            // getPixels fills packed ARGB ints row by row with a stride equal to the width, which
            // is the layout setRGB expects for TYPE_INT_ARGB, so the pixels pass over unchanged.
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            BufferedImage drawn = new BufferedImage(bitmap.getWidth(), bitmap.getHeight(), BufferedImage.TYPE_INT_ARGB);
            drawn.setRGB(0, 0, bitmap.getWidth(), bitmap.getHeight(), pixels, 0, bitmap.getWidth());
            Image image = Image.getInstance(drawn, null);
            image.setAbsolutePosition(0, 0);
            document.add(image);
        }
        document.close();
    }

    @Implementation
    protected void close() {
    }
}
