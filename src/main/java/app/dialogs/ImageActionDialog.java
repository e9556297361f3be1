package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import android.widget.Toast;
import androidx.core.content.FileProvider;

import com.atsdev.seapictureframes.R;
import com.github.nikartm.button.FitButton;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import app.editor.OverlayGallery;
import app.ui.AccessoryCatalog;
import app.util.DialogHelper;
import app.util.FileUtils;
import settings.Prefs;
import share.ShareHelper;
import toast.ToastUtils;

/**
 * One picture of a gallery and what to do with it: use it in the frames editor, set it as the
 * wallpaper, save it to the save folder, share it. Each action works on the picture's copy
 * fileName in the download folder (Prefs.getStorageDir), which DownloadTask fetches first when it
 * is not there yet.
 */
public final class ImageActionDialog extends Dialog {
    public final Activity activity;
    public String fileName;
    public ImageView imageView;
    public FitButton useButton;
    public FitButton setAsButton;
    public FitButton saveButton;
    public FitButton shareButton;

    public ImageActionDialog(OverlayGallery gallery) {
        super(gallery, R.style.DialogTheme);
        activity = gallery;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_imageaction);
        DialogHelper.setup(this);
        imageView = findViewById(R.id.img);
        useButton = findViewById(R.id.btnUse);
        setAsButton = findViewById(R.id.btnSetAs);
        saveButton = findViewById(R.id.btnSave);
        shareButton = findViewById(R.id.btnShare);
    }

    public String downloadedPath() {
        return Prefs.getStorageDir(activity) + fileName;
    }

    public String savedPath() {
        return Prefs.getSaveFolder(activity) + fileName;
    }

    /** Save reads "Saved" once the picture is in the save folder. */
    public void updateButtons() {
        saveButton.setText(FileUtils.exists(savedPath()) ? R.string.Saved : R.string.Save);
    }

    /** Opens the picture in the app's frames editor, as a share into the app. */
    public void useImage() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage(activity.getPackageName());
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(downloadedPath())));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
        DialogHelper.dismiss(this);
    }

    public void setWallpaper() {
        try {
            WallpaperManager.getInstance(activity).setBitmap(BitmapFactory.decodeFile(downloadedPath()));
            ToastUtils.show(Toast.LENGTH_SHORT, 4, activity, activity.getString(R.string.WallpaperSet));
        } catch (Exception e) {
            ToastUtils.show(Toast.LENGTH_SHORT, 3, activity, e.getMessage());
        }
    }

    /** Copies the picture into the save folder, where the gallery shows it, and tells the media store. */
    public void saveImage() {
        Prefs.createFolder(activity);
        try (InputStream in = new FileInputStream(downloadedPath()); OutputStream out = new FileOutputStream(savedPath())) {
            copy(in, out);
        } catch (Exception e) {
            ToastUtils.show(Toast.LENGTH_SHORT, 3, activity, e.getMessage());
            return;
        }
        FileUtils.scanFile(activity, savedPath());
        ToastUtils.show(Toast.LENGTH_SHORT, 4, activity, activity.getString(R.string.SavedTo, savedPath()));
        updateButtons();
    }

    public void shareImage() {
        new ShareHelper(activity).shareImage(downloadedPath());
    }

    static void copy(InputStream in, OutputStream out) throws java.io.IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
    }

    /**
     * Downloads url to the picture's copy, then carries out the action mode names: 0 use, 1 set as
     * wallpaper, 2 share, 3 save. A failed download only says so.
     */
    public final class DownloadTask extends AsyncTask<Integer, Integer, Boolean> {
        public final int mode;
        public final String url;

        public DownloadTask(int mode, String url) {
            this.mode = mode;
            this.url = url;
        }

        @Override
        protected void onPreExecute() {
            AccessoryCatalog.setVisibilityById(ImageActionDialog.this, R.id.progressBar, View.VISIBLE);
        }

        @Override
        protected Boolean doInBackground(Integer... params) {
            File part = new File(downloadedPath() + ".part");
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(part)) {
                copy(in, out);
            } catch (Exception e) {
                part.delete();
                return false;
            }
            return part.renameTo(new File(downloadedPath()));
        }

        @Override
        protected void onPostExecute(Boolean done) {
            AccessoryCatalog.setVisibilityById(ImageActionDialog.this, R.id.progressBar, View.GONE);
            if (!done) {
                ToastUtils.show(Toast.LENGTH_SHORT, 3, activity, activity.getString(R.string.DownloadFailed));
                return;
            }
            switch (mode) {
                case 0:
                    useImage();
                    break;
                case 1:
                    setWallpaper();
                    break;
                case 2:
                    shareImage();
                    break;
                default:
                    saveImage();
                    break;
            }
        }
    }
}
