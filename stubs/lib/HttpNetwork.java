// Stand-in for the Volley network of the Google Mobile Ads SDK (BasicNetwork.performRequest): it performs the
// request over HttpURLConnection and returns the status and body.
package lib;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Returns a result for every status, 4xx and 5xx included, and lets I/O failures escape as
 * UncheckedIOException, unlike Volley's BasicNetwork.performRequest, which throws a VolleyError in
 * both cases.
 */
public class HttpNetwork {
    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE"};

    public HttpResult intercept(HttpRequest request) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
            connection.setRequestMethod(METHODS[Math.max(request.method, 0)]);
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) body.write(buffer, 0, n);
                in.close();
            }
            connection.disconnect();
            return new HttpResult(status, body.toByteArray());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
