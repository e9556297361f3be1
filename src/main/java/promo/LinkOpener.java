package promo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Opens a promoted app's link (its store page or web page) in the app that views it. */
public final class LinkOpener {
	public final Activity activity;

	public LinkOpener(Activity activity) {
		this.activity = activity;
	}

	public void open(String name, String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		intent.putExtra(Intent.EXTRA_TITLE, name);
		activity.startActivity(intent);
	}
}
