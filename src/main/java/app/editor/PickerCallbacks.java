/*
 * Answers the FrameEditor's photo source dialog in three ways. Picking a file opens the editor's
 * gallery. Picking from the gallery starts MultiPhotoActivity for one photo. A chosen bitmap
 * closes the source and picker dialogs, then opens a PicBorderDialog whose result goes to a kind 1
 * ImageCaptureCallback.
 */
package app.editor;

import android.content.Intent;
import android.graphics.Bitmap;

import com.main.GridPhoto_Activity;
import com.main.MultiPhotoActivity;

import app.dialogs.PhotoSourceDialog;
import app.dialogs.PicBorderDialog;
import app.util.DialogHelper;

public final class PickerCallbacks implements PhotoSourceDialog.Listener {
	
	@Override
	public final void onPickFile() {
		// Delegates entirely to the editor's own gallery opening.
		owner.openGallery();
	}
	
	@Override
	public final void onPickFromGallery() {
		Intent intent = new Intent(owner.activity, MultiPhotoActivity.class);
		intent.setAction("at.ACTION_PICK");
		intent.putExtra("KEY_NUMBER_PHOTO", 1);
		// Asks for exactly one photo. Request code 567 identifies this pick when the
		// result comes back.
		owner.activity.startActivityForResult(intent, 567);
	}

	@Override
	public final void onBitmapChosen(Bitmap bitmap) {
		// Both pick dialogs close before the border dialog opens, so only that one is left
		// showing.
		DialogHelper.dismiss(owner.sourceDialog);
		DialogHelper.dismiss(owner.pickerDialog);
		
		// Kind 1 selects which branch of ImageCaptureCallback handles the bordered result.
		PicBorderDialog cropDialog = new PicBorderDialog(owner.activity, bitmap, new ImageCaptureCallback(1, this));

		cropDialog.show();
	}
	
	public final FrameEditor owner;

	/**
	 * The GridPhoto_Activity argument is stored as a FrameEditor, so it must be one.
	 */
	public PickerCallbacks(GridPhoto_Activity owner) {
		super();
		this.owner = owner;
	}
}
