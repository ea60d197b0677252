/*
 * Binds FileEntity records to item_file rows. onCreateViewHolder inflates the row into a
 * FileViewHolder, and onBindViewHolder sends every bind through bindFileItem. bindFileItem fills
 * in the name, formatted size, a clock-style duration, an optional time label and a Glide-loaded
 * cover. It then registers the row, the more button and the name as click views. Subclasses change
 * a row by overriding bindFileItem, as FileListNoAdAdapter does.
 */
package app.download.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.downloader.LayoutRes;
import app.media.extract.TextFormatter;
import app.media.extract.TimeFormatter;
import app.util.FileUtils;

import com.lanmetec.downloader.room.FileEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

public class FileListAdapter extends RecyclerItemAdapter {
    public static float scale = 1.0F;
    public static final ScaleHolder companion = new ScaleHolder(null);
    /**
     * Kept here as well as in the base so getOnItemClick can return it with the file types.
     */
    public Function5<? super RecyclerItemAdapter<FileEntity, FileViewHolder>, ? super FileEntity, ? super View, ? super Integer, ? super Boolean, Unit> onItemClick;

    public FileListAdapter(Function5 onItemClick) {
        super(onItemClick);
        if (onItemClick != null) {
            this.onItemClick = onItemClick;
        } else {
            Intrinsics.checkNotNullParameter(null, "onItemClick");
            throw null;
        }
    }

    /**
     * Every view is set on each call, because holders are reused and a skipped field would show
     * the previous file's data. A null holder or item makes checkNotNullParameter throw with its
     * name.
     */
    public void bindFileItem(FileViewHolder fileViewHolder, FileEntity fileEntity) {
        if (fileViewHolder == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        } else if (fileEntity != null) {
            View view = fileViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
            view.setTag(fileEntity.getVar2());
            fileViewHolder.nameView.setText(fileEntity.getFilename());
            TextView textView = fileViewHolder.sizeView;
            long length = fileEntity.getLength();
            textView.setText(TextFormatter.INSTANCE.format(length));
            // A zero or negative duration hides the view, but the text below is still built and
            // set.
            fileViewHolder.durationView.setVisibility(fileEntity.getDuration() > 0 ? 0 : 8);
            TextView textView2 = fileViewHolder.durationView;
            long duration = fileEntity.getDuration();
            long dayMillis = 86400000;
            long hourMillis = 3600000;
            // Duration is in milliseconds, and each part drops the larger units. For 3,725,000 ms:
            // hours 1, minutes 125,000 / 60,000 = 2, seconds 5, giving "01:02:05". For 90,000,000
            // ms the whole day is dropped, giving "01:00:00".
            long hours = (duration % dayMillis) / hourMillis;
            long hourRemainder = duration % hourMillis;
            long minuteMillis = 60000;
            long minutes = hourRemainder / minuteMillis;
            long secondMillis = 1000;
            long seconds = (duration % minuteMillis) / secondMillis;
            StringBuilder sb = new StringBuilder();
            // Each part is padded to two digits when below 10. For a non-negative duration, hours
            // stay at most 23 after the day is removed.
            if (hours < 10) {
                sb.append("0");
                sb.append(hours);
            } else {
                sb.append(hours);
                sb.append("");
            }
            String hoursText = sb.toString();
            StringBuilder minutesBuilder = new StringBuilder();
            if (minutes < 10) {
                minutesBuilder.append("0");
                minutesBuilder.append(minutes);
            } else {
                minutesBuilder.append(minutes);
                minutesBuilder.append("");
            }
            String minutesText = minutesBuilder.toString();
            String secondsText = (seconds < 10 ? new StringBuilder("0").append(seconds) : new StringBuilder().append(seconds).append("")).toString();
            StringBuilder durationText = new StringBuilder();
            // hours are only shown when not zero
            if (hours != 0) {
                durationText.append(hoursText);
                durationText.append(":");
            }
            // For example, 65,000 ms has zero hours and shows as "01:05".
            durationText.append(minutesText);
            durationText.append(":");
            durationText.append(secondsText);
            textView2.setText(durationText.toString());
            // A time of zero or less hides the time view. Otherwise the view shows only if
            // TimeFormatter returns non-empty text.
            if (fileEntity.getTime() > 0) {
                CharSequence timeText = TimeFormatter.INSTANCE.formatTime(fileEntity.getTime());
                fileViewHolder.timeView.setVisibility(timeText.length() > 0 ? 0 : 8);
                fileViewHolder.timeView.setText(timeText);
            } else {
                fileViewHolder.timeView.setVisibility(8);
            }
            com.bumptech.glide.RequestBuilder requestBuilder;
            // A cover that FileUtils.isUrl accepts is loaded from that address. Any other cover
            // value is ignored, and the file's own path is loaded instead.
            if (FileUtils.isUrl(fileEntity.getCover())) {
                View itemView = fileViewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
                requestBuilder = com.bumptech.glide.Glide.with(itemView.getContext()).load(fileEntity.getCover());
            } else {
                View itemView = fileViewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
                com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(itemView.getContext());
                String path = String.valueOf(FileUtils.getFilePath(fileEntity));
                // load the local file path as the model
                requestBuilder = requestManager.load(path);
            }
            // Glide binds the request to this cover view, so a later bind on the same holder
            // replaces the earlier load.
            requestBuilder.into(fileViewHolder.coverView);
            // All three views are registered for this entity, so the more button and the name
            // report it as well as the row.
            View[] viewArr = {fileViewHolder.itemView, fileViewHolder.moreView, fileViewHolder.nameView};
            bindClickViews(fileEntity, viewArr);
            return;
        } else {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
    }

    @Override
    public Function5<RecyclerItemAdapter<FileEntity, FileViewHolder>, FileEntity, View, Integer, Boolean, Unit> getOnItemClick() {
        return (Function5<RecyclerItemAdapter<FileEntity, FileViewHolder>, FileEntity, View, Integer, Boolean, Unit>) (Function5) this.onItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        if (layoutInflater == null) {
            Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        } else if (parent != null) {
            View inflate = layoutInflater.inflate(LayoutRes.item_file, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…item_file, parent, false)");
            return new FileViewHolder(inflate);
        } else {
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        // Binding through bindFileItem rather than here is what lets a subclass override take
        // effect.
        bindFileItem((FileViewHolder) holder, (FileEntity) item);
    }
}
