/*
 * Hands a bitmap from the frame editor's image dialog to the FrameEditor and then closes the
 * sticker dialog, whether or not a bitmap came back; cancel does nothing.
 */
package app.editor;

import android.graphics.Bitmap;

import app.dialogs.TextHolder;
import app.util.DialogHelper;

public final class BitmapCallback implements TextHolder.Callback {
	
	@Override
	public final void onCancel() {}
	
	@Override
	public final void onBitmapReady(Bitmap bitmap) {
		if (bitmap != null)
			owner.addBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), owner.screenWidth / 4, (owner.screenWidth - bitmap.getWidth()) / 2, true);
		DialogHelper.dismiss(owner.stickerDialog);
	}
	
	public final FrameEditor owner;

	public BitmapCallback(FrameEditor owner) {
		this.owner = owner;
	}
}
