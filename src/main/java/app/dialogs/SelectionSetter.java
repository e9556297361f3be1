/*
 * Moves the grid of the dialog reached through an ItemSelectListener to the given adapter position
 * when run.
 */
package app.dialogs;

public final class SelectionSetter implements Runnable {

    public final ItemSelectListener holder;
    public final int position;

    public SelectionSetter(ItemSelectListener holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void run() {
        holder.dialog.gridView.setSelection(position);
    }
}
