package model;

/** A photo picked in the photo picker. */
public class PhotoItem {
	public String path;

	public PhotoItem(String path) {
		this.path = path;
	}
}
