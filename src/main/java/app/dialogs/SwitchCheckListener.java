/*
 * On every change, saves the state of a settings switch under the fixed KEY_SHOWFRAMES_START key
 * in the settings dialog's settings store.
 */
package app.dialogs;

import com.rm.rmswitch.RMSwitch;

public final class SwitchCheckListener implements RMSwitch.RMSwitchObserver {
    
    public final String key;
    
    public final SettingNextDialog dialog;
    
    @Override
    public void onCheckStateChange(RMSwitch switchView, boolean isChecked) {
        dialog.settings.putBoolean(key, isChecked);
    }
    
    public SwitchCheckListener(SettingNextDialog dialog) {
        this.dialog = dialog;
        key = "KEY_SHOWFRAMES_START";
    }
}
