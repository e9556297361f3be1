/*
 * Reacts to check changes in two places, chosen by kind. Kind 0 is the italic toggle of a
 * TextHolder: it combines with the bold toggle and restyles the text view. Any other kind is the
 * gallery's selection-mode switch. It shows or animates away the delete button, clears the
 * selection when turned off, stores the mode, refreshes the adapter and relabels the button with
 * the selection count.
 */
package app.dialogs;

import android.graphics.Typeface;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;

import com.atsdev.seapictureframes.R;
import com.main.GalleryActivity;

import app.ui.AccessoryCatalog;

public final class GalleryCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final Object target;

    public GalleryCheckedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton btn, boolean checked) {
        switch (kind) {
            case 0: {
                TextHolder dialogHost = (TextHolder) target;
                btn.startAnimation(AnimationUtils.loadAnimation(dialogHost.activity, R.anim.scale_press));
                boolean isBold = dialogHost.boldToggle.isChecked();
                // Style table: italic and bold give BOLD_ITALIC, italic alone ITALIC, bold alone
                // BOLD, neither NORMAL.
                int style = Typeface.NORMAL;
                if (checked) {
                    if (isBold) {
                        style = Typeface.BOLD_ITALIC;
                    } else {
                        style = Typeface.ITALIC;
                    }
                } else if (isBold) {
                    style = Typeface.BOLD;
                }
                dialogHost.textView.setTypeface(dialogHost.typeface, style);
                break;
            }
            default: {    

                GalleryActivity galleryActivity = (GalleryActivity) target;
                
                View deleteButton = galleryActivity.deleteButton;
                // In this branch checked is the selection-mode switch state.
                if (checked) {
                    // Clearing any running hide animation keeps it from playing over the button
                    // once it is shown again.
                    deleteButton.clearAnimation();
                    AccessoryCatalog.setVisibility(galleryActivity.deleteButton, View.VISIBLE);
                } else {
                    deleteButton.startAnimation(galleryActivity.hideAnimation);
                    // Leaving selection mode drops all selected paths, so the label below shows a
                    // count of 0.
                    galleryActivity.selectedPaths.clear();
                }
                // The mode is stored before notifyDataSetChanged, so the adapter redraws with the
                // new state.
                galleryActivity.selectionMode = checked;
                BaseAdapter adapter = galleryActivity.adapter;
                
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                
                // Example: with 3 selected paths the label is the Delete string, a newline, then
                // "(3)".
                String label = new StringBuilder(galleryActivity.getString(R.string.Delete))
                        .append("\n(")
                        .append(galleryActivity.selectedPaths.size())
                        .append(")").toString();
                galleryActivity.deleteButton.setText(label);
                break;
            }
        }
    }
}
