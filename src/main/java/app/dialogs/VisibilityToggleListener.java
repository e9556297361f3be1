/*
 * Switches a CaptionDialog's sourceText between automatic sizing and the manual size from the
 * rubber seek bar, hiding the bar whenever auto-size is on.
 */
package app.dialogs;

import android.view.View;
import android.widget.CompoundButton;

import androidx.core.widget.TextViewCompat;

import com.rubberpicker.RubberSeekBar;

public final class VisibilityToggleListener implements CompoundButton.OnCheckedChangeListener {
    
    public final CaptionDialog owner;
    public final RubberSeekBar bar;
    
    public VisibilityToggleListener(CaptionDialog owner, RubberSeekBar bar) {
        this.owner = owner;
        this.bar = bar;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Checked hides the bar and unchecked shows it. A null bar is skipped, but sourceText
        // still gets uniform or no auto-size.
        if (checked) {
            if (bar != null) {
                bar.setVisibility(View.GONE);
            }
            // Uniform auto-size with library defaults scales the text to its bounds, so the manual
            // size bar has no use and is hidden.
            TextViewCompat.setAutoSizeTextTypeWithDefaults(owner.sourceText, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        } else {
            if (bar != null) {
                bar.setVisibility(View.VISIBLE);
            }
            // With auto-size off, sourceText keeps a fixed size, which SeekBarListener sets when
            // the bar is released.
            TextViewCompat.setAutoSizeTextTypeWithDefaults(owner.sourceText, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
        }
    }
}
