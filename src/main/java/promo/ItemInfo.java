package promo;

/** One app of the cross-promotion list: its name, its store link and its icon's URL. */
public class ItemInfo {
	public String name;
	public String url;
	public String imageUrl;

	public ItemInfo(String name, String url, String imageUrl) {
		this.name = name;
		this.url = url;
		this.imageUrl = imageUrl;
	}
}
