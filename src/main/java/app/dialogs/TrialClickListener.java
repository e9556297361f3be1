/*
 * Uses up one trial on click. It stores remaining minus one in default preferences under "Trial"
 * plus key, notifies the RewardDialog's listener, then dismisses the dialog.
 */
package app.dialogs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import app.util.DialogHelper;

public final class TrialClickListener implements View.OnClickListener {

    public final RewardDialog dialog;
    public final int remaining;
    public final String key;

    public TrialClickListener(RewardDialog context, int remaining, String key) {
        this.dialog = context;
        this.remaining = remaining;
        this.key = key;
    }

    @Override
    public void onClick(View view) {
        // With no trials left, a click does nothing.
        if (remaining > 0) {
            Context context = dialog.getContext();
            String prefKey = "Trial" + key;
            // store the count with one trial used up
            int left = remaining - 1;
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
            // Example: remaining 3 and key "X" store 2 under "TrialX".
            editor.putInt(prefKey, left);
            // commit writes synchronously, so the new count is saved before the listener and
            // dismiss run.
            editor.commit();
            dialog.listener.onDismiss();
            DialogHelper.dismiss(dialog);
        }
    }
}
