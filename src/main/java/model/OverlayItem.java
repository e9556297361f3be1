package model;

import data.ContentHost;

/**
 * One picture a category offers: a sticker, overlay, border, wallpaper or layout icon. type 1: a
 * drawable (resId); type 4: a drawable with its thumbnail drawable (iconId); type 5: no picture;
 * any other type: a picture by path, where a path without a leading "/" is an asset and one with it
 * lies on the content host, under folder.
 */
public class OverlayItem implements java.io.Serializable {
	public int type;
	public int resId;
	public int iconId;
	public int key;
	public String path;
	public String thumb;
	public String folder;

	public OverlayItem(String path) {
		this.path = path;
	}

	public OverlayItem(String path, String folder) {
		this.path = path;
		this.folder = folder;
	}

	public OverlayItem(String path, String folder, int type) {
		this(path, folder);
		this.type = type;
	}

	public OverlayItem(int type, String thumb, String path) {
		this.type = type;
		this.thumb = thumb;
		this.path = path;
	}

	/** folder is a String (or null). */
	public OverlayItem(String thumb, String path, Object folder) {
		this.thumb = thumb;
		this.path = path;
		this.folder = (String) folder;
	}

	public OverlayItem(int iconId, int resId, int key) {
		this.type = 4;
		this.iconId = iconId;
		this.resId = resId;
		this.key = key;
	}

	/** The picture: the asset, or the content host's copy. */
	public String getPath() {
		return locate(path);
	}

	/** The picture from the content host. */
	public String getUrl() {
		return ContentHost.url(folder, path);
	}

	public String getThumbnailUrl() {
		return locate(thumb == null ? path : thumb);
	}

	private String locate(String p) {
		if (p.startsWith("/")) {
			return ContentHost.url(folder, p);
		}
		return ContentHost.ASSETS + (folder == null ? "" : folder + "/") + p;
	}
}
