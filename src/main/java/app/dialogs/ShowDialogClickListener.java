package app.dialogs;

import android.view.View;

public final class ShowDialogClickListener implements View.OnClickListener {// 选择颜色界面“打开调色板”按钮
    public final ColorEditDialog dialog;

    public ShowDialogClickListener(ColorEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // A new picker opens on each click; its result goes to ColorPickListener for this dialog.
        new ColorPickerDialog(dialog.activity, false, new ColorPickListener(dialog)).show();
    }
}
