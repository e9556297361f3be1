/*
 * Exercises the saved-photo gallery and its single-photo viewer. Photos are saved through
 * ImageSaver into the Prefs save folder and given fixed modification times, so the gallery's order
 * can be checked. Cells are built straight from the grid's adapter. The long test goes from the
 * home screen into selection mode and deletes a photo after a confirmation dialog. It then opens
 * the remaining photo in the viewer and moves it through the folder picker into a newly created
 * folder. Shorter tests cover leaving selection mode with a second long press and the empty view
 * of an empty folder.
 */
package com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.atsdev.seapictureframes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.util.Arrays;

import app.dialogs.FolderPicker;
import app.util.ImageSaver;
import settings.Prefs;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

	// Open folder hands the folder over through FileProvider, whose roots stay cached across tests.
	@org.junit.Before @org.junit.After
	public void forgetFileProviderRoots() throws Exception {
		new ResultActivityTest().forgetFileProviderRoots();
	}

	/** A photo as an editor saves it. */
	static File save(String name, long time) {
		Activity editor = Robolectric.buildActivity(Activity.class).setup().get();
		Prefs.createFolder(editor);
		ImageSaver.save(editor, Prefs.getSaveFolder(editor), name, Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888));
		File file = new File(Prefs.getSaveFolder(editor) + name);
		// Fixed times order the files: b.jpg at 2,000,000 ms is newer than a.jpg at 1,000,000 ms,
		// and the gallery lists it first.
		file.setLastModified(time);
		return file;
	}

	static View cell(GalleryActivity gallery, int position) {
		GridView grid = gallery.findViewById(R.id.gridView);
		// Asks the adapter for a new view on each call instead of finding one laid out in the
		// grid; the click goes to its image child.
		return gallery.adapter.getView(position, null, grid).findViewById(R.id.img);
	}

	@Test
	public void deletesOneSavedPhotoAndTheViewerMovesTheOther() throws Exception {
		File older = save("a.jpg", 1_000_000L);
		File newer = save("b.jpg", 2_000_000L);
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		home.findViewById(R.id.btnGallery).performClick();
		// The gallery is built from the intent that the home screen's gallery button started.
		final GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
		assertEquals(Arrays.asList("b.jpg", "a.jpg"), gallery.files);

		// Position 0 holds the newer photo, b.jpg, so that is the one selected and deleted.
		cell(gallery, 0).performLongClick();
		assertTrue(gallery.selectionMode);
		assertEquals(View.VISIBLE, gallery.deleteButton.getVisibility());
		gallery.deleteButton.performClick();
		Dialog ask = ShadowDialog.getLatestDialog();
		assertEquals("Delete", HomeFlowsTest.label(ask.findViewById(R.id.dialog_positive)));
		assertEquals("Cancel", HomeFlowsTest.label(ask.findViewById(R.id.dialog_negative)));
		ask.findViewById(R.id.dialog_positive).performClick();
		// The assertions below rely on the deletion having finished, which selection mode ending
		// marks.
		Idle.until(() -> !gallery.selectionMode);

		assertFalse(newer.exists());
		// The deleted file's path is still passed to the media scanner.
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(newer.getPath()));
		assertEquals(Arrays.asList("a.jpg"), gallery.files);
		assertEquals(View.GONE, gallery.emptyView.getVisibility());

		// the viewer, opened on the photo left, moves it to a new folder and closes
		cell(gallery, 0).performClick();
		Intent opened = shadowOf(gallery).getNextStartedActivity();
		final GalleryActivity2 viewer = Robolectric.buildActivity(GalleryActivity2.class, opened).setup().get();
		assertEquals(Arrays.asList("a.jpg"), viewer.fileNames);
		viewer.findViewById(R.id.btnMenu).performClick();
		// In the menu's first row, the child at index 1 is the entry that opens the folder picker,
		// as the next assertion checks.
		PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		((ViewGroup) ((ViewGroup) menu.getContentView()).getChildAt(0)).getChildAt(1).performClick();
		Dialog picker = ShadowDialog.getLatestDialog();
		assertTrue(picker instanceof FolderPicker);
		picker.findViewById(R.id.btnOpenFolder).performClick();
		// The intent the viewer started carries the view intent inside its EXTRA_INTENT extra.
		Intent open = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertEquals("content", open.getData().getScheme());
		picker.findViewById(R.id.btnNewFolder).performClick();
		Dialog name = ShadowDialog.getLatestDialog();
		((EditText) name.findViewById(R.id.editText1)).setText("Trip");
		name.findViewById(R.id.dialog_positive).performClick();
		// The new folder appears in the list only after queued main-looper work has run.
		shadowOf(Looper.getMainLooper()).idle();
		ListView folders = picker.findViewById(R.id.lvFolders);
		// The new "Trip" folder is the first row, so clicking row 0 moves the photo into it.
		assertEquals("Trip", folders.getAdapter().getItem(0));
		folders.performItemClick(null, 0, 0);
		Idle.until(viewer::isFinishing);

		assertFalse(older.exists());
		// Trip is made next to the save folder, under its parent, not inside it.
		assertTrue(new File(older.getParentFile().getParentFile(), "Trip/a.jpg").exists());
		assertTrue(viewer.isFinishing());
	}

	@Test
	public void leavingSelectionModeByLongPressKeepsNothingSelected() {
		save("a.jpg", 1_000_000L);
		GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
		cell(gallery, 0).performLongClick();
		// A second long press on the same cell ends selection mode, and the selection must be
		// cleared with it.
		cell(gallery, 0).performLongClick();
		assertFalse(gallery.selectionMode);
		assertEquals(0, gallery.selectedPaths.size());
	}

	@Test
	public void anEmptyFolderShowsTheEmptyView() {
		// No photo is saved in this test, so the gallery has nothing to list.
		GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
		assertEquals(View.VISIBLE, gallery.emptyView.getVisibility());
	}
}
