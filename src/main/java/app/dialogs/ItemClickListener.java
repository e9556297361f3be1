/*
 * Click handler for two adapters, with the constructor fixing the kind. Kind 0, from
 * RecentTextDialog.RecentTextAdapter, refreshes the dialog's list and plays a press animation. It
 * then posts an AdapterRefreshTask 100 ms later with the row's position and text. Kind 1, from
 * OverlayGallery.OverlayAdapter, opens an ImageActionDialog for an overlay, loads its thumbnail
 * with Glide into a BitmapTarget2 and wires four buttons that share one file name and item.
 */
package app.dialogs;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;

import com.atsdev.seapictureframes.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.io.Serializable;

import app.editor.OverlayGallery;
import model.OverlayItem;
import app.ui.AccessoryCatalog;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseAdapter adapter;
    /**
     * Holds the row's String for kind 0 and the OverlayItem for kind 1; onClick casts it back
     * according to kind.
     */
    public final Serializable data;
    public final int position;

    public ItemClickListener(RecentTextDialog.RecentTextAdapter adapter, int position, String text) {
        this.kind = 0;
        this.adapter = adapter;
        this.position = position;
        this.data = text;
    }

    public ItemClickListener(OverlayGallery.OverlayAdapter adapter, OverlayItem item, int position) {
        this.kind = 1;
        this.adapter = adapter;
        this.data = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0 -> {
                RecentTextDialog.RecentTextAdapter textAdapter = (RecentTextDialog.RecentTextAdapter) this.adapter;
                textAdapter.dialog.recentAdapter.notifyDataSetChanged();
                view.startAnimation(AnimationUtils.loadAnimation(textAdapter.dialog.activity, R.anim.scale_press));
                // new Handler() binds to the looper of the thread that made it, here the UI thread
                // delivering the click, so the task runs on that thread.
                new Handler().postDelayed(new AdapterRefreshTask(textAdapter, this.position, (String) this.data), 100);
            }
            default -> {
                OverlayGallery.OverlayAdapter overlayAdapter = (OverlayGallery.OverlayAdapter) this.adapter;
                OverlayItem item = (OverlayItem) this.data;
                ImageActionDialog dialog = new ImageActionDialog(overlayAdapter.outer);
                dialog.show();
                // Built from the gallery's prefix and the row position, for example prefix
                // "frame_" and position 4 give "frame_4.jpg". The save and share listeners look
                // for this same file in storage before deciding whether to download.
                String fileName = overlayAdapter.outer.namePrefix + position + ".jpg";
                dialog.fileName = fileName;
                // The progress bar is made visible before the thumbnail request starts.
                AccessoryCatalog.setVisibilityById(dialog, R.id.progressBar, View.VISIBLE);
                String assetPath = item.getThumbnailUrl();
                RequestBuilder<Bitmap> request = Glide.with(dialog.getContext()).asBitmap().load(assetPath).fitCenter();
                request.into(new BitmapTarget2(dialog));
                dialog.updateButtons();
                dialog.useButton.setOnClickListener(new ImageUseClickListener(dialog, fileName, item));
                dialog.setAsButton.setOnClickListener(new ImageSetAsClickListener(dialog, fileName, item));
                dialog.saveButton.setOnClickListener(new ImageSaveClickListener(dialog, fileName, item));
                dialog.shareButton.setOnClickListener(new ImageShareClickListener(dialog, fileName, item));
            }
        }
    }
}
