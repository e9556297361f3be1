package app.blur;

import app.dialogs.TextHolder;
import app.dialogs.RandomPictureDialog;

import model.OverlayItem;

public final class LoadDialogListener implements RandomPictureDialog.RandomPickListener {
    public final TextSelectListener owner;


    @Override
    public void onPicked(int index, OverlayItem item) {
        // The text-sticker dialog is built once and reused. setItem runs after show, so the item
        // goes to a visible dialog.
        if (owner.activity.textStickerDialog == null) {
            owner.activity.textStickerDialog = new TextHolder(owner.activity, new BitmapCallback(owner.activity));
        }

        owner.activity.textStickerDialog.show();
        owner.activity.textStickerDialog.setItem(item);
    }

    public LoadDialogListener(TextSelectListener owner) {
        this.owner = owner;
    }
}
