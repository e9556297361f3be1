/*
 * Dispatches a tap on the ImageEditor's category list by the category's type. Several types open
 * the rate page, another activity, the photo picker, or the category's own listener. Other
 * categories open when unlocked, and otherwise show a reward dialog. Categories with a trial get a
 * new RewardDialog that shows the trial. The rest reuse a single RewardDialog2 kept on the editor.
 */
package app.editor;

import android.content.Intent;
import android.view.View;

import com.main.AppActivity;

import app.dialogs.RewardDialog;
import app.dialogs.RewardDialog2;
import app.rating.RateHelper;
import it.sephiroth.android.library.widget.AdapterView;
import model.StickerCategory;
import settings.Prefs;
import utils.PickerLauncher;

public final class ItemClickListener2 implements AdapterView.OnItemClickListener {
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int index, long id) {
		
		StickerCategory cat = (StickerCategory) owner.categories.get(index);
		// Type 9 entries ignore taps.
		if (cat.type == 9)
			return;
		
		if (cat.type == 3) {
			RateHelper.openRatePage(owner.activity);
		} else if (cat.type == 4) {
			owner.startActivity(new Intent(owner.activity, AppActivity.class));
		}
		else if (cat.type == 5){
			// The global mode is set before launching the picker, and request code 2000 identifies
			// this pick's result.
			Prefs.appMode = 2;
			PickerLauncher.launch(owner, 2000);
		} 
		else if (cat.type == 6) {
			cat.listener.onClick(view, cat);
		}
		else if (cat.type == 8 || cat.unlocked) {
			owner.openCategory(cat);
		} else {
			if (EditorUtils.hasTrial(cat.name)) {
				RewardDialog rd = new RewardDialog(owner.activity, cat.items, new LoadCallbackHandler(owner, cat));
				rd.show();
				rd.showTrial(cat.name);
			} else {
				// The unlock dialog is built once and reused. Its listener is replaced on each tap
				// so it acts on the category just tapped, and the items are set after show.
				if (owner.unlockDialog == null) {
					owner.unlockDialog = new RewardDialog2(owner.activity);
				}
				owner.unlockDialog.listener = new AdapterRefreshCallback(owner, cat);
				owner.unlockDialog.show();
				owner.unlockDialog.updateItems(cat.items);
			}
		}
	}
	
	public final ImageEditor owner;

	public ItemClickListener2(ImageEditor owner) {
		this.owner = owner;
	}
}
