package app.widgets;

import android.view.View;

import app.blur.CollageEditorActivity;

/**
 * Click on the blur editor's caption: opens the caption editor. kind is not read.
 */
public class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ((CollageEditorActivity) target).showTextEditor();
    }
}
