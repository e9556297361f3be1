// Stand-in for the Google Mobile Ads SDK's logger, which the SDK code in app.core calls: debug lines under the
// SDK's "Ads" tag.
package app.core;

import android.util.Log;

public final class AdsLog {
    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
