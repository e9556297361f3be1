/*
 * listPhotos reads the save folder into a newest-first list of names, and both this grid and the
 * viewer index into that list. So a position passed to the viewer matches only while the folder is
 * unchanged. selectionMode, selectedPaths and files are shared by the listeners, and the adapter
 * reads them on every bind. onResume reloads files and, outside selection mode, clears the
 * selection through the adapter's notifyDataSetChanged.
 */
package com.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;

import com.atsdev.seapictureframes.R;
import com.bumptech.glide.Glide;
import com.github.nikartm.button.FitButton;
import com.pickphotomulti.SquarePhoto;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import app.dialogs.ConfirmDialog;
import app.dialogs.GalleryCheckedListener;
import app.editor.SelectOnLongClickListener;
import app.ui.AccessoryCatalog;
import settings.Prefs;

/**
 * The photos in the save folder, newest first. A tap opens the viewer (GalleryActivity2) at that
 * photo. A long press, or the Select toggle, switches selection mode, where each cell's check box
 * adds or drops its photo and the delete button shows the count; Delete asks, then removes the
 * chosen files and their media-store rows (GalleryDeleteListener).
 */
public class GalleryActivity extends Activity {
	/**
	 * Read on every bind: it shows or hides the check boxes and turns tap-to-open off. It is
	 * switched by the Select toggle and by a long press.
	 */
	public boolean selectionMode;
	public CompoundButton selectToggle;
	public FitButton deleteButton;
	public Animation hideAnimation;
	/** The chosen photos' file names (in the save folder). */
	public final ArrayList<String> selectedPaths = new ArrayList<String>();
	/** The file names shown, newest first. */
	public ArrayList<String> files = new ArrayList<String>();
	public BaseAdapter adapter;
	public View emptyView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gallery);
		selectToggle = findViewById(R.id.selectToggle);
		deleteButton = findViewById(R.id.deleteButton);
		emptyView = findViewById(R.id.emptyView);
		hideAnimation = new AlphaAnimation(1.0f, 0.0f);
		// A 300 ms fade from opaque to clear.
		hideAnimation.setDuration(300);
		hideAnimation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Checked when the fade ends rather than when it starts, because selection mode
				// may have been switched on again during the fade; in that case the button stays.
				if (!selectionMode) {
					deleteButton.setVisibility(View.GONE);
				}
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		});
		adapter = new GalleryAdapter();
		((GridView) findViewById(R.id.gridView)).setAdapter(adapter);
		selectToggle.setOnCheckedChangeListener(new GalleryCheckedListener(1, this));
		deleteButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// the three-argument dialog deletes on a worker (GalleryDeleteListener.onCloseClick), then calls onDone
				ConfirmDialog dialog = new ConfirmDialog(GalleryActivity.this, new GalleryDeleteListener(GalleryActivity.this), 0);
				dialog.show();
				// The count is taken from selectedPaths when the dialog opens.
				dialog.setContentText(getString(R.string.DeleteAsk, selectedPaths.size()));
				dialog.setPositiveText(getString(R.string.Delete));
				dialog.setNegativeText(getString(R.string.Cancel));
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Read again on every return, so photos saved or removed elsewhere show up. The empty view
		// then follows the new size.
		files = listPhotos(Prefs.getSaveFolder(this));
		adapter.notifyDataSetChanged();
		AccessoryCatalog.setVisibility(emptyView, files.size() > 0 ? View.GONE : View.VISIBLE);
	}

	/** The names of the pictures in folder, newest first. */
	public static ArrayList<String> listPhotos(String folder) {
		ArrayList<String> names = new ArrayList<String>();
		File[] found = new File(folder).listFiles();
		// listFiles gives null when the folder is missing or cannot be read as a directory; the
		// caller then gets an empty list.
		if (found == null) {
			return names;
		}
		// Sorted by modification time, newest first, before any filtering. With a at 200 and b at
		// 100, compare returns Long.compare(100, 200), which is negative, so a comes first.
		Arrays.sort(found, new Comparator<File>() {
			@Override
			public int compare(File a, File b) {
				return Long.compare(b.lastModified(), a.lastModified());
			}
		});
		for (File file : found) {
			String name = file.getName().toLowerCase();
			// The name is lower-cased only for this test, so "A.JPG" qualifies. The name added
			// keeps its own case, which the file path needs.
			if (file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"))) {
				names.add(file.getName());
			}
		}
		return names;
	}

	public static final class ItemHolder {
		public final GalleryActivity owner;
		public final SquarePhoto image;
		public final CheckBox check;

		public ItemHolder(GalleryActivity owner, View cell) {
			this.owner = owner;
			image = cell.findViewById(R.id.img);
			check = cell.findViewById(R.id.check);
		}
	}

	final class GalleryAdapter extends BaseAdapter {
		@Override
		public void notifyDataSetChanged() {
			// nothing stays chosen outside selection mode (a long press that ends it still adds its photo)
			if (!selectionMode) {
				selectedPaths.clear();
			}
			super.notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return files.size();
		}

		@Override
		public Object getItem(int position) {
			return files.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View cell = convertView != null ? convertView : getLayoutInflater().inflate(R.layout.item_gallery, parent, false);
			// A recycled cell already carries its holder as its tag; a new cell gets a new holder.
			ItemHolder holder = convertView != null ? (ItemHolder) cell.getTag() : new ItemHolder(GalleryActivity.this, cell);
			cell.setTag(holder);
			final String name = files.get(position);
			// The name is joined directly onto the save folder path, so that path must end with a
			// separator.
			Glide.with(GalleryActivity.this).load(new File(Prefs.getSaveFolder(GalleryActivity.this) + name)).centerCrop().into(holder.image);
			// Listeners are replaced on every bind, so a recycled cell acts on the name it now
			// shows rather than an earlier one.
			holder.image.setOnLongClickListener(new SelectOnLongClickListener(holder, name));
			holder.image.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (!selectionMode) {
						// position indexes the same newest-first order that the viewer builds with
						// listPhotos.
						startActivity(new Intent(GalleryActivity.this, GalleryActivity2.class).putExtra("position", position));
					}
				}
			});
			// Unhooked first: otherwise setChecked on a recycled box would fire the previous
			// listener and add or drop the wrong name.
			holder.check.setOnCheckedChangeListener(null);
			holder.check.setChecked(selectedPaths.contains(name));
			holder.check.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
			holder.check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton button, boolean checked) {
					if (checked) {
						selectedPaths.add(name);
					} else {
						selectedPaths.remove(name);
					}
					// The label is rebuilt after every change: the Delete text, a line break, then
					// the current count in parentheses, for example (3) with three photos chosen.
					deleteButton.setText(getString(R.string.Delete) + "\n(" + selectedPaths.size() + ")");
				}
			});
			return cell;
		}
	}
}
