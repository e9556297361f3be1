/*
 * Handles clicks for two dialogs, chosen by kind. Kind 0 treats the dialog as a TextHolder and
 * gives its text view a random gradient of 2 to 4 colours. Any other kind dismisses the dialog as
 * a StickerDialog.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.atsdev.seapictureframes.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import ui.UiUtils;
import gradient.GradientHelper;
import app.util.DialogHelper;

public final class DialogClickListener2 implements View.OnClickListener {

    public final Dialog dialog;
    public final int kind;

    public DialogClickListener2(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                TextHolder textHolderDialog = (TextHolder) dialog;
                view.startAnimation(AnimationUtils.loadAnimation(textHolderDialog.activity, R.anim.scale_press));
                ArrayList cnt = UiUtils.colorList();
                // Shuffling first and then taking the first count entries picks list entries
                // without repeats. colorList must hold at least 4 entries, or get throws when
                // count is larger than the list.
                Collections.shuffle(cnt);
                // take between 2 and 4 of the shuffled values
                int count = new Random().nextInt(3) + 2;
                int[] items = new int[count];
                for (int i = 0; i < count; i++) {
                    items[i] = (int) cnt.get(i);
                }
                GradientHelper.apply(textHolderDialog.textView, items);
                return;
            }
            default: {
                StickerDialog stickerDialog = (StickerDialog) dialog;
                DialogHelper.dismiss(stickerDialog);
                return;
            }
        }
    }
}
