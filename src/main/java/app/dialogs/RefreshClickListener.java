/*
 * Handles the ConfirmDialog's positive click in one of two ways chosen by rememberChoice. Without
 * it, the callback's onDone runs and the dialog is dismissed at once. With it, the icon spins and
 * onCloseClick runs on a new thread. A UiTask of kind 0 then finishes on the UI thread.
 */
package app.dialogs;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import app.util.DialogHelper;

public final class RefreshClickListener implements View.OnClickListener {
    public final ConfirmDialog owner;
    public RefreshClickListener(final ConfirmDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        if (owner.rememberChoice) {
            final View iconButton = owner.iconButton;
            // Spins the icon about its own centre. Each turn takes
            // 200 ms, and it keeps spinning until stopped.
            final RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(200L);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            iconButton.startAnimation(rotateAnimation);
            // Disabling the button blocks a second click from starting another background thread
            // while one is still running.
            owner.positiveButton.setEnabled(false);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    synchronized (this) {
                        owner.callback.onCloseClick();
                        owner.activity.runOnUiThread(new UiTask(0, RefreshClickListener.this));
                    }
                }
            }).start();
        }
        else {
            owner.callback.onDone();
            DialogHelper.dismiss(owner);
        }
    }
}
