package app.editor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.atsdev.seapictureframes.R;

import common.PremiumUtils;
import toast.ToastUtils;
import app.util.DialogHelper;

/**
 * Handles the outcome of SaveBitmapTask; a null uris[0] means the save failed.
 */
public final class SaveResultTask implements Runnable {
	
	public final ImageEditor editor;

	@Override
	public final void run() {
		if (uris[0] == null) {
			editor.onSaveFinished(false);
			ToastUtils.show(Toast.LENGTH_SHORT, 3, editor.getBaseContext(), editor.getString(R.string.savefail));
		} else {
			editor.onSaveFinished(true);
			// With returnResult, the new path goes back to the caller and the editor finishes.
			// Otherwise the result screen opens.
			if (editor.returnResult) {
				// The ad is skipped for premium users or when none is loaded. Otherwise the
				// listener carries on after the ad.
				if (PremiumUtils.isPremium || editor.adHelper == null || !editor.adHelper.isLoaded()) {
					DialogHelper.dismiss(editor.progressDialog);
					Intent result = new Intent().putExtra("newpath", uris[0].getPath());
					editor.setResult(Activity.RESULT_OK, result);
					editor.finish();
				} else {
					editor.adHelper.listener = new ResultCallback(editor, uris);
					if (editor.adHelper.ad != null)
						editor.adHelper.ad.show(editor.adHelper.activity);
				}
			} else {
				if (PremiumUtils.isPremium || editor.adHelper == null || !editor.adHelper.isLoaded()) {
					EditorUtils.openResult(editor.activity, uris[0].getPath());
				} else {
					editor.adHelper.listener = new ImagePathCallback(editor, uris);
					if (editor.adHelper.ad != null)
						editor.adHelper.ad.show(editor.adHelper.activity);
				}
			}
		}
	}

	public final Uri[] uris;

	public SaveResultTask(ImageEditor editor, Uri[] uris) {
		this.editor = editor;
		this.uris = uris;
	}
}
