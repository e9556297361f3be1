package com.main;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.atsdev.seapictureframes.R;
import com.bumptech.glide.Glide;
import com.pickphotomulti.SquarePhoto;

import java.io.File;
import java.util.ArrayList;

import app.dialogs.ScrollRunnable;
import app.dialogs.SwitchClickListener;
import model.PhotoItem;
import toast.ToastUtils;

/**
 * The in-app photo picker. Started with the action "at.ACTION_PICK" or "at.ACTION_MULTIPLE_PICK"
 * and the int extra "KEY_NUMBER_PHOTO" (how many photos may be chosen, 1 if absent). It lists the
 * device's photos from the media store, newest first; a tap adds one to the chosen strip, a tap on
 * the strip takes it out again, and Done (SwitchClickListener) answers RESULT_OK with the chosen
 * paths, in the order chosen, as the String[] extra "all_path".
 */
public class MultiPhotoActivity extends Activity {
	public static boolean ENABLED = true;
	public final ArrayList<PhotoItem> selectedPhotos = new ArrayList<PhotoItem>();
	public final ArrayList<String> photos = new ArrayList<String>();
	public int maxPhotos;
	public LinearLayout strip;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_multiphoto);
		maxPhotos = getIntent().getIntExtra("KEY_NUMBER_PHOTO", 1);
		strip = findViewById(R.id.selectedStrip);
		findViewById(R.id.btnDone).setOnClickListener(new SwitchClickListener(3, this));
		Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
		if (cursor != null) {
			int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
			while (cursor.moveToNext()) {
				photos.add(cursor.getString(column));
			}
			cursor.close();
		}
		GridView grid = findViewById(R.id.gridGallery);
		grid.setAdapter(new PhotoAdapter());
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				choose(photos.get(position));
			}
		});
		showCount();
	}

	/** Adds the photo to the chosen strip and scrolls the strip to it; past maxPhotos only a toast shows. */
	public void choose(String path) {
		if (selectedPhotos.size() >= maxPhotos) {
			ToastUtils.show(0, 3, this, getString(R.string.PickLimit, maxPhotos));
			return;
		}
		final PhotoItem item = new PhotoItem(path);
		selectedPhotos.add(item);
		final SquarePhoto thumb = new SquarePhoto(this);
		int size = (int) (64 * getResources().getDisplayMetrics().density);
		strip.addView(thumb, new LinearLayout.LayoutParams(size, size));
		Glide.with(this).load(new File(path)).centerCrop().into(thumb);
		thumb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectedPhotos.remove(item);
				strip.removeView(thumb);
				showCount();
			}
		});
		showCount();
		strip.post(new ScrollRunnable(2, this));
	}

	void showCount() {
		((TextView) findViewById(R.id.tvwCount)).setText(getString(R.string.PickCount, selectedPhotos.size(), maxPhotos));
	}

	final class PhotoAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return photos.size();
		}

		@Override
		public Object getItem(int position) {
			return photos.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			SquarePhoto view = convertView != null ? (SquarePhoto) convertView : new SquarePhoto(MultiPhotoActivity.this);
			view.setScaleType(SquarePhoto.ScaleType.CENTER_CROP);
			Glide.with(MultiPhotoActivity.this).load(new File(photos.get(position))).centerCrop().into(view);
			return view;
		}
	}
}
