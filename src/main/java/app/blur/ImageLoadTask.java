package app.blur;

import text.StringBuilderFactory;

import toast.ToastUtils;
import android.widget.Toast;

import android.graphics.drawable.Drawable;
import android.util.Log;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

/**
 * Loads a photo into outer.imageView, which the editor already holds in photoViews and on
 * photoCanvas.
 */
public final class ImageLoadTask implements Runnable {
    public final ImageLoadCallback outer;

    @Override
    public void run() {
        Log.e("AAA", StringBuilderFactory.create("Load sever 2 : ").append(outer.item.getUrl()).toString());
        Glide.with(outer.editor.getBaseContext()).load(outer.item.getUrl()).priority(Priority.HIGH).placeholder(com.atsdev.seapictureframes.R.drawable.progress_animation).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
                ToastUtils.show(Toast.LENGTH_SHORT, 3, outer.editor.getBaseContext(), outer.editor.getString(com.atsdev.seapictureframes.R.string.getphotofail));
                // On an exception the view leaves both the list and the canvas, so no empty layer
                // remains.
                outer.editor.photoViews.remove(outer.imageView);
                outer.editor.photoCanvas.removeView(outer.imageView);
                return false;
            }


            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Only a loaded drawable registers the view as a layer.
                outer.editor.onLayerAdded(outer.imageView, true);
                return false;
            }
        }).into(outer.imageView);
    }

    public ImageLoadTask(ImageLoadCallback outer) {
        this.outer = outer;
    }
}
