/*
 * Handles a tap on a sticker cell in StickerDialog. It looks up the sticker at the tapped position
 * and reports it, with that position and the dialog's current set, to the selection listener. It
 * then moves the adapter's highlight to the position and refreshes the grid.
 */
package app.dialogs;

import android.view.View;
import android.widget.AdapterView;

import model.OverlayItem;

public final class FrameItemClickListener implements AdapterView.OnItemClickListener {
    
    public final StickerDialog owner;
    
    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
        OverlayItem sticker = owner.stickers.get(position);
        StickerDialog.OnStickerSelectedListener listener = owner.listener;
        // With a null listener the tap only moves the highlight.
        if (listener != null) {
            listener.onStickerSelected(sticker, position, owner.currentSet);
        }
        StickerDialog.StickerAdapter stickerAdapter = owner.adapter;
        if (stickerAdapter != null) {
            stickerAdapter.selectedPosition = position;
            stickerAdapter.notifyDataSetChanged();
        }
    }
    
    public FrameItemClickListener(StickerDialog owner) {
        this.owner = owner;
    }
}
