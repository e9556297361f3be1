package app.blur;

import app.text.StringBuilderFactory;

import app.common.ToastUtils;

import app.transform.ScaleTransform;

import android.graphics.drawable.Drawable;
import android.util.Log;

/**
 * Retry load of the current overlay, posted by LoadStartCallback after its load got an exception.
 * currentOverlay must be non-null.
 */
public final class PreviewLoadTask implements Runnable {
    public final LoadStartCallback outer;


    @Override
    public void run() {
        Log.e("AAA", StringBuilderFactory.create("Load sever 2 : ").append(outer.activity.currentOverlay.getUrl()).toString());
        ((com.bumptech.glide.o_2) ((com.bumptech.glide.o_2) com.bumptech.glide.c_2.d(outer.activity.getBaseContext()).r(outer.activity.currentOverlay.getUrl()).q(0x80000000)).t(com.bumptech.glide.k_2.HIGH)).F_2(y2.h_2.E(new ScaleTransform(outer.activity.mainPanel.getWidth(), outer.activity.mainPanel.getHeight(), outer.activity.scaleType))).K(new y2.g_2<Drawable>() {
            @Override
            public void b(j2.r_2 exception) {
                // On a second exception a toast is shown. Both outcomes turn loading off only
                // while the dialog is still showing.
                ToastUtils.show(0, 3, outer.activity.getBaseContext(), outer.activity.getString(com.atsdev.seapictureframes.R.string.getphotofail));
                if (outer.activity.opacityDialog != null && outer.activity.opacityDialog.isShowing())
                    outer.activity.opacityDialog.setLoading(false);
            }


            @Override
            public void l(Drawable resource) {
                if (outer.activity.opacityDialog != null && outer.activity.opacityDialog.isShowing())
                    outer.activity.opacityDialog.setLoading(false);
            }
        }).I(outer.activity.overlayView);
    }

    public PreviewLoadTask(LoadStartCallback outer) {
        this.outer = outer;
    }
}
