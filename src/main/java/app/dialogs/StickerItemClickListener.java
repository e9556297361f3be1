package app.dialogs;

import android.view.View;
import android.widget.AdapterView;

import com.bean.Note_MySticker;

import engine.CachePolicy;
import textutil.StringBuilderFactory;
import threading.CallbackExecutors;

public final class StickerItemClickListener implements AdapterView.OnItemClickListener {
    public final StickerGrid owner;

    public StickerItemClickListener(StickerGrid stickerGrid) {
        this.owner = stickerGrid;
    }

    /**
     * i indexes the stickers in stickerStore, so it must be a valid position in that list.
     */
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        StickerGrid stickerGrid = this.owner;
        // The listener is optional and is notified before the load starts.
        if (stickerGrid.listener != null) {
            stickerGrid.listener.onSelectionStart();
        }
        com.bumptech.glide.o_2 request = (com.bumptech.glide.o_2) ((com.bumptech.glide.o_2) ((com.bumptech.glide.o_2) com.bumptech.glide.c_2.d(stickerGrid.getContext()).d().P(StringBuilderFactory.create("file://").append(((Note_MySticker) stickerGrid.stickerStore.getStickers().get(i)).text).toString()).t(com.bumptech.glide.k_2.HIGH)).y()).g(CachePolicy.DEFAULT);
        // The result is delivered to StickerLoadListener through the DEFAULT callback executor.
        request.J(new StickerLoadListener(stickerGrid), null, request, CallbackExecutors.DEFAULT);
    }
}
