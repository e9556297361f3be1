/*
 * Request hook for the app's HTTP stack that serves some asset URLs from Play services instead of
 * the network. A request is diverted only when its method code is 0, its whole URL matches the
 * configured asset pattern, and the availability check returns 0. If any test fails, or the
 * fetcher yields null, the request goes to the parent's intercept.
 */
package app.core;

import lib.ConfigFlags;
import lib.GmsAssetFetcher;
import lib.HttpNetwork;
import lib.HttpRequest;
import lib.HttpResult;

import android.content.Context;

import java.util.regex.Pattern;

import client.ClientConfig;
import common.PlayServicesAvailability;

public final class AssetInterceptor extends HttpNetwork {
    public final Context context;

    public AssetInterceptor(final Context context)
    {
        this.context = context;
    }

    @Override
    public final HttpResult intercept(final HttpRequest request)
    {
        // The conditions short-circuit in order, so the pattern is matched only for method 0 and
        // the availability check runs only after the URL matches. Pattern.matches requires the
        // entire URL to match, not just a substring.
        if (request.method == 0
                && Pattern.matches((String)ClientConfig.instance.flags.get(ConfigFlags.assetUrlPattern), request.url)
                && PlayServicesAvailability.instance.check(this.context, 13400000) == 0) {
            // A new fetcher is built for each diverted request.
            final GmsAssetFetcher assetFetcher = new GmsAssetFetcher(this.context);
            final HttpResult response = assetFetcher.fetch(request);
            if (response == null) {
                // A null result is logged and then falls through to the normal network path below.
                AdsLog.debug("Failed to get gmscore asset response: " + request.url);
            } else {
                AdsLog.debug("Got gmscore asset response: " + request.url);
                return response;
            }
        }
        return super.intercept(request);
    }
}
