package toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short message at the bottom of the screen.
 */
public final class ToastUtils {

    private ToastUtils() {}

    /**
     * duration is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1). style tells the kind of message
     * as the callers pass it: 1 thanks, 3 an error, 4 a hint, 6 an empty list; a plain toast shows
     * them all alike.
     */
    public static void show(int duration, int style, Context context, String message) {
        Toast.makeText(context, message, duration).show();
    }
}
