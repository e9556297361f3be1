// Stand-in for the Google Mobile Ads SDK's list of server-configurable flags: the key of the one flag the tree
// reads (the pattern of ad URLs that Play services may serve; see client.ClientConfig for its value).
package lib;

public final class ConfigFlags {
    public static final String assetUrlPattern = "asset_url_pattern";
}
