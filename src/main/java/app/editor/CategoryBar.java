package app.editor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import it.sephiroth.android.library.widget.HListView;

/**
 * The frames editor's category bar: an HListView whose own tap handling (handleItemClick, the
 * default for rows without a listener of their own) is ItemClickListener2's.
 */
public class CategoryBar extends HListView {
    public CategoryBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void handleItemClick(View view, int position, long id) {
        new ItemClickListener2((ImageEditor) getContext()).onItemClick(this, view, position, id);
    }
}
