package com.main;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.atsdev.seapictureframes.R;
import com.bumptech.glide.Glide;
import com.view.imagezoom.ImageZoom;

import java.io.File;
import java.util.ArrayList;

import app.editor.DeferredRunnable;
import app.editor.MenuActionHandler;
import popup.ActionItem;
import popup.ActionPopup;
import settings.Prefs;

/**
 * The viewer: the save folder's photos one per page, starting at the int extra "position" (an
 * index into GalleryActivity's newest-first list). Its menu (MenuActionHandler) sets the photo as
 * wallpaper or contact picture, moves it to another folder, or opens the folder. It closes once the
 * folder has no photo left.
 */
public class GalleryActivity2 extends Activity {
	/** The save folder, ending with a separator. */
	public String folderPath;
	public ArrayList<String> fileNames;
	public ViewPager pager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gallery2);
		folderPath = Prefs.getSaveFolder(this);
		fileNames = GalleryActivity.listPhotos(folderPath);
		pager = findViewById(R.id.pager);
		pager.setAdapter(new PhotoPagerAdapter());
		pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				showName();
			}
		});
		pager.setCurrentItem(getIntent().getIntExtra("position", 0), false);
		showName();
		findViewById(R.id.btnMenu).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ActionPopup menu = new ActionPopup(GalleryActivity2.this, ActionPopup.VERTICAL);
				menu.addActionItem(new ActionItem(1, android.R.drawable.ic_menu_gallery, getString(R.string.SetAs)));
				menu.addActionItem(new ActionItem(2, android.R.drawable.ic_menu_upload, getString(R.string.MoveTo)));
				menu.addActionItem(new ActionItem(4, android.R.drawable.ic_menu_view, getString(R.string.OpenFolder)));
				menu.actionListener = new MenuActionHandler(GalleryActivity2.this);
				menu.show(v);
			}
		});
	}

	void showName() {
		((TextView) findViewById(R.id.tvwName)).setText(fileNames.size() > 0 ? fileNames.get(pager.getCurrentItem()) : "");
	}

	/** Told when the folder picker closes: reads the folder again, and closes the viewer if it is empty. */
	public static final class DialogCallback implements DialogInterface.OnDismissListener {
		public final GalleryActivity2 owner;

		public DialogCallback(GalleryActivity2 owner) {
			this.owner = owner;
		}

		@Override
		public void onDismiss(DialogInterface dialog) {
			owner.fileNames = GalleryActivity.listPhotos(owner.folderPath);
			owner.pager.getAdapter().notifyDataSetChanged();
			owner.showName();
			owner.pager.post(new DeferredRunnable(0, this));
		}
	}

	final class PhotoPagerAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			return fileNames.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			ImageZoom page = new ImageZoom(GalleryActivity2.this);
			container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			Glide.with(GalleryActivity2.this).load(new File(folderPath + fileNames.get(position))).fitCenter().into(page);
			return page;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public int getItemPosition(Object object) {
			// the folder was read again: every page is made anew
			return POSITION_NONE;
		}
	}
}
