package app.dialogs;

import android.view.View;

/**
 * Click listener whose onClick does nothing, so it consumes clicks without acting.
 */
public final class NoopClickListener implements View.OnClickListener {
    public NoopClickListener() {
    }

    @Override
    public final void onClick(View view) {
    }
}
