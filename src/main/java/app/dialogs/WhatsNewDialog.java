/*
 * Shows the assets file update.txt as the what's-new text, with the OK button handled by
 * ClickHandler2 kind 3. saveVersion stores the app's versionName under "WN" in default
 * preferences, then dismisses the dialog. It runs at once if the content view is missing, or if
 * setting the text throws.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.atsdev.seapictureframes.R;
import com.github.nikartm.button.FitButton;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import app.util.DialogHelper;

public final class WhatsNewDialog extends Dialog {

    public final Activity activity;

    public WhatsNewDialog(Activity activity) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_whatnew);

        DialogHelper.setup(this);

        FitButton btnOk = findViewById(R.id.dialog_positive);
        if (btnOk != null) {
            btnOk.setOnClickListener(new ClickHandler2(this, 3));
        }

        final TextView message = findViewById(R.id.dialog_content);
        if (message != null) {
            try {

                StringBuilder text = new StringBuilder();
                try {
                    // Each line is appended with "\n", so the text ends in a newline. A missing or
                    // unreadable file is caught, and whatever was read, possibly nothing, is
                    // shown.
                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(activity.getAssets().open("update.txt")))) {
                        String line = null;
                        while ((line = reader.readLine()) != null) {
                            text.append(line).append("\n");
                        }
                    }
                } catch (IOException e) {
                }
                String content = text.toString();
                message.setText(content);
            } catch (Exception e) {
                // Any other failure while filling the text records the version and closes the
                // dialog.
                saveVersion();
            }
        } else {
            // Without a content view, the version is recorded and the dialog closes at once.
            saveVersion();
        }

        // Touches outside do not close it, so it closes through the OK button or saveVersion.
        setCanceledOnTouchOutside(false);
    }

    public void saveVersion() {
        try {
            String versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
            editor.putString("WN", versionName);
            // commit writes synchronously, before the dialog is dismissed.
            editor.commit();
        } catch (PackageManager.NameNotFoundException e) {
        }
        // The dismiss runs even when the package lookup fails and nothing is stored.
        DialogHelper.dismiss(this);
    }
}
