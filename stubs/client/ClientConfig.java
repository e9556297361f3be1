// Stand-in for the Google Mobile Ads SDK's flag registry: flag values by key, each starting at its default.
// No server config is fetched here, so the asset URL pattern keeps its default, the empty pattern, which
// matches no URL.
package client;

import java.util.HashMap;
import java.util.Map;

import lib.ConfigFlags;

public final class ClientConfig {
    public static final ClientConfig instance = new ClientConfig();

    public final Map<String, Object> flags = new HashMap<>();

    private ClientConfig() {
        flags.put(ConfigFlags.assetUrlPattern, "");
    }
}
