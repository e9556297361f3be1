package common;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The purchase flags. Only the billing flow sets them, through the setters below, when Play
 * Billing reports a purchase; each is also stored under its product id.
 */
public final class PremiumUtils {
    /**
     * "removead" (or "full") is owned: no ads are shown.
     */
    public static boolean isPremium;

    /**
     * "full" is owned: every locked category is open.
     */
    public static boolean contentUnlocked;

    private PremiumUtils() {}

    public static void setAdsRemoved(Context context) {
        isPremium = true;
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("removead", true).apply();
    }

    public static void setFullUnlocked(Context context) {
        contentUnlocked = true;
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("full", true).apply();
    }
}
