package app.editor;

import android.view.View;

import popup.ActionPopup;

/**
 * An editor's tool panel with a popup (the default kinds of ActionClickListener3 and
 * SwitchableCheckedListener): the popup opens at the tapped view, the panel hides and shows.
 * Nothing in this code creates one.
 */
public class EditorPanel {
    public View panel;
    public ActionPopup currentPopup;

    public void showPopup(View anchor, ActionPopup popup) {
        popup.show(anchor);
    }
}
