/*
 * Switches a ViewFlipper between two pages from a radio group: radio0 shows child 0, and any other
 * checked id shows child 1.
 */
package app.editor;

import android.widget.RadioGroup;
import android.widget.ViewFlipper;

import com.atsdev.seapictureframes.R;

public final class TabSwitchListener implements RadioGroup.OnCheckedChangeListener {

    public final ViewFlipper flipper;

    public TabSwitchListener(ViewFlipper flipper) {
        this.flipper = flipper;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        flipper.setDisplayedChild(checkedId == R.id.radio0 ? 0 : 1);
    }
}
