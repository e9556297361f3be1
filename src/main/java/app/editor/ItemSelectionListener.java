/*
 * Handles a sticker chosen in the ImageEditor's sticker dialog according to the category type.
 * Types 7, 8 and 11 go to the category's own listener. Type 2 opens a reused text dialog filled
 * with the item. Type 12 adds the item as a photo layer or an arrow. A null item or category is
 * ignored, and any other type does nothing.
 */
package app.editor;

import app.dialogs.TextHolder;
import app.dialogs.StickerDialog;

import app.util.DialogHelper;
import model.OverlayItem;
import model.StickerCategory;

public final class ItemSelectionListener implements StickerDialog.OnStickerSelectedListener {

    public final ImageEditor owner;

    public ItemSelectionListener(ImageEditor owner) {
        this.owner = owner;
    }

    @Override
    public void onStickerSelected(OverlayItem item, int position, StickerCategory category) {
        if (item == null)
            return;

        if (category == null)
            return;

        switch (category.type) {
            case 11:
            case 8: {
                if (category.listener != null)
                    category.listener.onItemPicked(position);

                break;
            }
            case 7: {
                if (category.listener != null)
                    category.listener.onItemPicked(position);

                // The Border category keeps the dialog open after a pick. Other type-7 categories
                // close it.
                if (category.name.equals("Border"))
                    break;

                if (owner.stickerDialog != null)
                    DialogHelper.dismiss(owner.stickerDialog);

                break;
            }
            case 2: {
                // The text dialog is created on first use and then reused for later picks.
                if (owner.fontPicker == null) {
                    owner.fontPicker = new TextHolder(owner,
                            new BitmapResultListener(owner));
                }
                owner.fontPicker.show();
                owner.fontPicker.setItem(item);
                break;
            }
            case 12: {
                // Item types other than 0 to 4 add nothing, but the dialog is still closed below.
                switch (item.type) {
                    case 1:
                    case 4:
                        owner.addPhotoLayer(item);
                        break;
                    case 0:
                    case 2:
                    case 3:
                        if (category.name.equals("Arrow")) {
                            owner.addArrow(item);
                        } else {
                            owner.addPhotoLayer(item);
                            if (owner.stickerDialog != null)
                                DialogHelper.dismiss(owner.stickerDialog);
                        }
                        break;
                }

                // A type-12 pick ends with the dialog closed, arrows included.
                if (owner.stickerDialog != null)
                    DialogHelper.dismiss(owner.stickerDialog);
            }
        }
    }
}
