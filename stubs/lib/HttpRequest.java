// Stand-in for the request type of the Volley copy bundled in the Google Mobile Ads SDK (Request): its method
// (0 = GET, 1 = POST, ... as in Volley) and its URL.
package lib;

public class HttpRequest {
    public final int method;
    public final String url;

    public HttpRequest(int method, String url) {
        this.method = method;
        this.url = url;
    }
}
