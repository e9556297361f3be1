/*
 * Applies a random pick to the sticker dialog: it marks the adapter row, syncs the grid and the
 * current set's stored position, then behaves as if that row had been tapped.
 */
package app.dialogs;


import model.OverlayItem;

public final class ItemSelectListener implements RandomPictureDialog.RandomPickListener {
    public final StickerDialog dialog;

    public ItemSelectListener(StickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPicked(final int index, final OverlayItem item) {
        StickerDialog.StickerAdapter adapter = dialog.adapter;
        if (adapter != null) {
            adapter.selectedPosition = index;
            adapter.notifyDataSetChanged();
        }

        // Posting runs the grid update later on the view's queue, after this method returns.
        dialog.gridView.post(new SelectionSetter(this, index));

        // Only the first tag named like currentName is updated.
        for (StickerDialog.StickerTag tag : dialog.usedSets) {
            if (tag.name != null && tag.name.equals(dialog.currentName)) {
                tag.position = index;
                break;
            }
        }

        // A null view and id 0 are passed, so item-click handlers must not rely on them.
        dialog.gridView.performItemClick(null, index, 0L);
    }
}
