/*
 * Points ContentHost at the local ContentServer, opens WallpaperActivity and waits until all 60
 * grid thumbnails have drawables. It then taps the fifth one and drives the three buttons of its
 * ImageActionDialog: save writes the file to the save folder, set-as fills WallpaperManager's
 * system bitmap, and use starts an intent that resolves to PhotoFramesItem_Activity.
 */
package com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.widget.GridView;
import android.widget.ImageView;

import com.atsdev.seapictureframes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.dialogs.ImageActionDialog;
import settings.Prefs;

@RunWith(RobolectricTestRunner.class)
public class WallpaperActivityTest {


	// a screen tall enough for the whole grid
	@Test
	@Config(qualifiers = "w320dp-h2600dp")
	public void showsSixtyThumbnailsAndSavesAndSetsOne() throws Exception {
		data.ContentHost.baseUrl = content.ContentServer.start();
		final WallpaperActivity wallpapers = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
		final GridView grid = wallpapers.findViewById(R.id.gridView);
		assertEquals(60, grid.getAdapter().getCount());
		// A GridView makes children only for rows on screen, so reaching 60 loaded children relies
		// on the tall screen qualifier; images load late, hence the polling.
		Idle.until(() -> {
			int shown = 0;
			for (int i = 0; i < grid.getChildCount(); i++) {
				shown += ((ImageView) grid.getChildAt(i)).getDrawable() != null ? 1 : 0;
			}
			return shown == 60;
		});
		assertEquals(60, grid.getChildCount());
		for (int i = 0; i < 60; i++) {
			assertNotNull(((ImageView) grid.getChildAt(i)).getDrawable());
		}

		grid.getChildAt(4).performClick();
		final ImageActionDialog dialog = (ImageActionDialog) ShadowDialog.getLatestDialog();
		assertEquals("wallpaper_4.jpg", dialog.fileName);
		Idle.until(() -> dialog.imageView.getDrawable() != null);
		assertNotNull(dialog.imageView.getDrawable());

		dialog.saveButton.performClick();
		// The path is joined by plain concatenation, so it is right only if the save folder string
		// ends with a separator.
		final File saved = new File(Prefs.getSaveFolder(wallpapers) + "wallpaper_4.jpg");
		Idle.until(saved::exists);
		assertTrue(saved.exists());

		dialog.setAsButton.performClick();
		assertNotNull(shadowOf(WallpaperManager.getInstance(wallpapers)).getBitmap(WallpaperManager.FLAG_SYSTEM));
		// Use: into the frames editor
		dialog.useButton.performClick();
		android.content.Intent use = shadowOf(wallpapers).getNextStartedActivity();
		// Resolving by class name passes whether the intent names the activity directly or by
		// action.
		assertEquals(PhotoFramesItem_Activity.class.getName(), wallpapers.getPackageManager().resolveActivity(use, 0).activityInfo.name);
	}
}
