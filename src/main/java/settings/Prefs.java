package settings;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * App-wide settings held in static fields, and the app's folders. Every folder ends with a
 * separator, because callers append file names to it directly.
 */
public final class Prefs {
    private static final String FOLDER = "Sea Photo Frames";

    /**
     * What the app is doing now, set by the screen that starts it: 2 while a photo is picked to
     * add to an editor (request 2000), 4 in the blur collage editor, whose caption settings are
     * stored under keys ending with it. In mode 1 the overlay list leaves the sketch overlays out.
     */
    public static int appMode;

    /**
     * When set, buying "removead" also unlocks all content, so the billing dialog hides the
     * separate unlock offer.
     */
    public static boolean removeAdsUnlocksAll;

    private Prefs() {}

    /**
     * The folder saved photos go to and the gallery lists: Pictures/Sea Photo Frames/ in shared
     * storage (named from the storage root, so the FileProvider's external-path covers it also
     * where the public Pictures folder lies elsewhere, as under Robolectric).
     */
    public static String getSaveFolder(Context context) {
        return new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES)
                .getAbsolutePath() + File.separator + FOLDER + File.separator;
    }

    /**
     * Makes the save folder if it is not there yet.
     */
    public static void createFolder(Context context) {
        new File(getSaveFolder(context)).mkdirs();
    }

    /**
     * The shared folder for temp.jpg, the photo a picker or the crop screen hands back. It is on
     * external storage so that another app can write to it.
     */
    public static String getTempDir() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                + FOLDER + File.separator + ".temp" + File.separator;
    }

    /**
     * Where images downloaded from the server (to use, save or share them) are kept.
     */
    public static String getStorageDir(Context context) {
        File dir = new File(context.getExternalFilesDir(null), "Download");
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }
}
