/*
 * Opens a ListSelectDialog over the settings dialog's activity, with the fixed
 * KEY_METHOD_SELECTPHOTO key and the given title and items. Each tap wraps the label and callback
 * in a new LabelBinding. DismissClickListener later reads that callback from the binding to call
 * onAccept when the list closes.
 */
package app.dialogs;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class PickPhotoClickListener implements View.OnClickListener {// Opens the small list dialog from the settings menu
    
    public final SettingNextDialog dialog;
    
    public final List items;
    
    public final SettingNextDialog.DismissListener callback;
    
    public final TextView label;
    
    public final String key;
    
    public final String title;
    
    @Override
    public void onClick(View view) {
        LabelBinding binding = new LabelBinding(label, this.callback);
        new ListSelectDialog(dialog.activity, key, title, items, binding).show();
    }
    
    public PickPhotoClickListener(SettingNextDialog dialog, int index, String title, ArrayList items, TextView label, SettingNextDialog.DismissListener callback) {
        this.dialog = dialog;
        key = "KEY_METHOD_SELECTPHOTO";
        this.title = title;
        this.items = items;
        this.label = label;
        this.callback = callback;
    }
}
