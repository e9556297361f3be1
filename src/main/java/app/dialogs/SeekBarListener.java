/*
 * Keeps a CaptionDialog's text size in step with a rubber seek bar. While dragging, only
 * captionInput is resized, in sp. On release, sourceText takes the final value, and the value is
 * saved under "KEY_TEXTSIZE" plus captionId, for example "KEY_TEXTSIZE2" for captionId 2.
 */
package app.dialogs;

import android.util.TypedValue;

import com.rubberpicker.RubberSeekBar;

public final class SeekBarListener implements RubberSeekBar.OnRubberSeekBarChangeListener {

    public final CaptionDialog owner;

    public SeekBarListener(CaptionDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(RubberSeekBar rubberSeekBar, int value, boolean fromUser) {
        owner.textSize = value;
        owner.captionInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, owner.textSize);
    }

    @Override
    public void onStopTrackingTouch(RubberSeekBar rubberSeekBar) {
        // The final value is read again from the bar on release, so what is stored is the value
        // the bar settled on.
        owner.textSize = rubberSeekBar.getCurrentValue();
        owner.sourceText.setTextSize(TypedValue.COMPLEX_UNIT_SP, owner.textSize);
        owner.prefs.putInt("KEY_TEXTSIZE" + owner.captionId, owner.textSize);
    }

    @Override
    public void onStartTrackingTouch(RubberSeekBar rubberSeekBar) {
    }
}
