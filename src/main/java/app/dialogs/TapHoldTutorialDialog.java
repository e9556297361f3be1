/*
 * Shows the tap-and-hold tutorial layout in a DialogTheme dialog, with its close button wired to a
 * DispatchClickListener of kind 5 that receives this dialog.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.atsdev.seapictureframes.R;
import com.github.nikartm.button.FitButton;

import app.util.DialogHelper;

public final class TapHoldTutorialDialog extends Dialog {

    public TapHoldTutorialDialog(Activity context) {
        super(context, R.style.DialogTheme);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_tut_taphold);
        DialogHelper.setup(this);

        final FitButton btnClose = findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new DispatchClickListener(5, this));
    }
}
