/*
 * Click listener that does nothing, consuming taps on its view.
 */
package app.dialogs;

import android.view.View;

public final class EmptyClickListener3 implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        //Prevent click through
    }
}
