/*
 * Reinserts a layer view into the editor's layer container at the given index and fades it in with
 * the alpha50to100 animation; ListReorderListener posts it after removing the view.
 */
package app.editor;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.atsdev.seapictureframes.R;

public final class AddViewRunnable
        implements Runnable {
    public final FrameEditor owner;
    public final View view;
    public final int index;

    public AddViewRunnable(FrameEditor editor, View view, int index) {
        this.owner = editor;
        this.view = view;
        this.index = index;
    }

    @Override
    public final void run() {
        this.owner.layerContainer.addView(this.view, this.index);
        this.view.startAnimation(AnimationUtils.loadAnimation(this.owner.getBaseContext(), R.anim.alpha50to100));
    }
}
