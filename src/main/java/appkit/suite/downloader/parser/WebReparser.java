package appkit.suite.downloader.parser;

import com.lanmetec.downloader.room.FileEntity;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Ref;

/**
 * Reads a download's page again for a fresh link to its file: the video with the same file name,
 * else the page's first video. fileName is the file asked for last.
 */
public final class WebReparser {
    public static final Ref.ObjectRef<String> fileName = new Ref.ObjectRef<>();

    private WebReparser() {
    }

    /** The fresh link, or null when the page has no video. */
    public static String reparse(String website, String filename, Map<String, String> headers) {
        fileName.element = filename;
        List<FileEntity> videos = VideoParser.parse(website, "", "", headers);
        for (FileEntity video : videos) {
            if (video.getFilename().equals(filename)) {
                return video.getUrl();
            }
        }
        return videos.isEmpty() ? null : videos.get(0).getUrl();
    }
}
