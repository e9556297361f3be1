/*
 * Renders the ImageEditor's main panel into a bitmap, saves it, and posts the outcome through a
 * Handler. Three capture methods are tried in turn, each only when the previous one left no
 * bitmap. They are drawing into a new bitmap, copying the drawing cache, and laying out again at
 * the frame view's or the measured size. The result is scaled up when short and saved. Its Uri
 * goes into uris[0], which SaveResultTask reads.
 */
package app.editor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import com.atsdev.seapictureframes.R;

import settings.Prefs;
import app.util.ImageSaver;

public final class SaveBitmapTask implements Runnable {
	
	public final ImageEditor editor;
	
	@Override
	public final void run() {
		// The panel is looked up once and cached on the editor.
		if (editor.mainPanel == null) {
			editor.mainPanel = editor.findViewById(R.id.mainpanelc);
		}
		FrameLayout panel = editor.mainPanel;
		Bitmap merged = null;
		
		// Errors, including OutOfMemoryError, are only logged and leave merged null so the next
		// method runs. A zero panel width, for instance, makes createBitmap throw
		// IllegalArgumentException.
		try {
			merged = Bitmap.createBitmap(panel.getWidth(), panel.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(merged);
			panel.draw(canvas);
		} catch (OutOfMemoryError | Exception e) {
			e.printStackTrace();
		}
		
		if (merged == null) {
			try {
				// The cache is enabled only around the copy; a null cache makes createBitmap
				// throw, which is caught.
				panel.setDrawingCacheEnabled(true);
				panel.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
				merged = Bitmap.createBitmap(panel.getDrawingCache());
				panel.setDrawingCacheEnabled(false);
			} catch (OutOfMemoryError | Exception e) {
				e.printStackTrace();
			}
		}
		
		if (merged == null) {
			try {
				int width;
				int height;
				
				// The frame view's size is preferred, and the panel is laid out to that size
				// before drawing.
				if (editor.frameView != null) {
					width = editor.frameView.getWidth();
					height = editor.frameView.getHeight();
				} else {
					width = panel.getMeasuredWidth();
					height = panel.getMeasuredHeight();
				}
				merged = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(merged);
				panel.layout(0, 0, width, height);
				panel.draw(canvas);
			} catch (OutOfMemoryError | Exception e) {
				e.printStackTrace();
			}
		}
		
		// scale up to a height of at least 1440 px
		if (merged != null && merged.getHeight() < 1440) {
			// The width scales by the same factor to keep the aspect ratio: 720 by 960 becomes
			// 1440 / 960 × 720 = 1080 by 1440. The float cast avoids integer division.
			float newWidth = (float) 1440 / merged.getHeight() * merged.getWidth();
			merged = Bitmap.createScaledBitmap(merged, (int) newWidth, 1440, false);
		}

		try {
			// The pause is 500 ms; an interruption is only logged and saving goes on.
			Thread.sleep(500);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
		// Without an editor folder, the Prefs folder is used and created first; otherwise a slash
		// is appended to saveFolder.
		if (editor.saveFolder == null) {
			String folder = Prefs.getSaveFolder(editor.getBaseContext());
			Prefs.createFolder(editor.getBaseContext());
			uris[0] = ImageSaver.save(editor.activity, folder, editor.saveName, merged);
		} else {
			uris[0] = ImageSaver.save(editor.activity, editor.saveFolder + "/", editor.saveName, merged);
		}
		// The same array is passed on, so SaveResultTask sees the Uri just stored.
		handler.post(new SaveResultTask(editor, uris));
	}
	
	public final Handler handler;
	public final Uri[] uris;

	public SaveBitmapTask(ImageEditor editor, Uri[] uris, Handler handler) {
		this.editor = editor;
		this.uris = uris;
		this.handler = handler;
	}
}
