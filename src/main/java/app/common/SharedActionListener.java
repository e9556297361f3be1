package app.common;

import android.view.View;

import app.dialogs.ItemSelectListener;
import app.dialogs.StickerDialog;
import utils.ImageUtils;

/**
 * The sticker sheet's Random button: shows a random sticker of the current category;
 * saving it selects that sticker in the grid. kind is not read.
 */
public final class SharedActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SharedActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        StickerDialog dialog = (StickerDialog) target;
        ImageUtils.showPictureDialog(dialog.activity, dialog.currentSet, null, new ItemSelectListener(dialog));
    }
}
