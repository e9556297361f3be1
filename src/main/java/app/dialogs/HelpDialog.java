/*
 * A fixed help screen: onCreate sets its layout, applies DialogHelper.setup and wires the one
 * button to close it.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.atsdev.seapictureframes.R;

import app.util.DialogHelper;

/** How to use the app, in short; its button closes it. */
public final class HelpDialog extends Dialog {

    public HelpDialog(Activity activity) {
        super(activity, R.style.DialogTheme);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_help);
        DialogHelper.setup(this);
        // Closing goes through DialogHelper.dismiss, the same path the other dialogs here use,
        // rather than calling dismiss() directly.
        findViewById(R.id.dialog_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHelper.dismiss(HelpDialog.this);
            }
        });
    }
}
