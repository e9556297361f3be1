/*
 * Routes sticker picks and category-list clicks. A picked sticker is handled by its category type.
 * Types 8 and 11 only notify the category listener. Type 7 notifies it and then closes the sticker
 * dialog, except for Border, Form and Layout. Type 2 opens the shared text dialog on the item, and
 * type 12 adds an arrow or an overlay. A click skips type 9 and otherwise goes to the category's
 * own listener or to ItemClickListener2. The activity must be a FrameEditor for picks and an
 * ImageEditor for clicks.
 */
package app.editor;

import android.app.Activity;
import android.view.View;

import app.dialogs.TextHolder;
import app.dialogs.StickerDialog;
import app.util.DialogHelper;
import model.OverlayItem;
import model.StickerCategory;

public final class ItemMenuListener
        implements StickerDialog.OnStickerSelectedListener, it.sephiroth.android.library.widget.AdapterView.OnItemClickListener {
    public final Activity activity;

    public ItemMenuListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStickerSelected(OverlayItem overlayItem, int position, StickerCategory stickerCategory) {
        // The cast comes before the null checks, so an activity of another type fails even when
        // the item is null.
        FrameEditor editor = (FrameEditor) this.activity;
        if (overlayItem == null) return;
        if (stickerCategory == null) return;
        switch (stickerCategory.type) {
            case 8:
            case 11: {
                if (stickerCategory.listener != null) {
                    stickerCategory.listener.onItemPicked(position);
                }
                return;
            }
            case 7: {
                if (stickerCategory.listener != null) {
                    stickerCategory.listener.onItemPicked(position);
                }
                if (stickerCategory.name.equals("Border") || stickerCategory.name.equals("Form") || stickerCategory.name.equals("Layout")) {
                    return;
                }
                break;
            }
            case 2: {
                if (editor.imageDialog == null) {
                    // The dialog is built once and reused; setItem is called after show on every
                    // pick.
                    editor.imageDialog = new TextHolder(editor, new BitmapCallback(editor));
                }
                editor.imageDialog.show();
                editor.imageDialog.setItem(overlayItem);
                return;
            }
            case 12: {
                int kind = overlayItem.type;
                // Item types 1 and 4 become overlays whatever the category name is; the sticker
                // dialog then closes after the switch.
                if (kind != 1 && kind != 4) {
                    if (stickerCategory.name.equals("Arrow")) {
                        editor.addArrow(overlayItem);
                    } else {
                        editor.addOverlay(overlayItem);
                        if (editor.stickerDialog != null) {
                            DialogHelper.dismiss(editor.stickerDialog);
                        }
                    }
                } else {
                    editor.addOverlay(overlayItem);
                }
                break;
            }
            default:
                return;
        }
        // Only types 7 and 12 reach this point; a null dialog leaves nothing to close.
        if (editor.stickerDialog != null) {
            DialogHelper.dismiss(editor.stickerDialog);
            return;
        }
    }

    @Override
    public final void onItemClick(it.sephiroth.android.library.widget.AdapterView<?> parent, View view, int position, long itemId) {
        ImageEditor imageEditor = (ImageEditor) this.activity;
        StickerCategory stickerCategory = imageEditor.categories.get(position);
        // Type 9 categories do nothing when clicked here.
        if (stickerCategory.type != 9) {
            if (stickerCategory.listener != null) {
                stickerCategory.listener.onClick(view, stickerCategory);
            } else {
                new ItemClickListener2(imageEditor).onItemClick(parent, view, position, itemId);
            }
        }
    }
}
