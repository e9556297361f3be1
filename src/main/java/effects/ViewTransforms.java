package effects;

import android.content.Context;
import android.view.View;

/**
 * Turns a layer in place: mirrored left to right, upside down, or a quarter turn clockwise.
 */
public final class ViewTransforms {

    private ViewTransforms() {}

    public static void flipHorizontal(Context context, View view) {
        view.setScaleX(-view.getScaleX());
    }

    public static void flipVertical(Context context, View view) {
        view.setScaleY(-view.getScaleY());
    }

    public static void rotate(Context context, View view) {
        view.setRotation((view.getRotation() + 90f) % 360f);
    }
}
