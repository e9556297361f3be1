// Stand-in for the app store (Google Play), a host that is not here: the home screen asks it at start for
// the version of this app that the store offers, and for that version's text. It reports none (no newer
// version) unless a test's own call sets a version name and a text.
package store;

public final class AppStore {
    private static String versionName;
    private static String text;

    private AppStore() {}

    /** The version the store offers, or null: none known. */
    public static String getVersionName() {
        return versionName;
    }

    /** What the store says of that version. */
    public static String getText() {
        return text;
    }

    /** Tests only: the store offers this version with this text; null, null reports none again. */
    public static void setVersionForTest(String name, String versionText) {
        versionName = name;
        text = versionText;
    }
}
