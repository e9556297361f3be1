// Stand-in for the response type of the Volley copy bundled in the Google Mobile Ads SDK (NetworkResponse):
// the HTTP status and the body.
package lib;

public class HttpResult {
    public final int statusCode;
    public final byte[] data;

    public HttpResult(int statusCode, byte[] data) {
        this.statusCode = statusCode;
        this.data = data;
    }
}
