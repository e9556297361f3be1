/*
 * Handles clicks for several dialogs and one activity, choosing the action by kind and casting
 * target to the class that kind expects. Kind 0 commits a caption edit, kinds 1 to 3 only close
 * their dialog, and 4 reports the random pick before closing. Kind 5 records that the tap-and-hold
 * tutorial was seen, and any other value sends the result activity back to home.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.main.ResuitData_Activty;

import app.common.ItemHelper;
import app.util.DialogHelper;

/** Handles clicks for several dialogs, by `kind`. */
public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DispatchClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                CaptionDialog captionDialog = (CaptionDialog) target;
                // The shadow default depends on the caption: caption 3 starts without a shadow and
                // every other id with one, until a value is stored under SHADOW plus the id.
                boolean shadow = captionDialog.captionId == 3
                        ? captionDialog.prefs.getBoolean("SHADOW" + captionDialog.captionId, false)
                        : captionDialog.prefs.getBoolean("SHADOW" + captionDialog.captionId, true);
                captionDialog.callback.onCaptionChanged(captionDialog.captionInput, shadow, captionDialog.textGravity, captionDialog.gradientColors, captionDialog.strokeEnabled, captionDialog.textSize);
                // The font name is stored per caption id, for example under KEY_FONTNAME2 for
                // caption 2, after the callback has received the edit.
                captionDialog.prefs.putString("KEY_FONTNAME" + captionDialog.captionId, captionDialog.fontName);
                RecentTextDialog.saveRecentText(captionDialog.captionInput.getText().toString());
                DialogHelper.dismiss(captionDialog);
                break;
            }
            case 1: {
                ColorEditDialog colorDialog = (ColorEditDialog) target;
                colorDialog.getClass();
                DialogHelper.dismiss(colorDialog);
                break;
            }
            case 2: {
                ListSelectDialog listDialog = (ListSelectDialog) target;
                listDialog.getClass();
                DialogHelper.dismiss(listDialog);
                break;
            }
            case 3: {
                SizeDialog sizeDialog = (SizeDialog) target;
                sizeDialog.getClass();
                DialogHelper.dismiss(sizeDialog);
                break;
            }
            case 4: {
                RandomPictureDialog randomDialog = (RandomPictureDialog) target;
                if (randomDialog.listener != null) {
                    // selectedIndex must be a valid index into pictures when a listener is set;
                    // the pick is reported before the dialog closes.
                    randomDialog.listener.onPicked(randomDialog.selectedIndex, randomDialog.pictures.get(randomDialog.selectedIndex));
                }
                DialogHelper.dismiss(randomDialog);
                break;
            }
            case 5: {
                Dialog tutorialDialog = (TapHoldTutorialDialog) target;
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(tutorialDialog.getContext());
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("KEY_TUT_TAPHOLD", true);
                // commit writes synchronously, so the flag is saved before the dialog closes.
                editor.commit();
                DialogHelper.dismiss(tutorialDialog);
                break;
            }
            default: {
                ResuitData_Activty resultActivity = (ResuitData_Activty) target;
                resultActivity.getClass();
                ItemHelper.backToHome(resultActivity);
                break;
            }
        }
    }
}
