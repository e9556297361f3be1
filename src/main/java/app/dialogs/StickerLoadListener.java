/*
 * Acts as a Glide target for a tapped sticker. The resource is cast to Bitmap, so the request must
 * produce bitmaps, and the grid closes once the listener has the picture.
 */
package app.dialogs;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.util.DialogHelper;

/**
 * Receives a tapped sticker's picture: hands it to the grid's listener and closes the grid.
 */
public final class StickerLoadListener extends CustomTarget {
    public final StickerGrid owner;

    public StickerLoadListener(StickerGrid owner) {
        this.owner = owner;
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        if (owner.listener != null) {
            owner.listener.onStickerLoaded((Bitmap) resource);
        }
        DialogHelper.dismiss(owner);
    }

    /**
     * Nothing here keeps the bitmap, so a cleared load needs no action.
     */
    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }
}
