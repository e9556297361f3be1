/*
 * Sets the frame editor's frameColor from a category row. A click opens a colour picker, and the
 * picked colour becomes the frame colour. A long click picks a random colour. In both cases the
 * editor redraws afterwards.
 */
package app.editor;

import android.graphics.Color;
import android.view.View;

import app.dialogs.ColorPickerDialog;
import model.StickerCategory;

import java.util.Random;

public final class ColorRandomizer implements StickerCategory.CategoryListener {
    public final FrameEditor editor;

    public ColorRandomizer(FrameEditor frameEditor) {
        editor = frameEditor;
    }

    @Override
    public final void onClick(View view, StickerCategory category) {
        ColorPickerDialog colorPickerDialog = new ColorPickerDialog(editor.activity, false, new ColorPickerDialog.OnColorSelectedListener() {
            @Override
            public final void onColorSelected(int color) {
                editor.frameColor = color;
                editor.redraw();
            }
        });
        colorPickerDialog.show();
    }

    @Override
    public final void onLongClick(View view, StickerCategory category) {
        Random random = new Random();
        // Alpha is fixed at 255, so the random colour is always opaque; each of red, green and
        // blue is drawn from 0 to 255.
        editor.frameColor = Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256));
        editor.redraw();
    }

    @Override
    public final void onItemPicked(int position) {
    }
}
