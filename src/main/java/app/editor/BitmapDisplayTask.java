/*
 * Replaces the image editor's main photo view with a new one showing the bitmap in bitmaps[0], the
 * slot that FlipBitmapTask fills before posting this task. The old view is cleared, removed and
 * dropped. A new ImageView tagged "mainimg" is sized and added to the layer container. Glide then
 * loads the bitmap into it, with ImageReloadCallback listening. Any exception or out-of-memory
 * error becomes a short toast.
 */
package app.editor;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import tags.ViewTagger;
import toast.ToastUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class BitmapDisplayTask implements Runnable {
    public final Bitmap[] bitmaps;
    public final PictureCallback callback;

    public BitmapDisplayTask(PictureCallback pictureCallback, Bitmap[] bitmapSlot) {
        callback = pictureCallback;
        bitmaps = bitmapSlot;
    }

    @Override
    public final void run() {
        callback.imageEditor.clearPhoto();
        callback.imageEditor.layerContainer.removeView(callback.imageEditor.photoView);
        callback.imageEditor.photoView = null;
        ImageEditor editor = callback.imageEditor;
        Bitmap bitmap = bitmaps[0];
        try {
            ImageView imageView = new ImageView(editor.getBaseContext());
            editor.photoView = imageView;
            ViewTagger.setTag(imageView, "mainimg");
            editor.frameManager.apply(editor.photoView, editor.margin);
            if (editor.frameView == null) {
                editor.layerContainer.addView(editor.photoView);
            } else {
                // Inserting at the frame view's index puts the photo before it in child order, so
                // the frame is drawn over the photo.
                editor.layerContainer.addView(editor.photoView, editor.layerContainer.indexOfChild(editor.frameView));
            }
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            // The view width is capped at 1440 px; an editor narrower than that uses its own
            // width.
            int viewWidth = 1440;
            if (editor.viewWidth < 1440) {
                viewWidth = editor.viewWidth;
            }
            // The height keeps the bitmap's aspect ratio: a 2000x3000 bitmap in a 1080 px editor
            // gives 1080/2000*3000 = 1620.
            int viewHeight = (int) ((((float) viewWidth) / ((float) bitmapWidth)) * ((float) bitmapHeight));
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(viewWidth, viewHeight);
            // This centres the view horizontally: for a 1600 px editor the width is 1440 and the
            // margin is -(1440-1600)/2 = 80; at or below 1440 it is 0.
            layoutParams.leftMargin = -(viewWidth - editor.viewWidth) / 2;
            if (editor.frameView != null) {
                // The vertical offset is applied only when a frame view exists; a photo taller
                // than the frame gets a negative top margin, centring it.
                layoutParams.topMargin = -(viewHeight - editor.frameView.getHeight()) / 2;
            }
            editor.photoView.setLayoutParams(layoutParams);
            editor.photoView.setScaleType(ImageView.ScaleType.MATRIX);
            // skipMemoryCache keeps this bitmap out of Glide's memory cache, and override makes
            // the decoded size match the computed layout size.
            Glide.with(
            		editor.getBaseContext()).
            		load(bitmap).
            		priority(Priority.HIGH).
            		diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).
            		skipMemoryCache(true).
            		override(viewWidth, viewHeight)
            		.listener(new ImageReloadCallback(editor)).into(editor.photoView);
        } catch (Exception | OutOfMemoryError e) {
            ToastUtils.show(Toast.LENGTH_SHORT, 3, editor.getBaseContext(), e.getMessage());
        }
    }
}
