package app.dialogs;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.atsdev.seapictureframes.R;

/**
 * kind 0: the caption dialog's template button: lists the recent captions; the one picked
 * replaces the caption's text (ListenerBridge.onRecentTextSelected).
 */
public final class RedoClick implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public RedoClick(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        CaptionDialog dialog = (CaptionDialog) target;
        view.startAnimation(AnimationUtils.loadAnimation(dialog.activity, R.anim.scale_press));
        new RecentTextDialog(dialog.activity, new ListenerBridge(dialog)).show();
    }
}
