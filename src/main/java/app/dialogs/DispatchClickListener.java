package app.dialogs;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.main.ResuitData_Activty;

import app.common.ItemHelper;
import app.util.DialogHelper;

/** Xử lý click theo `kind` cho nhiều dialog. */
public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Selects the branch. target must have the type that branch casts to, or onClick throws
     * ClassCastException. Every kind outside 0–5 takes the default branch.
     */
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
                CaptionDialog d0 = (CaptionDialog) target;
                // Shadow defaults to on, except caption 3, which defaults to off. For example, a
                // missing "SHADOW3" gives false.
                boolean sh = d0.captionId == 3
                        ? d0.prefs.getBoolean("SHADOW" + d0.captionId, false)
                        : d0.prefs.getBoolean("SHADOW" + d0.captionId, true);
                // callback must be non-null. It runs before the font name and recent text are
                // saved and before the dialog closes.
                d0.callback.onCaptionChanged(d0.captionInput, sh, d0.lastFontIndex, d0.gradientColors, d0.strokeEnabled, d0.textSize);
                d0.prefs.putString("KEY_FONTNAME" + d0.captionId, d0.fontName);
                RecentTextDialog.saveRecentText(d0.captionInput.getText().toString());
                DialogHelper.dismiss(d0);
                break;
            }
            case 1: {
                ColorEditDialog d1 = (ColorEditDialog) target;
                int i = ColorEditDialog.currentIndex;
                d1.getClass();
                DialogHelper.dismiss(d1);
                break;
            }
            case 2: {
                ListSelectDialog d2 = (ListSelectDialog) target;
                int i2 = ListSelectDialog.DEFAULT_MODE;
                d2.getClass();
                DialogHelper.dismiss(d2);
                break;
            }
            case 3: {
                SizeDialog d3 = (SizeDialog) target;
                int i3 = SizeDialog.DEFAULT_SIZE;
                d3.getClass();
                DialogHelper.dismiss(d3);
                break;
            }
            case 4: {
                RandomPictureDialog d4 = (RandomPictureDialog) target;
                if (d4.listener != null) {
                    // selectedIndex must be a valid index into pictures, or get throws. The
                    // listener runs before the dialog closes.
                    d4.listener.onPicked(d4.selectedIndex, d4.pictures.get(d4.selectedIndex));
                }
                DialogHelper.dismiss(d4);
                break;
            }
            case 5: {
                Dialog d5 = (TapHoldTutorialDialog) target;
                int i5 = TapHoldTutorialDialog.DEFAULT_VALUE;
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(d5.getContext());
                SharedPreferences.Editor ed = prefs.edit();
                ed.putBoolean("KEY_TUT_TAPHOLD", true);
                // commit writes synchronously, so the tutorial flag is stored before the dialog
                // closes.
                ed.commit();
                DialogHelper.dismiss(d5);
                break;
            }
            default: {
                ResuitData_Activty a1 = (ResuitData_Activty) target;
                int i6 = ResuitData_Activty.DEFAULT_INDEX;
                a1.getClass();
                ItemHelper.backToHome(a1);
                break;
            }
        }
    }
}
