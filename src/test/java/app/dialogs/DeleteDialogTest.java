/*
 * Saves two small bitmaps through ImageSaver into the app's save folder. It answers one
 * DeleteDialog with its negative button and another with its positive one, then checks on disk
 * that only the second file is gone and that its path went to the media scanner.
 */
package app.dialogs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;

import com.atsdev.seapictureframes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;

import app.util.ImageSaver;
import settings.Prefs;

@RunWith(RobolectricTestRunner.class)
public class DeleteDialogTest {

    @Test
    public void deleteRemovesTheSavedPhotoAndKeepDoesNot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Creates the save folder before the two saves write into it.
        Prefs.createFolder(activity);
        Bitmap bitmap = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        // save returns a Uri whose getPath is used below as a plain file path.
        Uri kept = ImageSaver.save(activity, Prefs.getSaveFolder(activity), "k.jpg", bitmap);
        Uri dropped = ImageSaver.save(activity, Prefs.getSaveFolder(activity), "d.jpg", bitmap);

        DeleteDialog keep = new DeleteDialog(activity, kept);
        keep.show();
        keep.findViewById(R.id.dialog_negative).performClick();
        DeleteDialog delete = new DeleteDialog(activity, dropped);
        delete.show();
        delete.findViewById(R.id.dialog_positive).performClick();

        assertTrue(new File(kept.getPath()).exists());
        assertFalse(new File(dropped.getPath()).exists());
        // Robolectric's media scanner shadow records scanned paths, so this shows the deletion was
        // also reported to the scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(dropped.getPath()));
    }
}
