// Stand-in for Android 16's android.app.wallpaper.WallpaperDescription, for the tests only: Robolectric 4.18's
// ShadowWallpaperManager names this class in some of its methods, so on the SDK 35 these tests run on it must be
// loadable, or WallpaperManager cannot be used at all. Nothing here calls it.
package android.app.wallpaper;

public final class WallpaperDescription {
}
