package app.util;

import android.app.Activity;

import app.dialogs.SettingNextDialog;

/**
 * What a language flag does once the language is saved: close the settings dialog, then restart the
 * activity (restart) and close the old one (closeActivity), so that the screen comes back in it.
 */
public final class LanguageChangeHandler implements SettingNextDialog.Callback {
    public final SettingNextDialog dialog;
    public final Activity activity;
    public final boolean restart;
    public final boolean closeActivity;

    public LanguageChangeHandler(SettingNextDialog dialog, Activity activity, boolean restart, boolean closeActivity) {
        this.dialog = dialog;
        this.activity = activity;
        this.restart = restart;
        this.closeActivity = closeActivity;
    }
}
