package com.main;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import java.io.File;

import com.ads.AdsBanner;
import com.atsdev.seapictureframes.R;

import app.blur.CollageEditorActivity;
import app.dialogs.BillingDialog;
import app.dialogs.ExitDialog;
import app.dialogs.RateDialog;
import app.dialogs.SettingNextDialog;
import app.dialogs.UpdateAllDialog;
import app.dialogs.WhatsNewDialog;
import app.editor.ActionHandler;
import app.editor.PathApplyAction;
import app.ui.AccessoryCatalog;
import app.util.LocaleRestarter;
import common.PremiumUtils;
import promo.PromoCatalog;
import store.AppStore;

/**
 * The home screen and launcher: one entry for each screen that nothing else starts, a banner with
 * up to three cross-promotion panels in its place when no ad loads (none for premium users),
 * settings, remove ads, an update prompt when the store offers another version, and on back a rate
 * prompt (once a run until rated), then the exit dialog.
 */
public class MainActivity extends Activity implements View.OnClickListener, SettingNextDialog.DismissListener {

	/** Request codes of the photo picker for the three editors. */
	public static final int PICK_BLUR = 301, PICK_GRID = 302, PICK_FRAMES = 303;

	public AdsBanner bannerView;
	public boolean rateAsked;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LocaleRestarter.setSavedLocale(this);
		setContentView(R.layout.activity_main);
		// The purchases are consumed once granted, so the flags the billing flow stored are the record of them.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		PremiumUtils.isPremium = prefs.getBoolean("removead", false);
		PremiumUtils.contentUnlocked = prefs.getBoolean("full", false);
		PromoCatalog.load(this);
		int[] entries = {R.id.btnFrames, R.id.btnBlur, R.id.btnGrid, R.id.btnWallpaper, R.id.btnGallery, R.id.btnSetting, R.id.btnRemoveAds};
		for (int id : entries) {
			findViewById(id).setOnClickListener(this);
		}
		// What's new shows once for each version: its OK stores the version it was shown for as "WN".
		try {
			String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
			if (!version.equals(prefs.getString("WN", ""))) {
				new WhatsNewDialog(this).show();
			}
			// The store offering a version other than this one: the update prompt, with the store's text.
			if (AppStore.getVersionName() != null && !AppStore.getVersionName().equals(version)) {
				UpdateAllDialog update = new UpdateAllDialog(this, new PathApplyAction(this, null));
				update.content = AppStore.getText();
				update.show();
			}
		} catch (PackageManager.NameNotFoundException e) {
		}
		bannerView = findViewById(R.id.bannerView);
		if (PremiumUtils.isPremium) {
			handlePurchase();
		} else {
			bannerView.setReadyListener(new AdsBannerListener(this, (TextView) findViewById(R.id.tvwAds), this));
			bannerView.loadAd();
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btnFrames) {
			pickPhotos(1, PICK_FRAMES);
		} else if (id == R.id.btnBlur) {
			pickPhotos(1, PICK_BLUR);
		} else if (id == R.id.btnGrid) {
			pickPhotos(9, PICK_GRID);
		} else if (id == R.id.btnWallpaper) {
			startActivity(new Intent(this, WallpaperActivity.class));
		} else if (id == R.id.btnGallery) {
			startActivity(new Intent(this, GalleryActivity.class));
		} else if (id == R.id.btnSetting) {
			new SettingNextDialog(this, this).show();
		} else if (id == R.id.btnRemoveAds) {
			new BillingDialog(this, new ActionHandler(this)).show();
		}
	}

	/** The collage editors start from the photo picker; its "all_path" answer goes on as LIST_PHOTO. */
	public void pickPhotos(int count, int requestCode) {
		Intent intent = new Intent(this, MultiPhotoActivity.class);
		intent.setAction("at.ACTION_MULTIPLE_PICK");
		intent.putExtra("KEY_NUMBER_PHOTO", count);
		startActivityForResult(intent, requestCode);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK || data == null || requestCode < PICK_BLUR || requestCode > PICK_FRAMES) {
			return;
		}
		// The frames editor takes its photo as a shared one (ACTION_SEND image/*).
		if (requestCode == PICK_FRAMES) {
			startActivity(new Intent(this, PhotoFramesItem_Activity.class).setAction(Intent.ACTION_SEND).setType("image/*")
					.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(data.getStringArrayExtra("all_path")[0]))));
			return;
		}
		Intent editor = new Intent(this, requestCode == PICK_BLUR ? CollageEditorActivity.class : GridPhoto_Activity.class);
		editor.putExtra("LIST_PHOTO", data.getStringArrayExtra("all_path"));
		startActivity(editor);
	}

	/** After a purchase (or at start for a premium user): no banner, no promo panels, no remove-ads entry. */
	public void handlePurchase() {
		if (!PremiumUtils.isPremium) {
			return;
		}
		bannerView.destroy();
		AccessoryCatalog.setVisibilityById(this, R.id.bannerPanel, View.GONE);
		AccessoryCatalog.setVisibilityById(this, R.id.tvwAds, View.GONE);
		AccessoryCatalog.setVisibilityById(this, R.id.adspanel1, View.GONE);
		AccessoryCatalog.setVisibilityById(this, R.id.adspanel2, View.GONE);
		AccessoryCatalog.setVisibilityById(this, R.id.adspanel3, View.GONE);
		AccessoryCatalog.setVisibilityById(this, R.id.btnRemoveAds, View.GONE);
	}

	@Override
	public void onBackPressed() {
		if (!rateAsked && !PreferenceManager.getDefaultSharedPreferences(this).getBoolean("KEY_RATE", false)) {
			rateAsked = true;
			new RateDialog(this).show();
		} else {
			new ExitDialog(this).show();
		}
	}

	/** The settings closed: nothing on the home screen depends on them (a language change restarts it). */
	@Override
	public void onDismiss() {
	}

	/** A list choice in the settings was made: it is stored already. */
	@Override
	public void onAccept() {
	}

	@Override
	protected void onDestroy() {
		bannerView.destroy();
		super.onDestroy();
	}
}
