package app.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes finished pictures to disk.
 */
public final class ImageSaver {

    private ImageSaver() {}

    /**
     * A new name from the time, e.g. "Photo_20240131_154501.jpg".
     */
    public static String newFileName() {
        return "Photo_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg";
    }

    /**
     * Saves the bitmap as a JPEG to dir + name (dir ends with a separator) and tells the media
     * store about it. Returns the file's Uri, or null when it could not be written.
     */
    public static Uri save(Activity activity, String dir, String name, Bitmap bitmap) {
        File file = new File(dir + name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) return null;
        } catch (Exception e) {
            return null;
        }
        FileUtils.scanFile(activity, file.getAbsolutePath());
        return Uri.fromFile(file);
    }
}
