/*
 * Checks that a finished media scan ends the crop screen with the file's path. The scan client is
 * an inner class of the listener, and the listener wraps an error listener around the crop
 * activity. The client gets a path and a Uri, and the test reads the activity's result intent.
 */
package app.editor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;

import com.main.Crop_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaScanCropListenerTest {

	// The scanner answers with the media store's content Uri; the crop screen hands back the file's path.
	@Test
	public void answersTheScannedFilesPath() {
		// The activity is only created, not set up; the test reads nothing but its result intent.
		Crop_Activity crop = Robolectric.buildActivity(Crop_Activity.class).get();
		MediaScanCropListener listener = new MediaScanCropListener(new CropErrorListener(crop));
		listener.new ScanResultClient().onScanCompleted("/sdcard/Pictures/a.png", Uri.parse("content://media/external/images/media/7"));
		assertEquals("/sdcard/Pictures/a.png", shadowOf(crop).getResultIntent().getStringExtra("newpath"));
	}
}
