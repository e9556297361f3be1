package app.dialogs;

import android.view.View;
import android.widget.CompoundButton;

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
        // still gets 1 or 0.
        if (checked) {
            if (bar != null) {
                bar.setVisibility(View.GONE);
            }
            androidx.core.widget.TextViewCompat.setAutoSizeTextTypeWithDefaults(owner.sourceText, 1);
        } else {
            if (bar != null) {
                bar.setVisibility(View.VISIBLE);
            }
            androidx.core.widget.TextViewCompat.setAutoSizeTextTypeWithDefaults(owner.sourceText, 0);
        }
    }
}
