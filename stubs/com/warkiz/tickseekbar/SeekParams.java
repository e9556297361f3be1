// Stand-in for warkiz TickSeekBar's SeekParams (com.warkiz.tickseekbar), which no registry here serves: what
// OnSeekChangeListener.onSeeking is told about a change.
package com.warkiz.tickseekbar;

public class SeekParams {
    public TickSeekBar seekBar;
    public int progress;
    public float progressFloat;
    public boolean fromUser;

    SeekParams(TickSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
