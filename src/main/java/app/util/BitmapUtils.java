/*
 * Helpers for image files: decoding bitmaps from disk, turning them upright by EXIF or media-store
 * orientation, choosing per-appointment storage paths, writing JPEG output, saving camera captures
 * and loading images into views. loadRotatedBitmap takes its angle from getExifRotation, and
 * saveScanBitmap writes through saveBitmapAsJpeg into a path laid out like createScanImageFile's.
 * The methods keep no state; storage locations come from App.appContext or the given Activity.
 * Failures are mostly caught, printed or reported and signalled by null or false, while
 * loadRotatedBitmap lets IOException propagate.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import androidx.activity.AppHelpers;
import androidx.appcompat.graphics.drawable.UiHelpers;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.core.ImageProxy;

import in.coral.met.App;
import in.coral.met.R;

import reporting.ErrorReporter;
import imageloading.ImageLoader;
import imageloading.ImageRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class BitmapUtils {

    /**
     * Decodes the file as ARGB_8888 without density scaling and returns a copy turned by the angle
     * from getExifRotation.
     */
    public static Bitmap loadRotatedBitmap(final Context context, final String path) throws IOException {
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight and returns no
        // bitmap, so the size is known before any pixels are loaded.
        decodeOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, decodeOptions);
        int w = decodeOptions.outWidth;
        int h = decodeOptions.outHeight;

        // Decode bitmap with inSampleSize set
        int[] bounds = {w, w * h / w};
        int inSampleSize = 1;
        for (int j = w / 2, k = h; j >= bounds[0]; j /= 2, k /= 2, inSampleSize *= 2) {
        }

        // The same options object is reused, so the bounds-only flag must be cleared here or the
        // second decode would also return no bitmap.
        decodeOptions.inJustDecodeBounds = false;
        decodeOptions.inDither = false;
        decodeOptions.inSampleSize = inSampleSize;
        decodeOptions.inScaled = false;
        decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;

        Bitmap bitmap = BitmapFactory.decodeFile(path, decodeOptions);

        //noinspection deprecation
        ExifInterface newExif = new ExifInterface(path);
        String orientationString = newExif.getAttribute(ExifInterface.TAG_ORIENTATION);
        // The raw orientation tag is only logged, with '-' when absent; the rotation actually
        // applied comes from getExifRotation.
        Log.d("Orientation", orientationString != null ? orientationString : "-");

        Matrix m = new Matrix();
        // A file Uri sends getExifRotation down its EXIF branch, where only the 90, 180 and 270
        // degree tags give an angle; any other tag value gives 0 and no rotation.
        float angle = getExifRotation(context, Uri.fromFile(new File(path)));
        if ((angle != 0))
            m.preRotate(angle);
        // Filtering is on for the rotated copy; at 90 or 270 degrees width and height swap, so a
        // 4000x3000 image comes back 3000x4000.
        Bitmap imageRotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), m, true);
        return imageRotated;
    }

    /**
     * Decodes the file through a stream and copies it at its own width and height; any failure,
     * including a file that does not decode, is caught and null is returned.
     */
    public static Bitmap loadScaledBitmap(String path) {
        Bitmap bp = null;
        try {
            try (FileInputStream is = new FileInputStream(path)) {
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                bp = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bp;
    }

    /**
     * The path is filesDir/scan_images/<appointmentId>/ plus a name built from customerId, '_',
     * the current time in whole seconds and '.jpg'. Two calls for the same ids within one second
     * give the same name, and the existing file is deleted first.
     */
    public static File createScanImageFile(String appointmentId, String customerId) {
        File storageDir = App.appContext.getFilesDir();
        storageDir = new File(storageDir, "/scan_images/" + appointmentId);
        if (!storageDir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            storageDir.mkdirs();
        }

        String imageFileName = AppHelpers.builderOf(customerId, "_")
                .append(System.currentTimeMillis() / 1000).append(".jpg").toString();
        File imageFile = new File(storageDir, imageFileName);
        if (imageFile.exists()) {
            //noinspection ResultOfMethodCallIgnored
            imageFile.delete();
        }
        return imageFile;
    }

    /**
     * The name has no time part, so the same customerId always maps to the same file in the
     * cache's shared folder, and writing to it replaces the previous image.
     */
    public static File createSharedImageFile(String customerId) {
        File storageDir = App.appContext.getCacheDir();
        storageDir = new File(storageDir, "/shared");
        if (!storageDir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            storageDir.mkdirs();
        }

        String imageFileName = UiHelpers.concat("img_", customerId, ".jpg");
        return new File(storageDir, imageFileName);
    }

    /**
     * Content Uris read the media store's orientation column; file Uris map the EXIF tag to 90,
     * 180 or 270 degrees; any other scheme, tag value or EXIF read failure leaves the result at 0.
     */
    public static float getExifRotation(Context context, Uri u) {
        int rotation = 0;
        if (u.getScheme().equals("content")) {
            String[] projection = new String[1];
            projection[0] = MediaStore.Images.ImageColumns.ORIENTATION;
            Cursor c = context.getContentResolver().query(u, projection, null, null, null);
            try {
                // An empty cursor means no orientation is known, so 0 is returned, and the finally
                // block still closes the cursor.
                if (!c.moveToFirst()) {
                    return 0;
                }
                rotation = c.getInt(0);
            } finally {
                c.close();
            }
        } else if (u.getScheme().equals("file")) {
            try {
                ExifInterface exifInterface = new ExifInterface(u.getPath());
                int exifRotation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);
                if (exifRotation == ExifInterface.ORIENTATION_ROTATE_90) {
                    rotation = 90;
                } else if (exifRotation == ExifInterface.ORIENTATION_ROTATE_180) {
                    rotation = 180;
                } else if (exifRotation == ExifInterface.ORIENTATION_ROTATE_270) {
                    rotation = 270;
                }
            } catch (Exception ex) {
                AppHelpers.printAndReport(ex, ex);
            }
        }
        return rotation;
    }

    /**
     * Writes the bitmap as JPEG at the given quality (0 to 100) and returns the absolute path, or
     * null if the file cannot be opened or written; try-with-resources closes the stream either
     * way.
     */
    public static String saveBitmapAsJpeg(File fileName, Bitmap image, int quality) {
        try {
            try (FileOutputStream out = new FileOutputStream(fileName)) {
                image.compress(Bitmap.CompressFormat.JPEG, quality, out);
            }
            return fileName.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Uses the same directory and name layout as createScanImageFile, but under the given
     * Activity's files directory, and saves at quality 100. The path is returned even when saving
     * failed, because the null from saveBitmapAsJpeg is not checked.
     */
    public static String saveScanBitmap(final Activity activity, final Bitmap image, final String appointmentId, final String customerId) {
        File storageDir = activity.getFilesDir();
        storageDir = new File(storageDir, "/scan_images/" + appointmentId);
        if (!storageDir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            storageDir.mkdirs();
        }

        String imageFileName = AppHelpers.builderOf(customerId, "_")
                .append(System.currentTimeMillis() / 1000).append(".jpg").toString();
        File file = new File(storageDir, imageFileName);
        if (file.exists()) {
            //noinspection ResultOfMethodCallIgnored
            file.delete();
        }
        try {
            saveBitmapAsJpeg(file, image, 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }

    /**
     * Writes the bytes of the first plane unchanged, so the file is a usable image only when that
     * plane already holds encoded data such as JPEG. The result is true once the write returns.
     */
    public static boolean saveImageProxy(ImageProxy capturedImage, File photoFile) {
        ByteBuffer buffer = capturedImage.getPlanes()[0].getBuffer();
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);

        FileOutputStream output = null;
        try {
            output = new FileOutputStream(photoFile);
            output.write(bytes);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            ErrorReporter.getInstance().recordException(e);
            return false;
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    ErrorReporter.getInstance().recordException(e);
                }
            }
        }
    }

    /**
     * A null URL shows the bundled logo directly; otherwise the logo serves as both placeholder
     * and error image for the load. Any exception from the loader is swallowed.
     */
    public static void loadImageInto(String imageUrl, AppCompatImageView imageView) {
        try {
            if (imageUrl != null) {
                ImageRequest req = ImageLoader.get().load(imageUrl);
                req.noFade = true;
                req.placeholderResId = R.drawable.bharat_smart_services_logo;
                req.errorResId = R.drawable.bharat_smart_services_logo;
                req.into(imageView);
            } else {
                ImageRequest req = ImageLoader.get().load(R.drawable.bharat_smart_services_logo);
                req.noFade = true;
                req.into(imageView);
            }
        } catch (Exception ignored) {
        }
    }


}
