/*
 * Opens the given frame and shows a "select a frame" toast for the activity held by an
 * ActivityTimerTask. It does nothing if that activity is already finishing, so a closing screen
 * never gets new UI.
 */
package app.editor;

import android.widget.Toast;

import com.atsdev.seapictureframes.R;

import toast.ToastUtils;
import model.StickerCategory;

public final class SelectFrameRunnable implements Runnable {

    public final ActivityTimerTask owner;
    public final StickerCategory frame;

    public SelectFrameRunnable(ActivityTimerTask owner,
                               StickerCategory frame) {
        this.owner = owner;
        this.frame = frame;
    }

    @Override
    public void run() {
        if (!owner.activity.isFinishing()) {
            owner.activity.openItem(frame);
            ToastUtils.show(Toast.LENGTH_SHORT,
                    4,
                    owner.activity.getBaseContext(),
                    owner.activity.getString(R.string.SelectAFrames));
        }
    }
}
