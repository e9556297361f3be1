/*
 * Holds a label view and a dismiss callback for a list select dialog; it declares no methods of
 * its own.
 */
package app.dialogs;

import android.widget.TextView;

public final class LabelBinding implements ListSelectDialog.ListSelectListener {
    public final TextView label;
    public final SettingNextDialog.DismissListener callback;
    public LabelBinding(TextView label, SettingNextDialog.DismissListener callback) {
        this.label = label;
        this.callback = callback;
    }
}
