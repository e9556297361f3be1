/*
 * Click handler with no visible effect. Setting it on a view makes that view clickable, so the
 * view consumes its taps.
 */
package app.dialogs;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        int i = BillingDialog.NONE;
    }
}
