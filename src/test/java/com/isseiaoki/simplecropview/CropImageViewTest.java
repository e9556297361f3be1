package com.isseiaoki.simplecropview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;

import callback.ErrorCallback;
import callback.UriCallback;

@RunWith(RobolectricTestRunner.class)
public class CropImageViewTest {
    private final Object[] result = new Object[1];

    private void await() throws InterruptedException {
        for (int i = 0; i < 500 && result[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    // The frame's top-left corner dragged to the middle leaves the right half (blue) to be saved.
    @Test
    public void savesTheFramedArea() throws Exception {
        Bitmap image = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.RED);
        for (int x = 100; x < 200; x++) {
            for (int y = 0; y < 100; y++) {
                image.setPixel(x, y, Color.BLUE);
            }
        }
        CropImageView view = new CropImageView(RuntimeEnvironment.getApplication());
        view.setImageBitmap(image);
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 100);
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 2, 2, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 102, 2, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 102, 2, 0));

        File out = new File(RuntimeEnvironment.getApplication().getCacheDir(), "crop.png");
        view.startCrop(Uri.fromFile(out), new ErrorCallback() {
            public void onError(Throwable e) {
                result[0] = e;
            }
        }, new UriCallback() {
            public void onSuccess(Uri uri) {
                result[0] = uri;
            }

            public void onError(Throwable e) {
                result[0] = e;
            }
        });
        await();
        assertEquals(Uri.fromFile(out), result[0]);
        Bitmap saved;
        try (FileInputStream in = new FileInputStream(out)) {
            saved = BitmapFactory.decodeStream(in);
        }
        assertEquals(100, saved.getWidth());
        assertEquals(100, saved.getHeight());
        assertEquals(Color.BLUE, saved.getPixel(0, 0));
        assertEquals(Color.BLUE, saved.getPixel(99, 99));
    }

    // With no image there is nothing to crop: the crop callback hears the error.
    @Test
    public void cropWithoutImageFails() throws Exception {
        CropImageView view = new CropImageView(RuntimeEnvironment.getApplication());
        view.startCrop(Uri.fromFile(new File("unused.png")), new ErrorCallback() {
            public void onError(Throwable e) {
                result[0] = e;
            }
        }, null);
        await();
        assertTrue(result[0] instanceof IllegalStateException);
    }
}
