package data;

/**
 * Where the app's remote pictures (frames, overlays, stickers, wallpapers) come from. baseUrl is
 * the one setting: the system property "content.base", else the app's own host. The start command
 * and the tests point it at the local content stand-in.
 */
public class ContentHost {
	public static final String ASSETS = "file:///android_asset/";
	public static String baseUrl = System.getProperty("content.base", "http://frames-host.example/Frames/");

	/** baseUrl + folder + path, with one "/" between the parts. */
	public static String url(String folder, String path) {
		String rel = folder == null ? path : folder + (path.startsWith("/") ? "" : "/") + path;
		return baseUrl + (rel.startsWith("/") ? rel.substring(1) : rel);
	}
}
