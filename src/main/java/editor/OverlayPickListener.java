package editor;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Random;

import app.editor.DialogDismissCallback;
import app.editor.ImageEditor;
import model.OverlayItem;
import model.StickerCategory;
import transform.FrameTransformation;

/**
 * The Overlay row: a picked overlay picture covers the canvas, cut to the frame's window (the
 * frame's picture is the mask). The first item, pic/clearuse.png, takes the overlay away. While
 * it loads the sticker dialog shows its spinner; a failed load is tried again from the server.
 */
public final class OverlayPickListener implements StickerCategory.CategoryListener {
    public final ImageEditor editor;
    public final ArrayList<OverlayItem> items;

    public OverlayPickListener(ImageEditor editor, ArrayList<OverlayItem> items) {
        this.editor = editor;
        this.items = items;
    }

    @Override
    public void onItemPicked(int position) {
        if (position == 0) {
            Glide.with(editor.getBaseContext()).clear(editor.overlayView);
            editor.overlayView.setImageDrawable(null);
            editor.serverImage = null;
            return;
        }
        OverlayItem item = items.get(position);
        editor.serverImage = item;
        int width = editor.mainPanel.getWidth();
        int height = editor.mainPanel.getHeight();
        if (editor.stickerDialog != null && editor.stickerDialog.isShowing()) {
            editor.stickerDialog.setLoading(true);
        }
        Glide.with(editor.getBaseContext()).load(item.getPath()).priority(Priority.HIGH)
                .apply(RequestOptions.bitmapTransform(new FrameTransformation(width, height, editor.frameMask)))
                .listener(new DialogDismissCallback(editor, width, height)).into(editor.overlayView);
        editor.isSaved = false;
    }

    @Override
    public void onClick(View view, StickerCategory category) {
    }

    @Override
    public void onLongClick(View view, StickerCategory category) {
        onItemPicked(1 + new Random().nextInt(items.size() - 1));
    }
}
