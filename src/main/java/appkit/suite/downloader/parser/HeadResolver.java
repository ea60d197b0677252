package appkit.suite.downloader.parser;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;

/**
 * Asks a server what a link holds (a HEAD request, falling back to GET): its type and size. url
 * is the link asked last.
 */
public final class HeadResolver {
    public static final Ref.ObjectRef<String> url = new Ref.ObjectRef<>();

    private HeadResolver() {
    }

    /** The link's content type and length, or null when the server does not answer with success. */
    public static Pair<String, Long> resolve(String link, Map<String, String> headers) {
        url.element = link;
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
                        return new Pair<>(type == null ? "" : type, connection.getContentLengthLong());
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
