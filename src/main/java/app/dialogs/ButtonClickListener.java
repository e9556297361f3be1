/*
 * Handles two kinds of click in one class, chosen by kind. For a colour swatch it records the
 * button's colour on the owning ColorPickerDialog and passes it to the dialog's listener, with
 * alpha applied when that is enabled. For an editor item it builds a horizontal ActionPopup of
 * rotate and flip actions, adds delete for anything that is not a ScaleImageView, and hands the
 * choice to a PhotoActionListener bound to the menu and item.
 */
package app.dialogs;

import app.editor.ImageEditor;
import app.editor.PhotoActionListener;
import androidx.core.graphics.ColorUtils;
import popup.ActionItem;
import popup.ActionPopup;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.atsdev.seapictureframes.R;
import com.github.nikartm.button.FitButton;
import com.view.ScaleImageView;

/** Click handler shared by the colour swatches and the item edit menu. */
public final class ButtonClickListener implements View.OnClickListener {
    /** 0 = colour swatch of a ColorPickerDialog, anything else = edit menu of an ImageEditor item. */
    public final int kind;

    /**
     * A ColorPickerDialog when kind is 0 and an ImageEditor.EditorMenu otherwise; the cast in
     * onClick fails if kind and owner don't match.
     */
    public final Object owner;

    /**
     * The swatch FitButton whose colour is read, or the item the popup acts on; the clicked view v
     * serves only for the press animation and as the popup's anchor.
     */
    public final View view;

    public ButtonClickListener(int kind, View view, Object owner) { this.kind = kind; this.owner = owner; this.view = view; }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                ColorPickerDialog dialog = (ColorPickerDialog) owner;
                FitButton button = (FitButton) view;
                v.startAnimation(AnimationUtils.loadAnimation(dialog.activity, R.anim.scale_press));
                int buttonColor = button.getButtonColor();
                // selectedColor keeps the button's colour unchanged; only the value passed to the
                // listener takes the alpha bar's progress, e.g. progress 128 on 0xFFFF0000 gives
                // 0x80FF0000.
                dialog.selectedColor = buttonColor;
                ColorPickerDialog.OnColorSelectedListener colorListener = dialog.listener;
                if (colorListener != null) {
                    if (dialog.showAlpha) {
                        buttonColor = ColorUtils.setAlphaComponent(buttonColor, dialog.alphaBar.getProgress());
                        dialog.alphaBar.getProgress();
                    }
                    colorListener.onColorSelected(buttonColor);
                }
                return;
            }
            default: {
                ImageEditor.EditorMenu menu = (ImageEditor.EditorMenu) owner;
                View target = view;
                // Only non-image items can be deleted from this menu
                boolean deletable = !(target instanceof ScaleImageView);
                ActionPopup popup = new ActionPopup(menu.editor.activity, ActionPopup.HORIZONTAL);
                ActionItem flipVertical = new ActionItem(4, R.drawable.ico_flip_vertical, menu.editor.getString(R.string.FlipVertical));
                ActionItem flipHorizontal = new ActionItem(3, R.drawable.ico_flip_horizontal,
                        menu.editor.getString(R.string.FlipHorizontal));
                ActionItem delete = new ActionItem(2, R.drawable.ico_delete, menu.editor.getString(R.string.Delete));
                ActionItem rotate = new ActionItem(5, R.drawable.ico_rotate, menu.editor.getString(R.string.Rotate));
                popup.addActionItem(rotate);
                popup.addActionItem(flipVertical);
                popup.addActionItem(flipHorizontal);
                if (deletable) {
                    popup.addActionItem(delete);
                }
                // Only the rotate and flip items are marked sticky; delete keeps its default.
                rotate.sticky = true;
                flipVertical.sticky = true;
                flipHorizontal.sticky = true;
                popup.actionListener = new PhotoActionListener(menu, target);
                popup.show(v);
                return;
            }
        }
    }

}
