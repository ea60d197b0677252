/*
 * Sends a form-encoded POST and returns the response body as UTF-8 text. request wraps post,
 * turning IOException into UncheckedIOException so callers need no checked exception handling.
 */
package app.kit.base.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** Posts form parameters to a URL and gives back the response text. */
public final class HttpHelper {
    /**
     * One shared instance, since the helper keeps no state between calls.
     */
    public static final HttpHelper INSTANCE = new HttpHelper();

    private HttpHelper() {
    }

    /** POSTs params form-encoded to url and returns the body; failures surface unchecked. */
    public String request(String url, Map<String, String> params) {
        try {
            return post(url, params);
        } catch (IOException e) {
            // Network errors and HTTP error codes alike reach the caller as UncheckedIOException,
            // with the IOException as its cause.
            throw new java.io.UncheckedIOException(e);
        }
    }

    private String post(String url, Map<String, String> params) throws IOException {
        StringBuilder body = new StringBuilder();
        // Pairs are joined in the map's iteration order. For example, {a: "x y", b: null} gives
        // a=x+y&b=, because URLEncoder turns a space into + and a null value becomes empty.
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(param.getValue() == null ? "" : param.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Connecting and reading each give up after 15 seconds with an IOException.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // The body must be written before getResponseCode, which sends the request. Closing
            // the stream ends the body.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            // Any code of 400 or above becomes an IOException naming the code and URL. Codes below
            // 400 are read as success.
            if (code >= 400) {
                throw new IOException("HTTP " + code + " from " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(kotlin.io.ByteStreamsKt.readBytes(in), StandardCharsets.UTF_8);
            }
        } finally {
            // disconnect runs in finally, so the connection is let go whether the call returns or
            // throws.
            connection.disconnect();
        }
    }
}
