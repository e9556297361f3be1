package app.dialogs;

import android.view.View;
import android.widget.TextView;

import com.atsdev.seapictureframes.R;

import java.io.File;

import app.util.DialogHelper;

/**
 * FolderDialog's OK: makes the folder named in the input inside the folder the dialog shows
 * (contentText) and closes the dialog; an empty or taken name is told on the error line instead.
 */
public final class FolderConfirmClickListener implements View.OnClickListener {
    public final FolderDialog dialog;
    public final TextView errorView;

    public FolderConfirmClickListener(FolderDialog dialog, TextView errorView) {
        this.dialog = dialog;
        this.errorView = errorView;
    }

    @Override
    public void onClick(View view) {
        String name = dialog.inputField.getText().toString().trim();
        File folder = new File(dialog.contentText, name);
        if (name.length() == 0 || folder.exists() || !folder.mkdirs()) {
            errorView.setText(name.length() == 0 ? R.string.FolderNameEmpty : R.string.FolderExists);
            errorView.setVisibility(View.VISIBLE);
            return;
        }
        DialogHelper.dismiss(dialog);
    }
}
