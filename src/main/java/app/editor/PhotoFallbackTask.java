/*
 * Second load of an overlay item's image into its view, using the editor, item and view held by
 * the PhotoDrawableCallback that posted it. The URL is logged, then loaded at high priority, with
 * an animated placeholder shown in the view meanwhile. Success passes the view to showView with
 * true. Failure shows a toast and removes the view from itemViews and the layer container, unlike
 * PhotoFallbackLoader, which uses layerViews.
 */
package app.editor;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.Toast;

import com.atsdev.seapictureframes.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import text.StringBuilderFactory;
import toast.ToastUtils;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

public final class PhotoFallbackTask implements Runnable {
    public final PhotoDrawableCallback callback;

    public PhotoFallbackTask(PhotoDrawableCallback photoDrawableCallback) {
        callback = photoDrawableCallback;
    }

    @Override
    public final void run() {
    	// The error-level log entry under the tag "AAA" records which URL is being tried again.
    	StringBuilder message = StringBuilderFactory.create("Load sever 2 : ");
    	message.append(callback.item.getUrl());
    	Log.e("AAA", message.toString());
        // The placeholder fills the view until the drawable arrives or the load fails.
        Glide.with(callback.imageEditor.getBaseContext()).
        	load(callback.item.getUrl()).
        	priority(Priority.HIGH).
        	placeholder(R.drawable.progress_animation).
        	listener(new RequestListener<Drawable>() {
            @Override
            public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            	// showView with true is reached only when this second request succeeds.
            	callback.imageEditor.showView(callback.view, true);
                return false;
            }

            // If this also fails, the user is told, and the view is dropped from both itemViews
            // and the container so the two stay in step.
            @Override
            public final boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
                ToastUtils.show(Toast.LENGTH_SHORT, 3, callback.imageEditor.getBaseContext(),
                		callback.imageEditor.getString(R.string.getphotofail));
                callback.imageEditor.itemViews.remove(callback.view);
                callback.imageEditor.layerContainer.removeView(callback.view);
                return false;
            }
        }).
        into(callback.view);
    }
}
