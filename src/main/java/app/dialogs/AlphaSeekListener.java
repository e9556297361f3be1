package app.dialogs;

import com.warkiz.tickseekbar.OnSeekChangeListener;
import com.warkiz.tickseekbar.SeekParams;
import com.warkiz.tickseekbar.TickSeekBar;

/**
 * The colour picker's alpha slider: keeps its value as "ColorAlpha", which the next picker opens
 * with. The swatches and the colour bar read the slider when they hand a colour over.
 */
public final class AlphaSeekListener implements OnSeekChangeListener {
    public final ColorPickerDialog dialog;

    public AlphaSeekListener(ColorPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSeeking(SeekParams seekParams) {
        dialog.settings.putInt("ColorAlpha", seekParams.progress);
    }

    @Override
    public void onStartTrackingTouch(TickSeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(TickSeekBar seekBar) {
    }
}
