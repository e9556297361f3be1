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

import app.collage.CollageController;
import app.dialogs.ScrollRunnable;
import app.dialogs.SwitchClickListener;
import app.editor.MultiActionClickListener;
import app.model.PhotoSlot;
import model.PhotoItem;
import toast.ToastUtils;

/**
 * The in-app photo picker. Started with the action "at.ACTION_PICK" or "at.ACTION_MULTIPLE_PICK"
 * and the int extra "KEY_NUMBER_PHOTO" (how many photos may be chosen, 1 if absent). It lists the
 * device's photos from the media store, newest first; a tap adds one to the chosen strip, a tap on
 * the strip takes it out again, and Done (SwitchClickListener) answers RESULT_OK with the chosen
 * paths, in the order chosen, as the String[] extra "all_path". Random (MultiActionClickListener
 * kind 1, through controller) chooses some of the listed photos in place of its last choice.
 */
public class MultiPhotoActivity extends Activity {
	public static boolean ENABLED = true;
	public final ArrayList<PhotoItem> selectedPhotos = new ArrayList<PhotoItem>();
	public final ArrayList<String> photos = new ArrayList<String>();
	public int maxPhotos;
	public LinearLayout strip;
	/** The random pick over the strip: one slot per listed photo, each placed as a tap chooses it. */
	public CollageController controller;
	public final ArrayList<PhotoSlot> slots = new ArrayList<PhotoSlot>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_multiphoto);
		maxPhotos = getIntent().getIntExtra("KEY_NUMBER_PHOTO", 1);
		strip = findViewById(R.id.selectedStrip);
		// A thumb that leaves the strip (tapped, or taken back by Random) takes its photo out of the choice.
		strip.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
			@Override
			public void onChildViewAdded(View parent, View child) {
			}

			@Override
			public void onChildViewRemoved(View parent, View child) {
				selectedPhotos.remove(child.getTag());
				showCount();
			}
		});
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
		for (int i = 0; i < photos.size(); i++) {
			slots.add(new PhotoSlot());
		}
		controller = new CollageController(strip, maxPhotos, new CollageController.Listener() {
			@Override
			public View onSlotPlaced(int position, PhotoSlot slot) {
				return choose(photos.get(position));
			}

			@Override
			public void onChanged() {
			}
		});
		findViewById(R.id.btnRandom).setOnClickListener(new MultiActionClickListener(controller, 1, slots));
		GridView grid = findViewById(R.id.gridGallery);
		grid.setAdapter(new PhotoAdapter());
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				View thumb = choose(photos.get(position));
				if (thumb != null) {
					strip.addView(thumb);
				}
			}
		});
		showCount();
	}

	/**
	 * Chooses the photo and gives its thumb for the strip (the caller puts it there; the strip
	 * scrolls to it); past maxPhotos only a toast shows and it gives null.
	 */
	public View choose(String path) {
		if (selectedPhotos.size() >= maxPhotos) {
			ToastUtils.show(0, 3, this, getString(R.string.PickLimit, maxPhotos));
			return null;
		}
		final PhotoItem item = new PhotoItem(path);
		selectedPhotos.add(item);
		final SquarePhoto thumb = new SquarePhoto(this);
		thumb.setTag(item);
		int size = (int) (64 * getResources().getDisplayMetrics().density);
		thumb.setLayoutParams(new LinearLayout.LayoutParams(size, size));
		Glide.with(this).load(new File(path)).centerCrop().into(thumb);
		thumb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				strip.removeView(thumb);
			}
		});
		showCount();
		strip.post(new ScrollRunnable(2, this));
		return thumb;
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
