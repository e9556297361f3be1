package app.dialogs;

import android.util.Log;

import com.atsdev.seapictureframes.R;
import com.bumptech.glide.c_2;
import com.bumptech.glide.k_2;
import com.bumptech.glide.o_2;

/**
 * The second and last attempt: it loads the backup address at NORMAL priority with no listener, so
 * a failure here is not retried again.
 */
public final class ImageLoadRunnable implements Runnable {
    @Override
    public final void run() {
        Log.e("AAA", "Load sever 2 : " + source.photo.getBackupUrl());
        ((o_2) ((o_2) ((o_2) c_2.d(source.adapter.dialog.getContext()).r(source.photo.getBackupUrl()).S(s2.d_2.c(source.adapter.transitionFactory)).s(R.color.placeholderSialogFramesMain)).t(k_2.NORMAL)).d()).I(source.holder.image);
    }
    public final FramesDialog.FramesAdapter.LoadCallback source;

    public ImageLoadRunnable(FramesDialog.FramesAdapter.LoadCallback source) {
        this.source = source;
    }
}
