package app.dialogs;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import app.util.DialogHelper;

/**
 * kind 1: the border dialog's OK: hands the bordered picture (the preview's bitmap) to the
 * callback and closes the dialog.
 */
public final class PositiveClickListener implements View.OnClickListener {
    public final PicBorderDialog owner;
    public final int kind;

    public PositiveClickListener(PicBorderDialog owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        owner.callback.onBitmapReady(((BitmapDrawable) owner.previewView.getDrawable()).getBitmap());
        DialogHelper.dismiss(owner);
    }
}
