/*
 * Checks that the photo source dialog reports each way of choosing a picture through its Listener:
 * a tap on a saved photo in the strip, the gallery button and the file button. Every callback
 * appends to the shared told list, so the assertions read its entries in call order. show() builds
 * and shows a fresh dialog with that listener on each call.
 */
package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.LinearLayout;

import com.atsdev.seapictureframes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;

import app.util.ImageSaver;
import settings.Prefs;

@RunWith(RobolectricTestRunner.class)
public class PhotoSourceDialogTest {
    /**
     * Filled in call order across all dialogs of one test: bitmaps are stored as themselves and
     * the two buttons as marker strings.
     */
    final ArrayList<Object> told = new ArrayList<Object>();

    PhotoSourceDialog show(Activity activity) {
        PhotoSourceDialog dialog = new PhotoSourceDialog(activity, new PhotoSourceDialog.Listener() {
            public void onPickFromGallery() {
                told.add("gallery");
            }

            public void onPickFile() {
                told.add("file");
            }

            public void onBitmapChosen(Bitmap bitmap) {
                told.add(bitmap);
            }
        });
        dialog.show();
        return dialog;
    }

    @Test
    public void offersThePickersAndTheSavedPhotos() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Creates the save folder and saves one 30 by 20 image in it, so the saved-photo strip has
        // a first child to tap.
        Prefs.createFolder(activity);
        ImageSaver.save(activity, Prefs.getSaveFolder(activity), "s.jpg", Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888));

        PhotoSourceDialog dialog = show(activity);
        ((LinearLayout) dialog.findViewById(R.id.savedStrip)).getChildAt(0).performClick();
        // Tapping a saved photo must close the dialog and hand over the decoded bitmap; its width
        // of 30 shows that it is the saved file.
        assertFalse(dialog.isShowing());
        assertEquals(30, ((Bitmap) told.get(0)).getWidth());

        // Each button is tried on its own new dialog, so told receives gallery at index 1 and file
        // at index 2.
        show(activity).findViewById(R.id.btnGallery).performClick();
        show(activity).findViewById(R.id.btnFile).performClick();
        assertEquals("gallery", told.get(1));
        assertEquals("file", told.get(2));
    }
}
