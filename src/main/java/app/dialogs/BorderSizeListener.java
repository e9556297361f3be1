/*
 * Each slider move stores the new size and builds a new bitmap that is larger than the source by
 * that size on every side. The bitmap is filled with the border colour, and the source is drawn in
 * the middle.
 */
package app.dialogs;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.SeekBar;

/**
 * The border dialog's size slider: keeps the size ("KEY_BORDERPic_SIZE") and redraws the preview
 * with the border that wide.
 */
public final class BorderSizeListener implements SeekBar.OnSeekBarChangeListener {
    public final PicBorderDialog owner;

    public BorderSizeListener(PicBorderDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        owner.borderSize = progress;
        owner.prefs.putInt("KEY_BORDERPic_SIZE", owner.borderSize);
        // Each dimension grows by twice the size. For a 100×80 source and a size of 10, the result
        // is 120×100 and the source is drawn at 10, 10.
        Bitmap result = Bitmap.createBitmap(owner.source.getWidth() + owner.borderSize * 2, owner.source.getHeight() + owner.borderSize * 2, owner.source.getConfig());
        Canvas canvas = new Canvas(result);
        // The fill is drawn first, so the source covers it and the colour stays only around the
        // edge.
        canvas.drawColor(owner.borderColor);
        canvas.drawBitmap(owner.source, owner.borderSize, owner.borderSize, null);
        owner.previewView.setImageBitmap(result);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
