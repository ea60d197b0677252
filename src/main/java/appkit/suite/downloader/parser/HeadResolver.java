package appkit.suite.downloader.parser;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Asks a server what a link holds (a HEAD request, falling back to GET): its type and size. url
 * is the link asked last.
 */
public final class HeadResolver {
    public static final j2.v.c.t<String> url = new j2.v.c.t<>();

    private HeadResolver() {
    }

    /** The link's content type and length, or null when the server does not answer with success. */
    public static j2.g<String, Long> resolve(String link, Map<String, String> headers) {
        url.a = link;
        for (String method : new String[] {"HEAD", "GET"}) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
                try {
                    connection.setRequestMethod(method);
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                    if (connection.getResponseCode() < 400) {
                        String type = connection.getContentType();
                        return new j2.g<>(type == null ? "" : type, connection.getContentLengthLong());
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (Exception ignored) {
                // an unreachable link resolves to nothing
            }
        }
        return null;
    }
}
