package app.confirm;

/**
 * Holds the callback the blur editor leaves with the save prompt (PromptManager.callback): it runs
 * once the prompt (an interstitial ad) is closed.
 */
public class ConfirmDialog {
    public interface Listener {
        void onConfirm();
    }
}
