/*
 * Flips a settings switch on click and saves its new state under KEY_SHOWFRAMES_START in the
 * settings dialog's store, so the saved value matches what the switch shows.
 */
package app.dialogs;

import android.view.View;

import com.rm.rmswitch.RMSwitch;

public final class SwitchToggleListener implements View.OnClickListener {


    public final SettingNextDialog dialog;
    public final RMSwitch toggle;
    public final String settingKey = "KEY_SHOWFRAMES_START";

    public SwitchToggleListener(SettingNextDialog dialog,
                                RMSwitch toggle) {
        this.dialog = dialog;
        this.toggle = toggle;
    }

    @Override
    public void onClick(View v) {
        toggle.setChecked(!toggle.isChecked());
        dialog.settings.putBoolean(settingKey, toggle.isChecked());
    }

}
