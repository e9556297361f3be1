/*
 * Marks the tapped font as selected in its FontPickerDialog, redraws the list so the highlight
 * moves, and plays the press animation. It then applies the font through a FontSelectTask posted
 * 100 ms later.
 */
package app.dialogs;

import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.atsdev.seapictureframes.R;

/** Selects a font in the list and applies it after a short delay. */
public final class FontClickListener implements View.OnClickListener {
    public final FontPickerDialog.FontAdapter holder;

    public final int position;

    public final Typeface typeface;

    public final String fontName;

    public FontClickListener(int position, Typeface typeface, FontPickerDialog.FontAdapter holder, String fontName) {
        this.holder = holder; this.position = position; this.typeface = typeface; this.fontName = fontName;
    }

    @Override
    public void onClick(View v) {
        FontPickerDialog fontDialog = holder.dialog;
        fontDialog.selectedPosition = position;
        fontDialog.fontAdapter.notifyDataSetChanged();
        v.startAnimation(AnimationUtils.loadAnimation(fontDialog.activity, R.anim.scale_press));
        // The Handler is bound to the thread handling the click, so the task runs there after the
        // press animation has started.
        new Handler().postDelayed(new FontSelectTask(position, typeface, holder, fontName), 100L);
    }
}
