/*
 * Fake media store and Robolectric tests for the multi-photo picker. MediaProvider keeps inserted
 * paths in a list and answers every query with them in insertion order; mediaStore() writes real
 * JPEG files under DCIM and inserts each path through the content resolver, so the picker's grid
 * lists exactly those rows. The tests check that chosen photos keep the order they were tapped in,
 * that the count from KEY_NUMBER_PHOTO caps the selection with a toast, and that a photo tapped in
 * the selected strip is removed from the selection.
 */
package com.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.atsdev.seapictureframes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MultiPhotoActivityTest {

	/** The device's media store: the rows put in, in that order. */
	public static final class MediaProvider extends ContentProvider {
		/**
		 * Rows live only in this instance: insert appends and query replays them, so the grid
		 * shows them in the order mediaStore inserted them.
		 */
		final ArrayList<String> paths = new ArrayList<String>();

		public boolean onCreate() {
			return true;
		}

		/**
		 * Projection, selection, arguments and sort order are all ignored; the cursor always has
		 * the single DATA column, with one row per stored path.
		 */
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			MatrixCursor rows = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
			for (String path : paths) {
				rows.addRow(new Object[]{path});
			}
			return rows;
		}

		public Uri insert(Uri uri, ContentValues values) {
			paths.add(values.getAsString(MediaStore.Images.Media.DATA));
			// The returned id is the 1-based position, e.g. the third insert answers with the
			// given uri plus /3.
			return ContentUris.withAppendedId(uri, paths.size());
		}

		public String getType(Uri uri) {
			return "image/jpeg";
		}

		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	/** Photo files on the device (600x400, each in its own colour), each put into the media store. */
	public static String[] mediaStore(String... names) throws Exception {
		// Registers the fake under the media store authority, so the resolver's inserts below and
		// the picker's later queries reach it.
		Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
		String[] paths = new String[names.length];
		for (int i = 0; i < names.length; i++) {
			File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), names[i]);
			// Creates the DCIM folder when it does not exist yet, so the stream can open the file.
			file.getParentFile().mkdirs();
			try (FileOutputStream out = new FileOutputStream(file)) {
				Bitmap photo = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
				// The colour follows the index, e.g. i = 0 gives rgb(0, 255, 128) and i = 2 gives
				// rgb(50, 205, 128), so each photo differs.
				photo.eraseColor(Color.rgb(25 * i, 255 - 25 * i, 128));
				photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
			}
			paths[i] = file.getPath();
			ContentValues row = new ContentValues();
			row.put(MediaStore.Images.Media.DATA, paths[i]);
			// Goes through the resolver to MediaProvider.insert, which adds the path to the rows
			// the picker will list.
			RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
		}
		return paths;
	}

	/**
	 * Builds the picker as a for-result pick would, with count as the largest number of photos it
	 * accepts.
	 */
	static MultiPhotoActivity picker(int count) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultiPhotoActivity.class)
				.setAction("at.ACTION_MULTIPLE_PICK").putExtra("KEY_NUMBER_PHOTO", count);
		return Robolectric.buildActivity(MultiPhotoActivity.class, intent).setup().get();
	}

	// home's Grid entry -> the picker -> two chosen -> the grid editor gets them as LIST_PHOTO
	@Test
	public void listsTheMediaStoreAndHandsTheTwoChosenToTheGridEditor() throws Exception {
		// Three rows in the order a, b, c, so grid positions 0, 1 and 2 are paths[0], paths[1] and
		// paths[2].
		String[] paths = mediaStore("a.jpg", "b.jpg", "c.jpg");
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		home.findViewById(R.id.btnGrid).performClick();
		ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
		MultiPhotoActivity picker = Robolectric.buildActivity(MultiPhotoActivity.class, pick.intent).setup().get();
		GridView grid = picker.findViewById(R.id.gridGallery);
		assertEquals(3, grid.getAdapter().getCount());

		// Picks position 2 before position 0; the expected LIST_PHOTO keeps this tap order, not
		// the store's order.
		grid.performItemClick(null, 2, 2);
		grid.performItemClick(null, 0, 0);
		picker.findViewById(R.id.btnDone).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
		// Hands the picker's own result intent to the launcher, as the platform would when the
		// picker finishes.
		shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

		Intent editor = shadowOf(home).getNextStartedActivity();
		assertEquals(GridPhoto_Activity.class.getName(), editor.getComponent().getClassName());
		assertArrayEquals(new String[]{paths[2], paths[0]}, editor.getStringArrayExtra("LIST_PHOTO"));
	}

	@Test
	public void takesNoMoreThanAskedAndTheStripGivesOneBack() throws Exception {
		mediaStore("a.jpg", "b.jpg");
		// Cap of one photo.
		MultiPhotoActivity picker = picker(1);
		GridView grid = picker.findViewById(R.id.gridGallery);
		grid.performItemClick(null, 0, 0);
		// The second tap goes over the cap, so it is refused and the toast shows instead.
		grid.performItemClick(null, 1, 1);
		assertEquals(1, picker.selectedPhotos.size());
		assertEquals("You can choose up to 1 photos", ShadowToast.getTextOfLatestToast());

		((LinearLayout) picker.findViewById(R.id.selectedStrip)).getChildAt(0).performClick();
		// With nothing chosen, Done leaves the picker open and sets no result.
		picker.findViewById(R.id.btnDone).performClick();
		assertEquals(0, picker.selectedPhotos.size());
		assertFalse(picker.isFinishing());
	}
}
