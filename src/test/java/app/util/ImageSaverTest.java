/*
 * Saves a bitmap with ImageSaver into the folder Prefs names and checks the returned Uri, the file
 * on disk and its decoded width. A folder that does not exist gives null instead.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import settings.Prefs;

@RunWith(RobolectricTestRunner.class)
public class ImageSaverTest {

    @Test
    public void savesIntoTheSaveFolderUnderTheGivenName() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String folder = Prefs.getSaveFolder(activity);
        // The expected path is built as folder + name, so the folder must end in a separator.
        assertTrue(folder.endsWith(File.separator));
        // Created before saving; the second test shows that a folder that is not there makes save
        // return null.
        Prefs.createFolder(activity);
        String name = ImageSaver.newFileName();

        Uri uri = ImageSaver.save(activity, folder, name, Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));

        assertEquals(folder + name, uri.getPath());
        assertTrue(FileUtils.exists(folder + name));
        assertEquals(40, BitmapFactory.decodeFile(uri.getPath()).getWidth());
    }

    @Test
    public void aFolderThatIsNotThereGivesNull() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // The "missing/" subfolder is never created, so the save has no folder to write into.
        assertEquals(null, ImageSaver.save(activity, Prefs.getSaveFolder(activity) + "missing/", "a.jpg", bitmap));
    }
}
