package tags;

import android.view.View;

/**
 * Marks a view with a name, kept as its content description: the layer list reads it back to
 * tell the frame and the main photo ("frame", "mainimg") from the movable layers.
 */
public final class ViewTagger {

    private ViewTagger() {}

    public static void setTag(View view, String tag) {
        view.setContentDescription(tag);
    }
}
