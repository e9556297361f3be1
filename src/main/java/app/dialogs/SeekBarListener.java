package app.dialogs;

import android.util.TypedValue;

import com.rubberpicker.RubberSeekBar;

public final class SeekBarListener implements RubberSeekBar.a_2 {

    public final CaptionDialog owner;

    public SeekBarListener(CaptionDialog owner) {
        this.owner = owner;
    }

    @Override
    public void c(RubberSeekBar rubberSeekBar, int value) {
        owner.textSize = value;
        owner.captionInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, owner.textSize);
    }

    @Override
    public void b(RubberSeekBar rubberSeekBar) {
        owner.textSize = rubberSeekBar.getCurrentValue();
        owner.sourceText.setTextSize(TypedValue.COMPLEX_UNIT_SP, owner.textSize);
        owner.prefs.putInt("KEY_TEXTSIZE" + owner.captionId, owner.textSize);
    }

    @Override
    public void a() {
    }
}
