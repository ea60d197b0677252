/*
 * Keeps the views of one download row, found by id once when the row is made. Binding code can
 * then set the cover, title, progress, status, size and the pause and delete buttons directly.
 */
package app.download.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.downloader.IdRes;

import com.lanmetec.downloader.ui.MulitProgressBar;

/** A download's row; its title is the link to the download's page. */
public final class DownloadTaskViewHolder extends RecyclerView.ViewHolder {
    public final ImageView coverView;
    public final TextView titleView;
    public final MulitProgressBar progressBar;
    public final ImageView statusIcon;
    public final TextView statusTextView;
    public final TextView progressTextView;
    public final TextView sizeText;
    public final View pauseView;
    public final View deleteView;

    public DownloadTaskViewHolder(View view) {
        super(view);
        coverView = view.findViewById(IdRes.cover);
        // The title is found under btn_link, not under title.
        titleView = view.findViewById(IdRes.btn_link);
        progressBar = view.findViewById(IdRes.progress);
        statusIcon = view.findViewById(IdRes.icon_status);
        statusTextView = view.findViewById(IdRes.txt_status);
        progressTextView = view.findViewById(IdRes.txt_progress);
        sizeText = view.findViewById(IdRes.txt_size);
        // The pause and delete views are plain Views, so any clickable widget in the layout fits.
        // Each lookup gives null if the inflated layout lacks the id.
        pauseView = view.findViewById(IdRes.btn_pause);
        deleteView = view.findViewById(IdRes.btn_delete);
    }
}
