/*
 * Click listener whose onClick does nothing; setting it still makes a view clickable.
 */
package app.dialogs;

import android.view.View;

public final class EmptyClickListener2 implements View.OnClickListener {
    @Override
    public void onClick(View v) {
    }
}
