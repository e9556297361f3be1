/*
 * Reacts to check changes in two places, chosen by kind. Kind 0 is a TextHolder's bold toggle: it
 * combines with the italic toggle and restyles the text view with the holder's typeface. Any other
 * kind treats the target as an EditorPanel and hides its panel while checked.
 */
package app.dialogs;

import android.graphics.Typeface;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;

import com.atsdev.seapictureframes.R;

import app.editor.EditorPanel;
import app.ui.AccessoryCatalog;

public final class SwitchableCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final Object target;

    public SwitchableCheckedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton btn, boolean checked) {
        switch (kind) {
            case 0: {
                TextHolder dialogHost = (TextHolder) target;
                btn.startAnimation(AnimationUtils.loadAnimation(dialogHost.activity, R.anim.scale_press));
                boolean italicChecked = dialogHost.italicToggle.isChecked();
                // Example: bold checked with italic on gives BOLD_ITALIC. Bold unchecked with
                // italic on gives ITALIC. Neither gives NORMAL.
                int style = Typeface.NORMAL;
                if (checked) {
                    if (italicChecked) {
                        style = Typeface.BOLD_ITALIC;
                    } else {
                        style = Typeface.BOLD;
                    }
                } else if (italicChecked) {
                    style = Typeface.ITALIC;
                }
                dialogHost.textView.setTypeface(dialogHost.typeface, style);
                break;
            }
            default: {
                EditorPanel dialogHost = (EditorPanel) target;
                // Checked means GONE and unchecked means VISIBLE, the reverse of the usual show
                // switch.
                AccessoryCatalog.setVisibility(dialogHost.panel, checked ? View.GONE : View.VISIBLE);
                break;
            }
        }
    }
}
