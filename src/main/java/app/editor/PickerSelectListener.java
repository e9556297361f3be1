/*
 * Applies a random picture dialog's choice by position through FilterNavigator.onItemPicked, then
 * calls updatePreview(false) again. That second call runs even when onItemPicked skipped the
 * change because the busy dialog was showing or the layout key was already current.
 */
package app.editor;

import app.dialogs.RandomPictureDialog;
import model.OverlayItem;

public final class PickerSelectListener implements RandomPictureDialog.RandomPickListener {
    public final FilterNavigator navigator;

    public PickerSelectListener(FilterNavigator filterNavigator) {
        navigator = filterNavigator;
    }

    @Override
    public final void onPicked(int position, OverlayItem overlayItem) {
        navigator.onItemPicked(position);
        navigator.editor.updatePreview(false);
    }
}
