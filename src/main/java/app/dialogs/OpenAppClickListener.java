/*
 * Click listener that starts AppActivity from the settings dialog's activity, using an intent with
 * no extras or flags.
 */
package app.dialogs;

import android.content.Intent;
import android.view.View;

import com.main.AppActivity;

public final class OpenAppClickListener implements View.OnClickListener {
    public final SettingNextDialog host;

    public OpenAppClickListener(SettingNextDialog host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        Intent main = new Intent(host.activity, AppActivity.class);
        host.activity.startActivity(main);
    }
}
