package app.dialogs;

import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;

import com.atsdev.seapictureframes.R;

/**
 * Toggle: scale_press animation, then the background (none when checked, the holder's picture when not).
 * owner = TextHolder.
 */
public final class CheckedChangeListener2 implements CompoundButton.OnCheckedChangeListener {
    public final TextHolder owner;

    public CheckedChangeListener2(TextHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Runs on every change, including setChecked calls from code. Checked clears the
        // background; unchecked restores frame.backgroundRes.
        buttonView.startAnimation(
                AnimationUtils.loadAnimation(owner.activity, R.anim.scale_press));
        if (isChecked) {
            owner.contentView.setBackground(null);
        } else {
            owner.contentView.setBackground(owner.picture);
        }
    }
}
