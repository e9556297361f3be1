package app.dialogs;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.TextView;

/**
 * Callback for the border colour pick.
 * preview = the TextView showing the colour, owner = PicBorderDialog.
 * Redraws the source picture with the coloured border and sets it on previewView.
 */
public final class ColorPickListener2 implements ColorPickerDialog.OnColorSelectedListener {

    public final PicBorderDialog owner;
    public final TextView preview;

    public ColorPickListener2(PicBorderDialog owner, TextView preview) {
        this.owner = owner;
        this.preview = preview;
    }

    @Override
    public void onColorSelected(int color) {
        // The colour is stored in owner and prefs before the preview is rebuilt.
        owner.borderColor = color;
        owner.prefs.putInt("KEY_BORDERPic_COLOR", owner.borderColor);
        preview.setBackgroundColor(owner.borderColor);

        // Redraw the picture with its border
        int width = owner.source.getWidth() + owner.borderSize * 2;
        // The border is added on each side. For example, a 100x80 source with borderSize 5 gives
        // 110x90. Each pick makes a new bitmap and leaves source unchanged.
        int height = owner.source.getHeight() + owner.borderSize * 2;
        Bitmap result = Bitmap.createBitmap(width, height, owner.source.getConfig());
        Canvas canvas = new Canvas(result);
        canvas.drawColor(owner.borderColor);
        canvas.drawBitmap(owner.source, owner.borderSize, owner.borderSize, null);

        owner.previewView.setImageBitmap(result);
    }
}
