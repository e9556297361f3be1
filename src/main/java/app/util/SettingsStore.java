package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's default SharedPreferences. The preferences are looked up on each call, so a store
 * may be made in a field initialiser, before its activity has a base context.
 */
public class SettingsStore {
    public final Context context;

    public SettingsStore(Context context) {
        this.context = context;
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    /**
     * The end time of the rewarded-ad cooldown; -1 means none. RewardDialog2 reads the same key.
     */
    public void setRewardCountdown(long endTime) {
        prefs().edit().putLong("CountdownRewand", endTime).apply();
    }
}
