package appkit.suite.downloader.parser;

import android.net.Uri;

import com.lanmetec.downloader.room.FileEntity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;

/**
 * Finds the videos of a page: the sources of its video tags and the links to video files in it,
 * each checked with the server (HeadResolver) to hold a video. result holds the last page's type
 * and size of its first video.
 */
public final class VideoParser {
    public static final Ref.ObjectRef<Pair<String, Long>> result = new Ref.ObjectRef<>();
    private static final Pattern SOURCE = Pattern.compile(
            "<(?:video|source)\\b[^>]*?\\bsrc\\s*=\\s*[\"']([^\"']+)[\"']", Pattern.CASE_INSENSITIVE);
    private static final Pattern LINK = Pattern.compile(
            "[\"']([^\"'\\s<>]+\\.(?:mp4|m4v|webm|mov|3gp|m3u8)(?:\\?[^\"'\\s<>]*)?)[\"']", Pattern.CASE_INSENSITIVE);

    private VideoParser() {
    }

    /** The page's text, or "" when it can't be had. */
    public static String fetch(String pageUrl, Map<String, String> headers) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(pageUrl).openConnection();
            try {
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                if (connection.getResponseCode() >= 400) {
                    return "";
                }
                try (InputStream in = connection.getInputStream()) {
                    return new String(kotlin.io.ByteStreamsKt.readBytes(in), StandardCharsets.UTF_8);
                }
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return "";
        }
    }

    /** The video links of a page's text, made absolute against the page's address. */
    public static List<String> links(String pageUrl, String html) {
        Set<String> found = new LinkedHashSet<>();
        for (Pattern pattern : new Pattern[] {SOURCE, LINK}) {
            Matcher matcher = pattern.matcher(html);
            while (matcher.find()) {
                try {
                    found.add(new URL(new URL(pageUrl), matcher.group(1).replace("&amp;", "&")).toString());
                } catch (Exception ignored) {
                    // not a link
                }
            }
        }
        return new ArrayList<>(found);
    }

    /** The page's videos, as download records for the given folder. */
    public static List<FileEntity> parse(String pageUrl, String title, String directory, Map<String, String> headers) {
        List<FileEntity> videos = new ArrayList<>();
        for (String link : links(pageUrl, fetch(pageUrl, headers))) {
            FileEntity entity = video(link, videos.size() + 1, pageUrl, title, directory, headers);
            if (entity != null) {
                videos.add(entity);
            }
        }
        return videos;
    }

    /** The link's download record when the server says it is a video (type and length), else null. */
    public static FileEntity video(String link, int number, String pageUrl, String title, String directory, Map<String, String> headers) {
        Pair<String, Long> head = HeadResolver.resolve(link, headers);
        if (head == null || !isVideo(head.getFirst(), link)) {
            return null;
        }
        if (number == 1) {
            result.element = head;
        }
        String name = Uri.parse(link).getLastPathSegment();
        String filename = name == null || name.isEmpty() ? "video" + number + ".mp4" : name;
        FileEntity entity = new FileEntity(title == null || title.isEmpty() ? filename : title, link, "",
                pageUrl, directory, filename);
        entity.setLength(head.getSecond());
        return entity;
    }

    private static boolean isVideo(String type, String link) {
        String lower = type.toLowerCase(Locale.ROOT);
        return lower.startsWith("video/") || lower.contains("mpegurl")
                || (lower.startsWith("application/octet-stream") && LINK.matcher("\"" + link + "\"").find());
    }
}
