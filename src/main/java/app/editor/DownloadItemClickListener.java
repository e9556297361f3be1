/*
 * Handles taps in the promotion list. An item whose URL contains ".apk" anywhere is downloaded
 * into the public Downloads folder by starting DownloadService. That is skipped if the service is
 * already running, if external storage is not mounted, or if a file of the same name is already
 * there, and each case ends in a toast. Any other item is passed to LinkOpener with its name and
 * URL.
 */
package app.editor;

import toast.ToastUtils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.main.AppActivity;

import download.DownloadService;

import app.util.FileUtils;

import promo.ItemInfo;
import promo.LinkOpener;

import java.io.File;

public final class DownloadItemClickListener
        implements AdapterView.OnItemClickListener {
    public final AppActivity activity;

    public DownloadItemClickListener(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, final View view,
                            int position, long id) {
        // position indexes activity.items directly.
        final ItemInfo item = activity.items.get(position);
        if (item.url.contains(".apk")) {
            String url = item.url;
            String message;

            // The trailing separator lets a file name be appended directly.
            final String folderPath =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                            .getPath() + File.separator;
            final String className = AppActivity.class.getCanonicalName();
            new File(folderPath).mkdirs();
            // The file name is everything after the last slash: ".../files/app.apk?v=2" gives
            // "app.apk?v=2". A URL with no slash is used whole, because lastIndexOf returns -1 and
            // the substring starts at 0.
            String fileName = url.substring(url.lastIndexOf("/") + 1);
            String serviceComponent = DownloadService.class.getName();

            ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
            boolean serviceRunning = false;
            // Searches the running services for DownloadService by class name. If it is found, no
            // new download is started and only the wait message is shown.
            for (ActivityManager.RunningServiceInfo service :
                    manager.getRunningServices(Integer.MAX_VALUE)) {
                if (serviceComponent.equals(service.service.getClassName())) {
                    serviceRunning = true;
                    break;
                }
            }
            if (!serviceRunning) {
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    // Any existing file with the same name blocks the download, whatever its
                    // contents or size.
                    if (!FileUtils.exists(folderPath + fileName)) {
                        Intent intent = new Intent();
                        // The service receives the target file name and folder, the source URL, a
                        // title equal to the file name, and AppActivity's canonical class name.
                        intent.putExtra("fileName", fileName);
                        intent.putExtra("folderpath", folderPath);
                        intent.putExtra("url", url);
                        intent.putExtra("title", fileName);
                        intent.putExtra("class_name", className);
                        intent.setClass(activity, DownloadService.class);
                        activity.startService(intent);
                        message = "Connecting! please wait a moment.";
                    } else {
                        message = "File aready";
                    }
                } else {
                    // When storage is unmounted, this toast is shown and the method returns, so
                    // the shared toast below is skipped.
                    ToastUtils.show(Toast.LENGTH_SHORT, 3, activity, "not enough space to store the downloaded file");

                    return;
                }
            } else {
                message = "Downloading! Please wait a moment...";
            }

            // One toast reports whichever of the three remaining outcomes was reached.
            ToastUtils.show(Toast.LENGTH_SHORT, 4, activity, message);

        } else {
            new LinkOpener(activity).open(item.name, item.url);
        }
    }
}
