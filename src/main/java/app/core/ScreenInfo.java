package app.core;

import android.content.res.Resources;

/**
 * The device's screen size, read once from the system display metrics.
 */
public final class ScreenInfo {
    public static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

    private ScreenInfo() {}
}
