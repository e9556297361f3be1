/*
 * Checks the screen that shows a just-saved photo. A bitmap is saved through ImageSaver,
 * EditorUtils.openResult starts an intent, and that same intent launches ResuitData_Activty. The
 * test then waits for the photo, opens its full view, follows the share chooser, and deletes the
 * file to see the deleted state after a pause and resume.
 */
package com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.atsdev.seapictureframes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.dialogs.PhotoViewDialog;
import app.util.ImageSaver;
import settings.Prefs;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

	// FileProvider keeps its roots in a static cache; each Robolectric test has its own storage folders.
	@org.junit.Before
	public void forgetFileProviderRoots() throws Exception {
		// setAccessible lets the test read the field whatever its access; the map is cleared in
		// place rather than replaced.
		java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
		cache.setAccessible(true);
		((java.util.Map<?, ?>) cache.get(null)).clear();
	}

	@Test
	public void showsTheJustSavedPhotoAndSharesIt() throws Exception {
		Activity editor = Robolectric.buildActivity(Activity.class).setup().get();
		Prefs.createFolder(editor);
		Uri saved = ImageSaver.save(editor, Prefs.getSaveFolder(editor), "r.jpg", Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888));
		// what the editors call after a save
		app.editor.EditorUtils.openResult(editor, saved.getPath());
		// Replaying the captured intent means the result screen gets exactly the extras that
		// openResult put in.
		ActivityController<ResuitData_Activty> controller = Robolectric.buildActivity(ResuitData_Activty.class,
				shadowOf(editor).getNextStartedActivity()).setup();
		final ResuitData_Activty result = controller.get();
		final ImageView photo = result.findViewById(R.id.imgPhoto);
		// The photo may arrive after setup, so the test waits for a drawable before asserting.
		Idle.until(() -> photo.getDrawable() != null);
		assertNotNull(photo.getDrawable());
		// no ad network: the banner row says so
		assertEquals("Fail to load Ads", ((TextView) result.findViewById(R.id.tvwAds)).getText().toString());

		photo.performClick();
		assertTrue(ShadowDialog.getLatestDialog() instanceof PhotoViewDialog);
		ShadowDialog.getLatestDialog().dismiss();

		result.findViewById(R.id.btnShare).performClick();
		Intent chooser = shadowOf(result).getNextStartedActivity();
		// The chooser wraps the real send intent in EXTRA_INTENT. Its stream is a content URI,
		// which is why the FileProvider roots must match this test's folders.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("content", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());

		new File(saved.getPath()).delete();
		// Pausing and resuming makes the screen look at the file again. The file is gone now, so
		// the deleted marker shows and a tap gives a toast instead of the viewer.
		controller.pause().resume();
		assertEquals(View.VISIBLE, result.findViewById(R.id.img_deleted).getVisibility());
		photo.performClick();
		assertEquals(result.getString(R.string.FileDeleted), ShadowToast.getTextOfLatestToast());
	}
}
