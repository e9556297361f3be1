package app.dialogs;

import android.view.View;

/**
 * Does nothing; no view or dialog state changes.
 */
public final class ClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
