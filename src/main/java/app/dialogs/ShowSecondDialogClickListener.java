/*
 * Click listener that builds and shows a new WhatsNewDialog on every click, attached to the
 * settings dialog's activity.
 */
package app.dialogs;

import android.view.View;

/**
 * Click: opens a WhatsNewDialog.
 * host = SettingNextDialog.
 */
public final class ShowSecondDialogClickListener implements View.OnClickListener {
    public final SettingNextDialog host;

    public ShowSecondDialogClickListener(SettingNextDialog host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        new WhatsNewDialog(host.activity).show();
    }
}
