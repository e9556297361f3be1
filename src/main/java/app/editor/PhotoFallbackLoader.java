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

public final class PhotoFallbackLoader implements Runnable {
    public final DrawableLoadTarget target;

    public PhotoFallbackLoader(DrawableLoadTarget loadTarget) {
        target = loadTarget;
    }

    @Override
    public final void run() {
        // The log line carries the item's URL at error level under the tag "AAA".
        StringBuilder message = StringBuilderFactory.create("Load sever 2 : ");
        message.append(target.item.getUrl());
        Log.e("AAA", message.toString());
        // Second load of an overlay item's image into its view, using the editor, item and view
        // held by the DrawableLoadTarget. The URL is logged, then loaded at high priority, with an
        // animated placeholder shown in the view while the request runs. Success passes the view
        // to showView with true. Failure shows a toast and takes the view out of layerViews and
        // the layer container.
        Glide.with(target.editor.getBaseContext()).
        		load(target.item.getUrl()).
        		priority(Priority.HIGH).
        		placeholder(R.drawable.progress_animation).
        		listener(new RequestListener<Drawable>() {
            @Override
            public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> glideTarget, DataSource dataSource, boolean isFirstResource) {
                // The view is passed to showView with true only after the drawable has arrived.
                target.editor.showView(target.view, true);
                return false;
            }

            // If this attempt also fails, the user is told. The view then leaves both the
            // layerViews list and the container, so the list keeps matching what is on screen.
            @Override
            public final boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> glideTarget, boolean isFirstResource) {
                ToastUtils.show(Toast.LENGTH_SHORT, 3, target.editor.getBaseContext(),
                		target.editor.getString(R.string.getphotofail));
                target.editor.layerViews.remove(target.view);
                target.editor.layerContainer.removeView(target.view);
                return false;
            }
        }).into(target.view);
    }
}
