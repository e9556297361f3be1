package model;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import java.util.ArrayList;

/**
 * One row of an editor's category bar: a section header (type 9), a tool with its own listener
 * (type 6), a fixed action (3 review, 4 more apps, 5 add photo) or an item category (2 text,
 * 7 border/layout, 8 overlay, 11 frames, 12 clip-art). name is the category's id ("ID_FRAME_SEA",
 * "Arrow" ...); a lockable category keeps its lock state in the default SharedPreferences under it.
 */
public class StickerCategory {

	public interface CategoryListener {
		void onItemPicked(int position);

		void onClick(View view, StickerCategory category);

		void onLongClick(View view, StickerCategory category);
	}

	public String name;
	public String title;
	public int icon;
	public ArrayList items;
	public int type;
	public CategoryListener listener;
	public boolean unlocked = true;

	public StickerCategory(int icon) {
		this.icon = icon;
		this.type = 9;
	}

	public StickerCategory(int icon, int type, String title) {
		this.icon = icon;
		this.type = type;
		this.title = title;
	}

	public StickerCategory(String title, int icon, CategoryListener listener) {
		this(null, title, icon, null, 6, listener);
	}

	/** A category named by its title. */
	public StickerCategory(String title, int icon, ArrayList items, int type, CategoryListener listener) {
		this(title, title, icon, items, type, listener);
	}

	public StickerCategory(String name, String title, int icon, ArrayList items, int type, CategoryListener listener) {
		this.name = name;
		this.title = title;
		this.icon = icon;
		this.items = items;
		this.type = type;
		this.listener = listener;
	}

	/** A lockable category: unlocked as stored under its name, or when "full" is stored (every pack bought), else as given. */
	public StickerCategory(String name, String title, int icon, ArrayList items, int type, Activity activity, boolean unlocked, CategoryListener listener) {
		this(name, title, icon, items, type, listener);
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		this.unlocked = prefs.getBoolean(name, unlocked) || prefs.getBoolean("full", false);
	}

	/** The "MY" row: the user's own photos, handled by the listener's onClick. */
	public StickerCategory(CategoryListener listener, Activity activity) {
		this("MY", "MY", 0, new ArrayList(), 6, listener);
	}

	/** Opens the category for this session only (a reward ad that failed to load). */
	public void unlockTemporarily(Context context) {
		unlocked = true;
	}

	/** Unlocks the category for good (a reward earned): stored under its name. */
	public void refresh(Context context) {
		unlocked = true;
		if (name != null) {
			PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(name, true).apply();
		}
	}
}
