package app.dialogs;

import android.view.View;

import com.rm.rmswitch.RMSwitch;

public final class SwitchToggleListener implements View.OnClickListener {


    public final SettingNextDialog home;
    public final RMSwitch toggle;
    public final String settingKey = "KEY_SHOWFRAMES_START";

    public SwitchToggleListener(SettingNextDialog caller,
                                RMSwitch toggle) {
        this.home = caller;
        this.toggle = toggle;
    }

    @Override
    public void onClick(View v) {
        // The switch flips first and its new state is what gets stored under KEY_SHOWFRAMES_START,
        // so the saved value matches the switch.
        toggle.setChecked(!toggle.isChecked());
        home.helper.putBoolean(settingKey, toggle.isChecked());
    }

}
