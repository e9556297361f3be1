package app.dialogs;

import android.graphics.Color;
import android.view.View;

import com.bean.Note_MySticker;
import com.github.nikartm.button.FitButton;

import io.objectbox.Box;

import app.ui.AccessoryCatalog;

/**
 * Deletes one sticker and refreshes the list. If that leaves the box empty, it recolours the add
 * button and shows the empty view.
 */
public final class DeleteStickerClickListener implements View.OnClickListener {
    @Override
    public final void onClick( View view) {
        StickerGrid.MyStickerAdapter holder = this.adapterHolder;
        Note_MySticker sticker = this.sticker;

        Box<Note_MySticker> box = holder.owner.stickerBox;
        box.remove(sticker);
        holder.owner.adapter.notifyDataSetChanged();

        // Counted after the delete, so removing the last sticker switches to the empty state.
        if (holder.owner.stickerBox.count() == 0L) {
            FitButton button = holder.owner.addButton;
            if (button != null) {
                button.setButtonColor(Color.parseColor("#66BB6A"));
            }
            AccessoryCatalog.applyVisibility(holder.owner.emptyView, View.VISIBLE);
        }

    }
    public final StickerGrid.MyStickerAdapter adapterHolder;
    public final Note_MySticker sticker;


    public DeleteStickerClickListener(StickerGrid.MyStickerAdapter adapterHolder, Note_MySticker sticker) {
        super();
        this.adapterHolder = adapterHolder;
        this.sticker = sticker;
    }

}
