package com.main;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.ads.AdsBanner;
import com.atsdev.seapictureframes.R;

import app.ui.AccessoryCatalog;
import app.util.LocaleRestarter;
import common.PremiumUtils;
import promo.PromoCatalog;

/**
 * The home screen and launcher: one entry for each screen that nothing else starts, a banner with
 * up to three cross-promotion panels in its place when no ad loads (none for premium users).
 */
public class MainActivity extends Activity {

	public AdsBanner bannerView;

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
		bannerView = findViewById(R.id.bannerView);
		if (PremiumUtils.isPremium) {
			handlePurchase();
		} else {
			bannerView.setReadyListener(new AdsBannerListener(this, (TextView) findViewById(R.id.tvwAds), this));
			bannerView.loadAd();
		}
	}

	/** After a purchase (or at start for a premium user): no banner and no promo panels. */
	public void handlePurchase() {
		if (!PremiumUtils.isPremium) {
			return;
		}
		bannerView.destroy();
		AccessoryCatalog.setVisibilityById(this, R.id.bannerPanel, View.GONE);
		AccessoryCatalog.setVisibilityById(this, R.id.adspanel1, View.GONE);
		AccessoryCatalog.setVisibilityById(this, R.id.adspanel2, View.GONE);
		AccessoryCatalog.setVisibilityById(this, R.id.adspanel3, View.GONE);
	}

	@Override
	protected void onDestroy() {
		bannerView.destroy();
		super.onDestroy();
	}
}
