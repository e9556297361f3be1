package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * View helpers: visibility of a view given directly or by id (a missing view is skipped), the
 * caption defaults and the screen width.
 */
public final class AccessoryCatalog {

    private AccessoryCatalog() {}

    public static void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public static void setVisibilityById(Activity activity, int id, int visibility) {
        setVisibility(activity.findViewById(id), visibility);
    }

    public static void setVisibilityById(Dialog dialog, int id, int visibility) {
        setVisibility(dialog.findViewById(id), visibility);
    }

    /**
     * The caption text size in sp until the user picks one.
     */
    public static int defaultTextSize() {
        return 30;
    }

    /**
     * The caption shown until the user types one; the editors hide a caption that still equals it.
     */
    public static String defaultCaption() {
        return "Your text here";
    }

    /**
     * The caption font until the user picks one: a file name under assets/fonts/.
     */
    public static String defaultFontName() {
        return "Sea.ttf";
    }

    /**
     * The colour of the default caption when it is shown as a hint.
     */
    public static int hintColor(Context context) {
        return context.getResources().getColor(android.R.color.darker_gray);
    }

    /**
     * The screen width in pixels.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
