/*
 * Shows the cross-promotion entries in a ListView. onCreate loads PromoCatalog, copies its items
 * when a catalog is present, and binds them through AppAdapter, whose rows show each entry's name
 * and image. Taps go to DownloadItemClickListener.
 */
package com.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.atsdev.seapictureframes.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.editor.DownloadItemClickListener;
import promo.ItemInfo;
import promo.PromoCatalog;

/**
 * More apps: the cross-promotion catalogue as a list. A tap opens the app's link, or downloads it
 * when the link is an .apk (DownloadItemClickListener).
 */
public class AppActivity extends Activity {

	/**
	 * Starts empty, so the list simply shows no rows when no catalog is loaded.
	 */
	public ArrayList<ItemInfo> items = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_app);
		PromoCatalog.load(this);
		if (PromoCatalog.catalog != null) {
			items = PromoCatalog.catalog.getItems(this);
		}
		ListView lv = findViewById(R.id.lv);
		lv.setAdapter(new AppAdapter());
		lv.setOnItemClickListener(new DownloadItemClickListener(this));
	}

	public final class AppAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Inflates a row only when the list has none to recycle. A reused row has its name and
			// image overwritten below.
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.item_app, parent, false);
			}
			ItemInfo item = items.get(position);
			((TextView) convertView.findViewById(R.id.name)).setText(item.name);
			// Glide shows the gift icon until the entry's image has loaded.
			Glide.with(AppActivity.this).load(item.imageUrl).placeholder(R.drawable.ico_gift).into((ImageView) convertView.findViewById(R.id.img));
			return convertView;
		}
	}
}
