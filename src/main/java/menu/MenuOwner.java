package menu;

import android.view.View;

/**
 * A screen that opens its menu at a view (ActionClickListener's default kind). Nothing in this
 * code implements it.
 */
public interface MenuOwner {
    void showMenu(View anchor);
}
