package app.blur;

import android.view.View;

import model.StickerCategory;
import utils.ImageUtils;

/**
 * Text sticker tool (type 2). A tap opens its grid (the editor's sticker dialog); the long press
 * opens the random-picture dialog, whose pick is drawn by LoadDialogListener and becomes a layer.
 */
public final class TextSelectListener implements StickerCategory.CategoryListener {
    public final CollageEditorActivity activity;

    public TextSelectListener(CollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemPicked(int position) {
    }

    @Override
    public void onClick(View view, StickerCategory item) {
        ImageUtils.showPictureDialog(activity, item, null, new LoadDialogListener(this));
    }

    @Override
    public void onLongClick(View view, StickerCategory item) {
    }
}
