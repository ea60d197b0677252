/*
 * Holds a folder row's two text views, found once when the row is made so binding needn't search
 * again.
 */
package app.download.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.downloader.IdRes;

/** A folder row: its title and its size. */
public final class DirectoryViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView coverView;

    public DirectoryViewHolder(View view) {
        super(view);
        titleView = view.findViewById(IdRes.title);
        // Either lookup gives null if the layout lacks that id.
        coverView = view.findViewById(IdRes.cover);
    }
}
