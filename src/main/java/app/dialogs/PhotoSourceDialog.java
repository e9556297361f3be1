/*
 * onCreate wires the two picker buttons, then fills a strip with one 72 dp thumbnail, loaded by
 * Glide, for each entry of the save folder. Each choice ends in one Listener call. setPath reaches
 * the listener without the dialog being shown and without dismissing it.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.atsdev.seapictureframes.R;
import com.bumptech.glide.Glide;
import com.pickphotomulti.SquarePhoto;

import java.io.File;

import app.util.DialogHelper;
import settings.Prefs;

/**
 * Asks where the photo to add comes from: the in-app picker, the system's file picker, or one of
 * the photos saved in the save folder, handed over as a bitmap. The dialog closes before it tells
 * the listener.
 */
public final class PhotoSourceDialog extends Dialog {
    public final Activity activity;
    public final Listener listener;

    public interface Listener {
        void onPickFromGallery();

        void onPickFile();

        void onBitmapChosen(Bitmap bitmap);
    }

    /** A photo the gallery answered (request 567) for this dialog's editor: its picture goes to the listener. */
    public void setPath(String path) {
        // BitmapFactory.decodeFile returns null for a path it cannot decode, so the listener must
        // accept null.
        listener.onBitmapChosen(BitmapFactory.decodeFile(path));
    }

    public PhotoSourceDialog(Activity activity, Listener listener) {

        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_photosource);
        DialogHelper.setup(this);
        findViewById(R.id.btnGallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHelper.dismiss(PhotoSourceDialog.this);
                listener.onPickFromGallery();
            }
        });
        findViewById(R.id.btnFile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHelper.dismiss(PhotoSourceDialog.this);
                listener.onPickFile();
            }
        });
        LinearLayout strip = findViewById(R.id.savedStrip);
        // listFiles returns every entry, not only pictures, and null when the folder is missing or
        // unreadable.
        File[] saved = new File(Prefs.getSaveFolder(activity)).listFiles();
        // The early return comes after the buttons are wired, so they still work when nothing is
        // saved; only the label is hidden, and the strip stays empty.
        if (saved == null || saved.length == 0) {
            findViewById(R.id.tvwSaved).setVisibility(View.GONE);
            return;
        }
        // Converts 72 dp to pixels: density 2.0 gives 144 and 1.5 gives 108, and the cast
        // truncates any fraction.
        int size = (int) (72 * activity.getResources().getDisplayMetrics().density);
        for (final File file : saved) {
            SquarePhoto thumb = new SquarePhoto(activity);
            strip.addView(thumb, new LinearLayout.LayoutParams(size, ViewGroup.LayoutParams.MATCH_PARENT));
            Glide.with(activity).load(file).centerCrop().into(thumb);
            thumb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogHelper.dismiss(PhotoSourceDialog.this);
                    // The full file is decoded here on tap rather than the Glide thumbnail, with
                    // the same null case as setPath.
                    listener.onBitmapChosen(BitmapFactory.decodeFile(file.getPath()));
                }
            });
        }
    }
}
