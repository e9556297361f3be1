/*
 * Runnable that loads one sticker thumbnail into its grid cell with Glide, either from app assets
 * or from the remote content host.
 */
package app.dialogs;

import android.graphics.drawable.Drawable;
import android.util.Log;

import com.atsdev.seapictureframes.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;

import data.ContentHost;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class ImageLoadTask implements Runnable {
    public final StickerDialog.StickerAdapter.ViewLoader entry;

    public ImageLoadTask(StickerDialog.StickerAdapter.ViewLoader entry) {
        this.entry = entry;
    }

    @Override
    public void run() {
        Log.e("AAA", "Load sever 2 : " + entry.item.getLabel());
        // source 0 reads from assets. Any other value builds a remote URL and strips ~original,
        // then .highres/, from path, so a/.highres/b~original.png becomes a/b.png.
        RequestBuilder<Drawable> request = Glide.with(entry.adapter.dialog.getContext())
                .load(entry.item.source == 0 ? "file:///android_asset/" + entry.item.assetPath :
                        ContentHost.baseUrl + entry.item.folder +
                                entry.item.path.replace("~original", "").replace(".highres/", ""))
                .transition(DrawableTransitionOptions.withCrossFade(entry.adapter.transform))
                .placeholder(R.color.placeholderSialogFramesMain)
                .priority(Priority.NORMAL)
                .centerInside();

        // run must execute on the main thread, because Glide's into requires it.
        request.into(entry.holder.image);
    }
}
