/*
 * Drives the crop screen the way the collage editor opens it and checks what it returns. A dragged
 * frame corner gives a smaller cropped file at the "newpath" extra. An untouched frame returns the
 * photo at its full size. The rotate button turns the picture a quarter. Each test first writes a
 * JPEG into the cache directory and uses Idle.until to wait until the crop view has a drawable
 * before touching it.
 */
package com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.net.Uri;
import android.view.MotionEvent;

import com.atsdev.seapictureframes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class CropActivityTest {

	/** The crop screen as the blur editor opens it for a photo picked for a new layer (request 2000), once the photo shows. */
	static Crop_Activity crop(int width, int height) throws Exception {
		File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
		try (FileOutputStream out = new FileOutputStream(photo)) {
			Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		String[] picked = {photo.getPath()};
		app.blur.CollageEditorActivity editor = Robolectric.buildActivity(app.blur.CollageEditorActivity.class,
				new Intent().putExtra("LIST_PHOTO", picked)).setup().get();
		// Handing the picked path back as request 2000 makes the editor start the crop screen for
		// a result; that start intent is then replayed to build the activity.
		editor.onActivityResult(2000, Activity.RESULT_OK, new Intent().putExtra("all_path", picked));
		Crop_Activity crop = Robolectric.buildActivity(Crop_Activity.class, shadowOf(editor).getNextStartedActivityForResult().intent).setup().get();
		Idle.until(() -> crop.cropView.getDrawable() != null);
		return crop;
	}

	@Test
	public void returnsTheFramedPartAsASmallerFileAtNewpath() throws Exception {
		final Crop_Activity crop = crop(200, 150);
		// The crop is measured against the drawable's own width, not the file's 200 pixels.
		int width = crop.cropView.getDrawable().getIntrinsicWidth();

		// the frame's top-left corner dragged to the middle of the picture
		RectF frame = new RectF(0, 0, width, crop.cropView.getDrawable().getIntrinsicHeight());
		// The image matrix maps the picture's bounds into view coordinates, and the padding offset
		// then shifts them into the coordinates that touch events use.
		crop.cropView.getImageMatrix().mapRect(frame);
		frame.offset(crop.cropView.getPaddingLeft(), crop.cropView.getPaddingTop());
		crop.cropView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, frame.left + 1, frame.top + 1, 0));
		// Down, move and up share downTime 0, with event times 0, 10 and 20 ms, so the view sees
		// them as one drag.
		crop.cropView.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, frame.centerX(), frame.centerY(), 0));
		crop.cropView.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, frame.centerX(), frame.centerY(), 0));
		crop.findViewById(R.id.btnCrop).performClick();
		// The result is read only once the activity is finishing, which Idle.until waits for after
		// the click.
		Idle.until(crop::isFinishing);

		assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
		String newpath = shadowOf(crop).getResultIntent().getStringExtra("newpath");
		assertTrue(newpath.endsWith("temp.png"));
		Bitmap cropped = BitmapFactory.decodeFile(newpath);
		// With the corner moved to the centre, the frame spans about half the width. The 2-pixel
		// slack allows for rounding: for a width of 200, anything from 98 to 199 passes.
		assertTrue(cropped.getWidth() < width && cropped.getWidth() >= width / 2 - 2);
	}

	@Test
	public void aPhotoLeftWholeComesBackAtItsOwnSize() throws Exception {
		final Crop_Activity crop = crop(1600, 1000);
		// With no drag the frame covers the whole picture, so the saved file keeps the 1600x1000
		// size.
		crop.findViewById(R.id.btnCrop).performClick();
		Idle.until(crop::isFinishing);
		Bitmap cropped = BitmapFactory.decodeFile(shadowOf(crop).getResultIntent().getStringExtra("newpath"));
		assertEquals(1600, cropped.getWidth());
		assertEquals(1000, cropped.getHeight());
	}

	@Test
	public void rotateTurnsThePhotoAQuarter() throws Exception {
		File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "wide.jpg");
		try (FileOutputStream out = new FileOutputStream(photo)) {
			Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		// Opened directly with ACTION_SEND and a file Uri instead of through the editor.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Crop_Activity.class).setAction(Intent.ACTION_SEND).setData(Uri.fromFile(photo));
		final Crop_Activity crop = Robolectric.buildActivity(Crop_Activity.class, intent).setup().get();
		Idle.until(() -> crop.cropView.getDrawable() != null);
		int width = crop.cropView.getDrawable().getIntrinsicWidth();
		crop.findViewById(R.id.btnRotate).performClick();
		assertEquals(-90.0f, crop.rotation, 0);
		// After a quarter turn the 200x100 picture stands on end, so the drawable's old width
		// becomes its height.
		assertEquals(width, crop.cropView.getDrawable().getIntrinsicHeight());
	}
}
