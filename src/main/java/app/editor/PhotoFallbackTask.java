package app.editor;

import android.graphics.drawable.Drawable;
import android.util.Log;

import com.atsdev.seapictureframes.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import engine.LoadException;
import request.ImageRequestListener;
import text.StringBuilderFactory;
import toast.ToastUtils;

/**
 * Second attempt at an overlay item's image by URL, posted by PhotoDrawableCallback after the
 * first load fails.
 */
public final class PhotoFallbackTask implements Runnable {
    public final PhotoDrawableCallback callback;

    public PhotoFallbackTask(PhotoDrawableCallback photoDrawableCallback) {
        callback = photoDrawableCallback;
    }

    @Override
    public final void run() {
    	StringBuilder message = StringBuilderFactory.create("Load sever 2 : ");
    	message.append(callback.item.getUrl());
    	Log.e("AAA", message.toString());
        Glide.with(callback.imageEditor.getBaseContext()).
        	load(callback.item.getUrl()).
        	priority(Priority.HIGH).
        	s((int) R.drawable.progress_animation).
        	K((ImageRequestListener<Drawable>) new ImageRequestListener<Drawable>() {
            @Override
            public final void onResourceReady(Drawable drawable) {
            	callback.imageEditor.showView(callback.view, true);
            }

            // If this also fails, the user is told, and the view is dropped from both photoViews
            // and the container so the two stay in step.
            @Override
            public final void onLoadFailed(LoadException glideException) {
                ToastUtils.show(0, 3, callback.imageEditor.getBaseContext(),
                		callback.imageEditor.getString(R.string.getphotofail));
                callback.imageEditor.photoViews.remove(callback.view);
                callback.imageEditor.photoContainer.removeView(callback.view);
            }
        }).
        into(callback.view);
    }
}
