/*
 * Opens a horizontal popup of layer actions anchored at the tapped view, in the editor reached
 * through the adapter's outer field. The popup's items carry the ids 5 rotate, 4 flip vertical, 3
 * flip horizontal and 2 delete. MultiActionCallback receives the chosen id together with this
 * listener's kind, the layer and the adapter.
 */
package app.dialogs;

import android.view.View;

import com.atsdev.seapictureframes.R;

import app.blur.CollageEditorActivity;
import app.editor.MultiActionCallback;
import popup.ActionItem;
import popup.ActionPopup;

/**
 * Tap on a layer's thumbnail in the blur editor's layer list: the layer menu (rotate, flip,
 * delete), handled by MultiActionCallback with the same kind.
 */
public final class ViewActionListener implements View.OnClickListener {
    public final CollageEditorActivity.LayerAdapter adapter;
    public final int kind;
    public final View layer;

    public ViewActionListener(CollageEditorActivity.LayerAdapter adapter, int kind, View layer) {
        this.adapter = adapter;
        this.kind = kind;
        this.layer = layer;
    }

    @Override
    public void onClick(View v) {
        CollageEditorActivity editor = adapter.outer;
        ActionPopup popup = new ActionPopup(editor, ActionPopup.HORIZONTAL);
        ActionItem rotate = new ActionItem(5, R.drawable.ico_rotate, editor.getString(R.string.Rotate));
        ActionItem flipVertical = new ActionItem(4, R.drawable.ico_flip_vertical, editor.getString(R.string.FlipVertical));
        ActionItem flipHorizontal = new ActionItem(3, R.drawable.ico_flip_horizontal, editor.getString(R.string.FlipHorizontal));
        // Only the rotate and flip items are marked sticky; the delete item keeps its default.
        rotate.sticky = true;
        flipVertical.sticky = true;
        flipHorizontal.sticky = true;
        popup.addActionItem(rotate);
        popup.addActionItem(flipVertical);
        popup.addActionItem(flipHorizontal);
        popup.addActionItem(new ActionItem(2, R.drawable.ico_delete, editor.getString(R.string.Delete)));
        popup.actionListener = new MultiActionCallback(kind, layer, adapter);
        popup.show(v);
    }
}
