package app.util;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

import settings.Prefs;

/**
 * File checks and clean-up on plain paths.
 */
public final class FileUtils {

    private FileUtils() {}

    /**
     * Makes the temp folder, so that a picker or the crop screen can write temp.jpg into it.
     */
    public static void init(Context context) {
        new File(Prefs.getTempDir()).mkdirs();
    }

    public static boolean exists(String path) {
        return new File(path).exists();
    }

    /**
     * Deletes the file; a missing file is no error.
     */
    public static boolean delete(String path) {
        return new File(path).delete();
    }

    /**
     * Tells the media store about a new, changed or deleted file, so that galleries show it (or
     * drop it).
     */
    public static void scanFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    /**
     * Deletes whatever is left in the temp folder.
     */
    public static void cleanup(Context context) {
        File[] files = new File(Prefs.getTempDir()).listFiles();
        if (files == null) return;
        for (File file : files) {
            file.delete();
        }
    }
}
