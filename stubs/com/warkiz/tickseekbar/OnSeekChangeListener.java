// Stand-in for warkiz TickSeekBar's listener (com.warkiz.tickseekbar.OnSeekChangeListener), which no registry here
// serves.
package com.warkiz.tickseekbar;

public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(TickSeekBar seekBar);

    void onStopTrackingTouch(TickSeekBar seekBar);
}
