// Stand-in for the Google Mobile Ads SDK's fetcher of ad assets through Google Play services. Play services
// is not part of this build, so no fetch succeeds: fetch returns null, as the SDK's does on a failure.
package lib;

import android.content.Context;

public class GmsAssetFetcher {
    public final Context context;

    public GmsAssetFetcher(Context context) {
        this.context = context;
    }

    public HttpResult fetch(HttpRequest request) {
        return null;
    }
}
