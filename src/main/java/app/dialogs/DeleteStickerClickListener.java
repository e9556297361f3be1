/*
 * Deletes one sticker when its control is clicked: removes it from the owner's ObjectBox box and
 * refreshes the owner's adapter. If the box is then empty, it recolours the add button and shows
 * the empty view.
 */
package app.dialogs;

import android.graphics.Color;
import android.view.View;

import com.bean.Note_MySticker;
import com.github.nikartm.button.FitButton;

import io.objectbox.Box;

import app.ui.AccessoryCatalog;

public final class DeleteStickerClickListener implements View.OnClickListener {
    @Override
    public final void onClick( View view) {

        Box<Note_MySticker> box = adapter.owner.stickerBox;
        box.remove(sticker);
        adapter.owner.adapter.notifyDataSetChanged();

        // The check uses the stored count rather than the adapter's list; removing the last
        // remaining sticker brings the count to 0 and triggers the empty state.
        if (adapter.owner.stickerBox.count() == 0L) {
            FitButton button = adapter.owner.addButton;
            if (button != null) {
                button.setButtonColor(Color.parseColor("#66BB6A"));
            }
            AccessoryCatalog.setVisibility(adapter.owner.emptyView, View.VISIBLE);
        }

    }
    public final StickerGrid.MyStickerAdapter adapter;
    public final Note_MySticker sticker;


    public DeleteStickerClickListener(StickerGrid.MyStickerAdapter adapter, Note_MySticker sticker) {
        super();
        this.adapter = adapter;
        this.sticker = sticker;
    }

}
