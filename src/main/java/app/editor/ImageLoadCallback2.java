/*
 * When a frame is picked in the frame dialog, loads its image path with Glide, scaled to fit
 * inside, into the held view, which must be a ScaleImageView; an AdapterRefresher listens to the
 * load.
 */
package app.editor;

import android.view.View;

import app.dialogs.FrameDialog;
import model.OverlayItem;
import com.bumptech.glide.Glide;
import com.view.ScaleImageView;

public final class ImageLoadCallback2
        implements FrameDialog.OnFrameSelectedListener {
    public final FrameEditor owner;
    public final View view;

    public ImageLoadCallback2(FrameEditor owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onFrameSelected(OverlayItem overlayItem) {
        Glide.with(owner.getBaseContext()).load(overlayItem.getPath()).centerInside().listener(new AdapterRefresher(owner)).into((ScaleImageView)view);
    }
}
