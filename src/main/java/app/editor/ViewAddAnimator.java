/*
 * Runnable that inserts a layer view into the editor's container at index plus offset, then starts
 * a fade from the alpha50to100 animation resource. As ViewGroup.addView requires, the sum must lie
 * between 0 and the container's child count, or be -1 to append.
 */
package app.editor;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.atsdev.seapictureframes.R;

public final class ViewAddAnimator implements Runnable {
    public final ImageEditor activity;
    public final View view;
    public final int index;
    public final int offset;

    public ViewAddAnimator(ImageEditor activity, View view, int index,
                    int offset) {
        this.activity = activity;
        this.view = view;
        this.index = index;
        this.offset = offset;
    }

    @Override
    public void run() {
        activity.layerContainer.addView(view, index + offset);

        view.startAnimation(
                AnimationUtils.loadAnimation(activity.getBaseContext(), R.anim.alpha50to100));
    }
}
