package effects;

/**
 * The frames editor's save step after the interstitial: PromptManager runs its listener once the
 * ad shown after a save is closed.
 */
public final class SaveTask {

    private SaveTask() {}

    public interface OnSavedListener {
        void onSaved();
    }
}
