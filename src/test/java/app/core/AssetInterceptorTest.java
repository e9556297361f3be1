/*
 * Tests how AssetInterceptor routes HTTP requests once Play services is installed and the config
 * holds an asset URL pattern. The shadow below replaces GmsAssetFetcher.fetch, so a request routed
 * there answers 200 with a fixed body. A request passed on reaches the local ContentServer, which
 * answers 404 for these paths.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import client.ClientConfig;
import content.ContentServer;
import lib.ConfigFlags;
import lib.GmsAssetFetcher;
import lib.HttpRequest;
import lib.HttpResult;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AssetInterceptorTest.PlayServicesAnswers.class)
public class AssetInterceptorTest {

	/** Play services' asset fetcher, answering every request it is asked. */
	@Implements(GmsAssetFetcher.class)
	public static class PlayServicesAnswers {
		@Implementation
		protected HttpResult fetch(HttpRequest request) {
			// This body marks where an answer came from: only this shadow produces it.
			return new HttpResult(200, "from play services".getBytes());
		}
	}

	@After
	public void resetPattern() {
		// ClientConfig.instance is shared, so the pattern is reset after each test to keep it from
		// routing other tests' requests.
		ClientConfig.instance.flags.put(ConfigFlags.assetUrlPattern, "");
	}

	// With Play services installed, a GET whose URL matches the pattern is served by it; another URL or a POST goes to the network.
	@Test
	public void servesAMatchingGetAndPassesOnTheRest() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		PackageInfo gms = new PackageInfo();
		gms.packageName = "com.google.android.gms";
		gms.versionCode = 13400000;
		// Registers a package named com.google.android.gms with the shadow package manager, so the
		// interceptor sees Play services as present.
		shadowOf(context.getPackageManager()).installPackage(gms);
		// A regex matching any URL that ends in /ad.txt; the escaped dot matches only a literal
		// dot.
		ClientConfig.instance.flags.put(ConfigFlags.assetUrlPattern, ".*/ad\\.txt");
		String base = ContentServer.start();
		AssetInterceptor network = new AssetInterceptor(context);

		HttpResult served = network.intercept(new HttpRequest(0, base + "ad.txt"));
		assertEquals("from play services", new String(served.data));
		// Same method but a path the pattern rejects, so it goes to the server.
		assertEquals(404, network.intercept(new HttpRequest(0, base + "other.txt")).statusCode);
		// The matching URL with the other method is passed on as well, so both method and URL
		// decide.
		assertEquals(404, network.intercept(new HttpRequest(1, base + "ad.txt")).statusCode);
	}
}
