package com.main;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ads.AdsBanner;
import com.atsdev.seapictureframes.R;
import com.bumptech.glide.Glide;

import java.io.File;

import app.dialogs.ClickRouter;
import app.dialogs.DispatchClickListener;
import app.editor.AdsLoadListener;
import app.ui.AccessoryCatalog;
import common.PremiumUtils;
import share.ShareHelper;

/**
 * The screen after a save. Started with the saved file as intent data (a file Uri): shows the
 * photo (a tap opens it full screen, or says it was deleted), shares it, goes home, and shows the
 * banner row unless ads are removed.
 */
public class ResuitData_Activty extends Activity {
	public static final int DEFAULT_INDEX = 0;
	public Uri photo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_result);
		photo = getIntent().getData();
		ImageView photoView = findViewById(R.id.imgPhoto);
		Glide.with(this).load(photo).fitCenter().into(photoView);
		photoView.setOnClickListener(new ClickRouter(3, this));
		findViewById(R.id.btnHome).setOnClickListener(new DispatchClickListener(6, this));
		findViewById(R.id.btnShare).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new ShareHelper(ResuitData_Activty.this).shareImage(photo.getPath());
			}
		});
		TextView label = findViewById(R.id.tvwAds);
		if (PremiumUtils.isPremium) {
			AccessoryCatalog.setVisibility(label, View.GONE);
			AccessoryCatalog.setVisibilityById(this, R.id.tvwRecomandforyou, View.GONE);
			return;
		}
		AdsBanner banner = findViewById(R.id.adsBanner);
		banner.setReadyListener(new AdsLoadListener(this, this, label, banner));
		banner.loadAd();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// the photo may have been deleted meanwhile (e.g. from the gallery)
		AccessoryCatalog.setVisibilityById(this, R.id.img_deleted, new File(photo.getPath()).exists() ? View.GONE : View.VISIBLE);
	}
}
