/*
 * File helpers: render a scroll view's full content into a one-page PDF in app external storage,
 * open a PDF through the app's FileProvider, and write a JSON string to a timestamped file in
 * internal storage.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;

import reporting.ErrorReporter;

import in.coral.met.App;

import app.dispatch.FileNameBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public final class PdfAndFileUtils {
    /**
     * Draws the whole first child at its laid-out size, including the part scrolled out of view.
     * The child must already be laid out, since a zero width or height makes createBitmap throw.
     * The bitmap costs width × height × 4 bytes, so 1080 × 5000 is about 21.6 MB.
     */
    public static void savePagePdf(NestedScrollView nestedScrollView, String fileName) {
        int totalHeight = nestedScrollView.getChildAt(0).getHeight();
        int totalWidth = nestedScrollView.getChildAt(0).getWidth();
        Bitmap bitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        nestedScrollView.getChildAt(0).draw(canvas);
        PdfDocument document = new PdfDocument();
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), 1).create();
        PdfDocument.Page page = document.startPage(pageInfo);
        page.getCanvas().drawBitmap(bitmap, 0.0F, 0.0F, new Paint());
        document.finishPage(page);
        String path = FileNameBuilder.join(fileName, ".pdf");
        File file = new File(App.appContext.getExternalFilesDir(null), path);
        try (FileOutputStream out = new FileOutputStream(file)) {
            document.writeTo(out);
            Toast.makeText(App.appContext, "PDF saved to " + file.getPath(), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(App.appContext, "Error saving PDF", Toast.LENGTH_SHORT).show();
        }
        // Closed after the try so the document is released whether or not the write succeeded.
        document.close();
    }

    public static void openPdf(File file) {
        // The authority must match the FileProvider the app declares, and the file must lie in a
        // path it exposes; NEW_TASK is needed because the start comes from the application
        // context.
        Uri uri = FileProvider.getUriForFile(App.appContext, App.appContext.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/pdf");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.appContext.startActivity(intent);
    }

    /**
     * Files go to a json folder under internal storage, named category, underscore, current
     * millis, then extension; category "meter" with ".json" gives meter_<millis>.json. A write
     * failure is reported and the File is still returned, so it may be missing or incomplete.
     */
    public static File writeJsonFile(Context context, String jsonString, String category, String extension) {
        File rootFile = context.getFilesDir();
        File dirFile = new File(rootFile, "/json");
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        String fileName = category + "_" + System.currentTimeMillis() + extension;
        File saveFile = new File(dirFile, fileName);
        if (saveFile.exists()) {
            saveFile.delete();
        }
        try {
            Writer writer = new FileWriter(saveFile);
            writer.write(jsonString);
            writer.close();
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
            e.printStackTrace();
        }
        return saveFile;
    }
}
