/*
 * Forwards any checked-state change of a compound button to the owning ConfirmDialog's callback as
 * onNeutral, ignoring the new state and doing nothing when no callback is set.
 */
package app.dialogs;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ConfirmDialog owner;
    public CheckedChangeListener(final ConfirmDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        final ConfirmDialog.ConfirmCallback confirmCallback = owner.callback;
        if (confirmCallback != null) {
            confirmCallback.onNeutral();
        }
    }
}
