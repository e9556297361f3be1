package app.blur;

import text.StringBuilderFactory;

import toast.ToastUtils;
import android.widget.Toast;

import app.transform.SizeTransformation;

import android.graphics.drawable.Drawable;
import android.util.Log;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

/**
 * Retry load of the current overlay, posted by LoadStartCallback after its load got an exception.
 * An overlay cleared in the meantime is not loaded again.
 */
public final class PreviewLoadTask implements Runnable {
    public final LoadStartCallback outer;


    @Override
    public void run() {
        if (outer.activity.currentOverlay == null)
            return;
        Log.e("AAA", StringBuilderFactory.create("Load sever 2 : ").append(outer.activity.currentOverlay.getUrl()).toString());
        Glide.with(outer.activity.getBaseContext()).load(outer.activity.currentOverlay.getUrl()).override(Target.SIZE_ORIGINAL).priority(Priority.HIGH).apply(RequestOptions.bitmapTransform(new SizeTransformation(outer.activity.mainPanel.getWidth(), outer.activity.mainPanel.getHeight(), outer.activity.scaleType))).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
                // On a second exception a toast is shown. Both outcomes turn loading off only
                // while the dialog is still showing.
                ToastUtils.show(Toast.LENGTH_SHORT, 3, outer.activity.getBaseContext(), outer.activity.getString(com.atsdev.seapictureframes.R.string.getphotofail));
                if (outer.activity.stickerDialog != null && outer.activity.stickerDialog.isShowing())
                    outer.activity.stickerDialog.setLoading(false);
                return false;
            }


            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (outer.activity.stickerDialog != null && outer.activity.stickerDialog.isShowing())
                    outer.activity.stickerDialog.setLoading(false);
                return false;
            }
        }).into(outer.activity.overlayView);
    }

    public PreviewLoadTask(LoadStartCallback outer) {
        this.outer = outer;
    }
}
