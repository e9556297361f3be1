/*
 * Handles the blur tool of the collage editor. A tap picks a random radius and blurs sourceBitmap
 * again through Glide, into frame 0 by way of BlurBitmapTarget. A long press opens the seek bar
 * and blurs again only when the drag ends on a new value. Both paths skip Glide entirely when the
 * radius is unchanged, and both skip Glide's memory cache, so the result is never served from it.
 */
package app.blur;

import com.warkiz.tickseekbar.SeekParams;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.warkiz.tickseekbar.TickSeekBar;

import model.StickerCategory;

import app.transform.BlurTransform;

import java.util.Random;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Blur tool. blurRadius holds the value passed to BlurTransform.
 */
public final class BlurSeekListener implements StickerCategory.CategoryListener {
    public final CollageEditorActivity activity;


    @Override
    public void onItemPicked(int index) {

    }

    @Override
    public void onClick(View view, StickerCategory item) {
        int radius;
        // nextInt(15) gives 0 to 14, so the radius lies in 10 to 24. A draw equal to the current
        // radius, one chance in 15 when that radius is already in this range, leaves the image
        // untouched.
        radius = (new Random()).nextInt(15) + 10;
        if (activity.blurRadius != radius) {
            activity.blurRadius = radius;
            RequestBuilder request = Glide.with(activity.getBaseContext()).asBitmap().load(activity.sourceBitmap).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).transform(new BlurTransform(activity.getBaseContext(), activity.blurRadius));
            request.into(new BlurBitmapTarget(this));
        }

    }

    @Override
    public void onLongClick(View view, StickerCategory item) {
        activity.flipper.reset();
        final TickSeekBar slider = activity.findViewById(com.atsdev.seapictureframes.R.id.skBlurry);
        // The slider starts at the current radius on a 0 to 25 scale, so a radius set by a tap,
        // such as 17, becomes its starting position.
        slider.setProgress((float) activity.blurRadius);
        slider.setMin(0.0F);
        slider.setMax(25.0F);
        slider.setOnSeekChangeListener(new com.warkiz.tickseekbar.OnSeekChangeListener() {
            @Override
            public void onStartTrackingTouch(TickSeekBar seekBar) {
            }

            @Override
            public void onSeeking(SeekParams params) {
            }

            @Override
            public void onStopTrackingTouch(TickSeekBar seekBar) {
                // Only the released position counts and the values seen during the drag are
                // ignored, so dragging back to the starting value causes no reload.
                if (activity.blurRadius != seekBar.getProgress()) {
                    activity.blurRadius = seekBar.getProgress();
                    RequestBuilder request = Glide.with(activity.getBaseContext()).asBitmap().load(activity.sourceBitmap).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).transform(new BlurTransform(activity.getBaseContext(), activity.blurRadius));
                    request.into(new CustomTarget() {
                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }


                        @Override
                        public void onResourceReady(Object resource, Transition transition) {
                            Bitmap bitmap = (Bitmap) resource;
                            activity.currentLayout.getCells().get(0).getZoomView(activity.hostActivity).setImageBitmap(bitmap);
                            // Unlike the tap path, the layout is adjusted once, straight after the
                            // bitmap is set, with no posted or delayed passes.
                            activity.adjustLayerLayout(0, false);
                        }
                    });
                }

            }
        });
    }

    public BlurSeekListener(CollageEditorActivity activity) {
        this.activity = activity;
    }
}
