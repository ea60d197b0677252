/*
 * Handles a tap on the finder. It reads the parser's current results at tap time. A single video
 * opens its detail right away. Two or more are offered in a list dialog whose choice opens that
 * video's detail. An empty list does nothing.
 */
package app.downloader;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.downloader.parser.ParseDispatcher;
import app.media.extract.TextFormatter;

import com.lanmetec.downloader.room.FileEntity;

import java.util.List;

/** A tap on the found videos: one opens its download dialog, several are listed to pick from. */
public final class VideoResClickListener implements View.OnClickListener {
    public final FragmentActivity activity;

    public VideoResClickListener(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The list is captured once per tap. ParseDispatcher swaps in new lists rather than adding
        // to a delivered one, so the index the dialog passes back still lines up with these
        // labels.
        List<FileEntity> videos = ParseDispatcher.INSTANCE.getResults();
        if (videos.size() == 1) {
            DownloaderDelegate.INSTANCE.openFileDetail(videos.get(0));
        } else if (!videos.isEmpty()) {
            CharSequence[] names = new CharSequence[videos.size()];
            for (int i = 0; i < names.length; i++) {
                FileEntity video = videos.get(i);
                // Each label is the filename, plus two spaces and the formatted size when the
                // length is above 0. A length of 0 or less gives the bare filename.
                names[i] = video.getFilename() + (video.getLength() > 0 ? "  " + TextFormatter.INSTANCE.format(video.getLength()) : "");
            }
            new AlertDialog.Builder(activity)
                    .setItems(names, (dialog, which) -> DownloaderDelegate.INSTANCE.openFileDetail(videos.get(which)))
                    .show();
        }
    }
}
