package editor;

import android.graphics.PorterDuff;
import android.view.View;

import java.util.ArrayList;
import java.util.Random;

import app.editor.ImageEditor;
import model.OverlayItem;
import model.StickerCategory;

/**
 * The Border row: a picked border (its drawable in resId, tinted with the colour in key) is drawn
 * over the canvas, the photo inset by a margin; the first item takes the border away. A long
 * press picks one at random.
 */
public final class OnClickHandler implements StickerCategory.CategoryListener {
    public final ImageEditor editor;
    public final ArrayList<OverlayItem> items;

    public OnClickHandler(ImageEditor editor, ArrayList<OverlayItem> items) {
        this.editor = editor;
        this.items = items;
    }

    @Override
    public void onItemPicked(int position) {
        OverlayItem item = items.get(position);
        if (position == 0) {
            editor.borderView.setImageDrawable(null);
            editor.margin = 0;
        } else {
            editor.borderView.setImageResource(item.resId);
            editor.borderView.setColorFilter(item.key, PorterDuff.Mode.SRC_IN);
            editor.margin = editor.canvasSize / 40;
        }
        editor.frameManager.apply(editor.photoView, editor.margin);
        editor.isSaved = false;
    }

    @Override
    public void onClick(View view, StickerCategory category) {
    }

    @Override
    public void onLongClick(View view, StickerCategory category) {
        onItemPicked(new Random().nextInt(items.size()));
    }
}
