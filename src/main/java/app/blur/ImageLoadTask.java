package app.blur;

import app.text.StringBuilderFactory;

import app.common.ToastUtils;

import android.graphics.drawable.Drawable;
import android.util.Log;

/**
 * Loads a photo into outer.imageView, which the editor already holds in photoViews and on
 * photoCanvas.
 */
public final class ImageLoadTask implements Runnable {
    public final CollageEditorActivity.ImageLoadCallback outer;

    @Override
    public void run() {
        Log.e("AAA", StringBuilderFactory.create("Load sever 2 : ").append(outer.item.getUrl()).toString());
        ((com.bumptech.glide.o_2) ((com.bumptech.glide.o_2) com.bumptech.glide.c_2.d(outer.editor.getBaseContext()).r(outer.item.getUrl()).t(com.bumptech.glide.k_2.HIGH)).s(com.atsdev.seapictureframes.R.drawable.progress_animation)).K(new y2.g_2<Drawable>() {
            @Override
            public void b(j2.r_2 exception) {
                ToastUtils.show(0, 3, outer.editor.getBaseContext(), outer.editor.getString(com.atsdev.seapictureframes.R.string.getphotofail));
                // On an exception the view leaves both the list and the canvas, so no empty layer
                // remains.
                outer.editor.photoViews.remove(outer.imageView);
                outer.editor.photoCanvas.removeView(outer.imageView);
            }


            @Override
            public void l(Drawable resource) {
                // Only a loaded drawable registers the view as a layer.
                outer.editor.onLayerAdded(outer.imageView, true);
            }
        }).I(outer.imageView);
    }

    public ImageLoadTask(CollageEditorActivity.ImageLoadCallback outer) {
        this.outer = outer;
    }
}
