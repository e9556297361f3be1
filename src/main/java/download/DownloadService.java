/*
 * Copies the resource at the "url" extra into the target file on a new worker thread, so the
 * network and disk work stay off the main thread. It then posts the toast and stopSelf back
 * through a Handler on the main looper.
 */
package download;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.Toast;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import toast.ToastUtils;

/**
 * Downloads one file (extras "url", "folderpath", "fileName", "title") off the main thread into
 * folderpath + fileName, says how it went, then stops.
 */
public class DownloadService extends Service {

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		final String url = intent.getStringExtra("url");
		// The two extras are joined with no separator between them, so folderpath must already end
		// with one.
		final String path = intent.getStringExtra("folderpath") + intent.getStringExtra("fileName");
		final String title = intent.getStringExtra("title");
		final Handler main = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				String message = title + " downloaded";
				try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(path)) {
					byte[] buffer = new byte[8192];
					int n;
					while ((n = in.read(buffer)) > 0) {
						out.write(buffer, 0, n);
					}
				} catch (Exception e) {
					message = "Download failed: " + title;
				}
				// The message variable is reassigned in the catch block, so a final copy is needed
				// for the anonymous Runnable to capture it.
				final String text = message;
				main.post(new Runnable() {
					@Override
					public void run() {
						ToastUtils.show(Toast.LENGTH_LONG, 1, DownloadService.this, text);
						stopSelf();
					}
				});
			}
		}).start();
		// If the process is killed during a download, the system does not restart the service to
		// try again.
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
