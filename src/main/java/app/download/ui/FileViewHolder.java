/*
 * Keeps one downloaded file cell's views, found by id once when the cell is made.
 */
package app.download.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.downloader.IdRes;

/** A downloaded file's cell: cover, duration, name, size, time and menu button. */
public final class FileViewHolder extends RecyclerView.ViewHolder {
    public final ImageView coverView;
    public final TextView durationView;
    public final TextView nameView;
    public final TextView sizeView;
    public final TextView timeView;
    public final View moreView;

    public FileViewHolder(View view) {
        super(view);
        coverView = view.findViewById(IdRes.cover);
        durationView = view.findViewById(IdRes.txt_duration);
        // The name is found under the title id and the menu under btn_menu, the same ids
        // TitleBinder's holder looks up.
        nameView = view.findViewById(IdRes.title);
        sizeView = view.findViewById(IdRes.txt_size);
        timeView = view.findViewById(IdRes.txt_time);
        moreView = view.findViewById(IdRes.btn_menu);
    }
}
