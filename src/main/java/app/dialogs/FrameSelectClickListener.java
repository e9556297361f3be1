package app.dialogs;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tap on a frame of FrameDialog hands it to the dialog's listener (when set) and closes the
 * dialog.
 */
public final class FrameSelectClickListener implements AdapterView.OnItemClickListener {
    public final FrameDialog dialog;

    public FrameSelectClickListener(FrameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (dialog.frameListener != null) {
            dialog.frameListener.onFrameSelected(dialog.frames.get(position));
        }
        dialog.dismiss();
    }
}
