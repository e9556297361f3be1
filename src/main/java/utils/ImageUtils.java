package utils;

import android.app.Activity;
import android.content.Context;

import app.dialogs.RandomPictureDialog;
import model.StickerCategory;

/**
 * Opens the random-picture sheet for a category.
 */
public final class ImageUtils {

    private ImageUtils() {}

    /**
     * Shows one random picture of the category's items, titled with its title. recentIndices
     * (may be null) are never picked, e.g. {0} leaves out a list's "none" entry. context must be
     * an Activity. The chosen picture goes to listener.
     */
    public static void showPictureDialog(Context context, StickerCategory category, int[] recentIndices, RandomPictureDialog.RandomPickListener listener) {
        new RandomPictureDialog((Activity) context, category.items, category.title, recentIndices, listener).show();
    }
}
