package app.common;

import android.app.Activity;
import android.content.Intent;

import com.main.MainActivity;

/**
 * Screen-to-screen moves that several screens share.
 */
public final class ItemHelper {

    private ItemHelper() {}

    /** Back to the home screen from activity, closing the screens above it. */
    public static void backToHome(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        activity.finish();
    }
}
