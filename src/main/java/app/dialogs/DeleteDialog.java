/*
 * The preview and both buttons are built in onCreate, so they exist only after show(). The held
 * activity serves Glide, the media scan, the toast and its string. photo is read only through
 * getPath(), so the delete reaches a file only when that path names one on disk.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.atsdev.seapictureframes.R;
import com.bumptech.glide.Glide;

import app.util.DialogHelper;
import app.util.FileUtils;
import toast.ToastUtils;

/**
 * Shows a photo just saved and offers to delete it again: Delete removes the file and its
 * media-store row, Keep only closes.
 */
public final class DeleteDialog extends Dialog {
    public final Activity activity;
    public final Uri photo;

    public DeleteDialog(Activity activity, Uri photo) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.photo = photo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete);
        DialogHelper.setup(this);
        Glide.with(activity).load(photo).fitCenter().into((ImageView) findViewById(R.id.img));
        findViewById(R.id.dialog_negative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHelper.dismiss(DeleteDialog.this);
            }
        });
        findViewById(R.id.dialog_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete comes before the scan so the scan finds the path empty, which is how
                // the media store learns the photo is gone; in the reverse order the scan would
                // still find the file.
                FileUtils.delete(photo.getPath());
                FileUtils.scanFile(activity, photo.getPath());
                ToastUtils.show(Toast.LENGTH_SHORT, 4, activity, activity.getString(R.string.FileDeleted));
                DialogHelper.dismiss(DeleteDialog.this);
            }
        });
    }
}
