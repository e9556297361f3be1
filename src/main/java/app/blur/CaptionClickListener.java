/*
 * Opens the editor's text editor for the caption tool. A tap is handled exactly like a long press,
 * and picking an item by index does nothing.
 */
package app.blur;

import android.view.View;

import model.StickerCategory;

public final class CaptionClickListener implements StickerCategory.CategoryListener {
    public final CollageEditorActivity activity;


    @Override
    public void onItemPicked(int position) {
    }

    @Override
    public void onClick(View view, StickerCategory item) {
        this.onLongClick(view, item);
    }

    @Override
    public void onLongClick(View view, StickerCategory item) {
        activity.showTextEditor();
    }

    public CaptionClickListener(CollageEditorActivity activity) {
        this.activity = activity;
    }
}
