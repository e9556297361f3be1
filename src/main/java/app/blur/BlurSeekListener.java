package app.blur;

import app.common.LoadException;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.warkiz.tickseekbar.TickSeekBar;

import app.model.StickerCategory;

import app.transform.BlurTransform;

import java.util.Random;

/**
 * Blur tool. defaultPadding holds the value passed to BlurTransform.
 */
public final class BlurSeekListener implements StickerCategory.CategoryListener {
    public final CollageEditorActivity activity;


    @Override
    public void onSelected(int index) {

    }

    @Override
    public void onClick(View view, StickerCategory item) {
        int br;
        // Gives 10 to 24 inclusive, since nextInt(15) returns 0 to 14.
        br = (new Random()).nextInt(15) + 10;
        // A repeated random value starts no new request.
        if (activity.defaultPadding != br) {
            activity.defaultPadding = br;
            // Blurs sourceBitmap, so OriginalBitmapTarget must have set it first.
            com.bumptech.glide.o_2 req = (com.bumptech.glide.o_2) ((com.bumptech.glide.o_2) ((com.bumptech.glide.o_2) com.bumptech.glide.c_2.d(activity.getBaseContext()).d().L(activity.sourceBitmap).g(j2.l_2.a)).y()).z(new BlurTransform(activity.getBaseContext(), activity.defaultPadding));
            req.J(new BlurBitmapTarget(this), null, req, c3.e_2.a);
        }

    }

    @Override
    public void onLongClick(View view, StickerCategory item) {
        // Long press shows the slider with range 0 to 25, starting at the current value.
        activity.flipper.reset();
        final TickSeekBar seek = activity.findViewById(com.atsdev.seapictureframes.R.id.skBlurry);
        seek.setProgress((float) activity.defaultPadding);
        seek.setMin(0.0F);
        seek.setMax(25.0F);
        seek.setOnSeekChangeListener(new n6.c_2() {
            @Override
            public void a() {
            }

            @Override
            public void b(LoadException params) {
            }

            @Override
            public void c(TickSeekBar sb) {
                // Reloads only when the slider value differs from the stored one, so repeated
                // callbacks at one value do no work.
                if (activity.defaultPadding != sb.getProgress()) {
                    activity.defaultPadding = sb.getProgress();
                    com.bumptech.glide.o_2 req = (com.bumptech.glide.o_2) ((com.bumptech.glide.o_2) ((com.bumptech.glide.o_2) com.bumptech.glide.c_2.d(activity.getBaseContext()).d().L(activity.sourceBitmap).g(j2.l_2.a)).y()).z(new BlurTransform(activity.getBaseContext(), activity.defaultPadding));
                    req.J(new z2.c_2() {
                        @Override
                        public void k(Drawable placeholder) {
                        }


                        @Override
                        public void a(Object resource, a3.d_2 transition) {
                            Bitmap thisBitmap = (Bitmap) resource;
                            // The result replaces frame 0's image, then layer 0's layout is
                            // redone.
                            activity.currentLayout.getFrames().get(0).createView(activity.hostActivity).setImageBitmap(thisBitmap);
                            activity.adjustLayerLayout(0, false);
                        }
                    }, null, req, c3.e_2.a);
                }

            }
        });
    }

    public BlurSeekListener(CollageEditorActivity activity) {
        this.activity = activity;
    }
}
