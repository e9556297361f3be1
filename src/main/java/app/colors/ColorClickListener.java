package app.colors;

import android.view.View;
import android.widget.TextView;

import app.dialogs.ColorPickListener2;
import app.dialogs.ColorPickerDialog;
import app.dialogs.PicBorderDialog;

/**
 * The border dialog's colour box: opens the colour picker; the colour picked becomes the
 * border colour. kind is not read.
 */
public final class ColorClickListener implements View.OnClickListener {
    public final PicBorderDialog owner;
    public final TextView preview;
    public final int kind;

    public ColorClickListener(PicBorderDialog owner, TextView preview, int kind) {
        this.owner = owner;
        this.preview = preview;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        new ColorPickerDialog(owner.activity, false, new ColorPickListener2(owner, preview)).show();
    }
}
