package helpers;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.atsdev.seapictureframes.R;
import com.bumptech.glide.Glide;

import app.ui.AccessoryCatalog;
import promo.ItemInfo;
import promo.LinkOpener;

/** Fills one cross-promotion panel of the home screen with an app and shows it; its button opens the app's link. */
public final class AdsPanelHelper {

	private AdsPanelHelper() {}

	public static void bind(final Activity activity, int panel, int icon, int title, int btn, final ItemInfo item) {
		((TextView) activity.findViewById(title)).setText(item.name);
		Glide.with(activity).load(item.imageUrl).placeholder(R.drawable.ico_gift).into((ImageView) activity.findViewById(icon));
		activity.findViewById(btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new LinkOpener(activity).open(item.name, item.url);
			}
		});
		AccessoryCatalog.setVisibilityById(activity, panel, View.VISIBLE);
	}
}
