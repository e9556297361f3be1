/*
 * Handles a sticker tap in StickerGrid. It first tells the grid's listener, if any, that a
 * selection has started, then loads the sticker's file as a bitmap with Glide and hands the result
 * to StickerLoadListener.
 */
package app.dialogs;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import text.StringBuilderFactory;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

public final class StickerItemClickListener implements AdapterView.OnItemClickListener {
    public final StickerGrid owner;

    public StickerItemClickListener(StickerGrid owner) {
        this.owner = owner;
    }

    /**
     * position indexes the stickers in adapter, so it must be a valid position in that list.
     */
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        if (owner.listener != null) {
            owner.listener.onSelectionStart();
        }
        RequestBuilder<Bitmap> request = Glide.with(owner.getContext()).asBitmap().load(StringBuilderFactory.create("file://").append(owner.adapter.getStickers().get(position).text).toString()).priority(Priority.HIGH).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        request.into(new StickerLoadListener(owner));
    }
}
