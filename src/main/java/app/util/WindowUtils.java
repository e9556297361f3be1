package app.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

/**
 * Window set-up for the full-screen editor activities.
 */
public final class WindowUtils {

    private WindowUtils() {}

    /**
     * Before setContentView: the screen has its own tool bar, so the window gets no title bar.
     */
    public static void prepareWindow(Activity activity) {
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * color is a string Color.parseColor reads, e.g. "#2f363f".
     */
    public static void setStatusBarColor(Activity activity, String color) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor(color));
    }

    /**
     * After setContentView: the window fills the screen and pans, rather than shrinks, when the
     * keyboard opens, so the canvas keeps its size.
     */
    public static void applyLayout(Activity activity) {
        Window window = activity.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
}
