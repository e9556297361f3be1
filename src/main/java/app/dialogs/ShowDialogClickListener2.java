/*
 * Click listener that builds and shows a new HelpDialog on each click, over the settings dialog's
 * activity.
 */
package app.dialogs;

import android.view.View;

/**
 * Click: opens a HelpDialog.
 */
public final class ShowDialogClickListener2 implements View.OnClickListener {
    public final SettingNextDialog host;

    public ShowDialogClickListener2(SettingNextDialog host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        new HelpDialog(host.activity).show();
    }
}
