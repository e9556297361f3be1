package app.util;

import android.app.Activity;
import android.widget.ViewFlipper;

import com.atsdev.seapictureframes.R;

/**
 * The editor's bottom panels in a ViewFlipper (id viewFlipper): child 0 is the tool strip, child 1
 * the blur slider. reset() brings up the slider; showPrevious() steps back to the tools.
 */
public class PanelSwitcher {
    public ViewFlipper viewFlipper;

    public PanelSwitcher(Activity activity) {
        this.viewFlipper = activity.findViewById(R.id.viewFlipper);
    }

    public void reset() {
        this.viewFlipper.setDisplayedChild(1);
    }

    public void showPrevious() {
        this.viewFlipper.showPrevious();
    }
}
