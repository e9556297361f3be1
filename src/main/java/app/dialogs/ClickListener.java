package app.dialogs;

import android.view.View;

/**
 * Reads ListSelectDialog.DEFAULT_VALUE only; no view or dialog state changes.
 */
public final class ClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        int defaultValue = ListSelectDialog.DEFAULT_VALUE;
    }
}
