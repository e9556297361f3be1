package app.dialogs;

import android.view.View;

/**
 * Listener không làm gì khi click.
 */
public final class EmptyClickListener2 implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // Reads a constant and discards it, so clicks have no effect.
        int d = TextHolder.DEFAULT_WIDTH;
    }
}
