/*
 * Completes a save on the handler's thread. A null uris[0] means failure, reported with a toast.
 * Otherwise success is reported, and the path is either returned to the caller or opened. When the
 * user isn't premium and an ad is loaded, the ad is shown first. ResultCallback or
 * ImagePathCallback, set as the ad helper's listener with the same uris, then takes over.
 */
package app.editor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.atsdev.seapictureframes.R;

import common.PremiumUtils;
import toast.ToastUtils;
import app.util.DialogHelper;

public final class SaveResultTask implements Runnable {
	
	public final ImageEditor page;

	@Override
	public final void run() {
		if (uris[0] == null) {
			page.onSaveFinished(false);
			ToastUtils.show(Toast.LENGTH_SHORT, 3, page.getBaseContext(), page.getString(R.string.savefail));
		} else {
			page.onSaveFinished(true);
			// returnResult picks between handing the path back with setResult and finish, or
			// opening it with EditorUtils.openResult.
			if (page.returnResult) {
				if (PremiumUtils.isPremium || page.adHelper == null || !page.adHelper.isLoaded()) {
					DialogHelper.dismiss(page.progressDialog);
					// The newpath extra carries the file path of the saved Uri.
					Intent result = new Intent().putExtra("newpath", uris[0].getPath());
					page.setResult(Activity.RESULT_OK, result);
					page.finish();
				} else {
					// The progress dialog is not dismissed on this branch; the new listener gets
					// the editor and uris.
					page.adHelper.listener = new ResultCallback(page, uris);
					if (page.adHelper.ad != null)
						page.adHelper.ad.show(page.adHelper.activity);
				}
			} else {
				if (PremiumUtils.isPremium || page.adHelper == null || !page.adHelper.isLoaded()) {
					EditorUtils.openResult(page.activity, uris[0].getPath());
				} else {
					page.adHelper.listener = new ImagePathCallback(page, uris);
					if (page.adHelper.ad != null)
						page.adHelper.ad.show(page.adHelper.activity);
				}
			}
		}
	}

	public final Uri[] uris;

	public SaveResultTask(ImageEditor page, Uri[] uris) {
		this.page = page;
		this.uris = uris;
	}
}
