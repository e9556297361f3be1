/*
 * Acts on a confirm dialog's answers for the gallery screen by reading and writing GalleryActivity
 * fields directly: onCloseClick deletes the selected files, and onDone leaves selection mode and
 * redraws the grid. The other callbacks do nothing.
 */
package com.main;

import android.view.View;

import app.dialogs.ConfirmDialog;

import com.atsdev.seapictureframes.R;

import settings.Prefs;

import app.util.FileUtils;

import app.ui.AccessoryCatalog;

public final class GalleryDeleteListener implements ConfirmDialog.ConfirmCallback {
    public final GalleryActivity activity;

    public GalleryDeleteListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        if (this.activity.selectionMode) {
            // The label shows the selection count on a second line. For example, three selected
            // paths give the Delete string, a newline, then "(3)".
            String title = this.activity.getString(R.string.Delete) + "\n(" + this.activity.selectedPaths.size() + ")";
            this.activity.deleteButton.setText(title);
            this.activity.deleteButton.startAnimation(this.activity.hideAnimation);
            this.activity.selectToggle.setChecked(false);
            this.activity.selectionMode = false;
            if (this.activity.adapter != null) this.activity.adapter.notifyDataSetChanged();
            // The files list may still be null here, so the code stops before the empty-view
            // check; the adapter refresh above has already run.
            if (this.activity.files == null) return;
            // The empty picture hides while files are left
            AccessoryCatalog.setVisibility(this.activity.emptyView, this.activity.files.size() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onCloseClick() {
        for (String fileName : this.activity.selectedPaths) {
            // Names are relative to the save folder, so the folder path goes in front before
            // deleting. It goes in front again before scanning, which runs after the delete so the
            // media index drops the removed file.
            FileUtils.delete(Prefs.getSaveFolder(this.activity.getBaseContext()) + fileName);
            this.activity.files.remove(fileName);
            FileUtils.scanFile(this.activity, Prefs.getSaveFolder(this.activity.getBaseContext()) + fileName);
        }
    }

    @Override
    public void onExtra() {}

    @Override
    public void onNeutral() {}

    @Override
    public void onCancel() {}
}
