package app.io;

/**
 * Holds the callback a save leaves behind (PathApplyAction): it runs once the picture is written and
 * any interstitial shown after the save is closed, and opens the saved picture.
 */
public final class FileSaver {
    public interface OnSavedListener {
        void onComplete();
    }
}
