// Stand-in for Google Play services' availability check (GoogleApiAvailabilityLight.isGooglePlayServicesAvailable):
// 0 when the Play services package is installed at the given version or later, 2 when it is older, 1 when it is
// missing (the SDK's SUCCESS, SERVICE_VERSION_UPDATE_REQUIRED and SERVICE_MISSING).
package common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PlayServicesAvailability {
    public static final PlayServicesAvailability instance = new PlayServicesAvailability();

    public int check(Context context, int minVersion) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return info.versionCode < minVersion ? 2 : 0;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
