/*
 * Sets the editor's background colour for the color tool and saves it in preferences under
 * backgroundColorKey. A tap picks a random translucent colour, and a long press opens a picker
 * dialog whose choice is applied and saved the same way.
 */
package app.blur;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;

import app.dialogs.ColorPickerDialog;

import model.StickerCategory;

import java.util.Random;

public final class ColorPickerListener implements StickerCategory.CategoryListener {
    public final CollageEditorActivity activity;


    @Override
    public void onItemPicked(int position) {
    }

    @Override
    public void onClick(View view, StickerCategory item) {
        Random random = new Random();
        // Alpha is fixed at 80 of 255 and each channel is drawn from 0 to 255; for example,
        // argb(80, 255, 0, 0) gives a faint red.
        activity.backgroundColor = Color.argb(80, random.nextInt(256), random.nextInt(256), random.nextInt(256));
        activity.includePanel.setBackgroundColor(activity.backgroundColor);
        activity.preferences.putInt(activity.backgroundColorKey, activity.backgroundColor);
    }

    @Override
    public void onLongClick(View view, StickerCategory item) {
        Dialog dialog = new ColorPickerDialog(activity.hostActivity, true, new ColorPickerDialog.OnColorSelectedListener() {
            @Override
            public void onColorSelected(int color) {
                activity.backgroundColor = color;
                activity.includePanel.setBackgroundColor(color);
                activity.preferences.putInt(activity.backgroundColorKey, color);

            }
        });

        dialog.show();
    }

    public ColorPickerListener(CollageEditorActivity activity) {
        this.activity = activity;
    }
}
