/*
 * Binds download tasks to rows of the download list. For each task it looks up a DownloadTaskState
 * and refreshes it; when the state is not busy it makes sure breakpoint info exists, creating and
 * inserting it into the download store if needed, and fills the multi-block progress bar with one
 * percentage per block. It then sets the size text, a status icon, progress and status texts,
 * title and cover, and binds clicks on five child views. Status icons are tinted with the static
 * iconColor, shared with IconHelper.
 */
package app.download.ui;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adblock.ColorRes;
import app.download.task.TaskRegistry;
import app.download.pause.DownloadTaskState;
import app.downloader.LayoutRes;
import app.downloader.StringRes;
import app.downloader.DrawableRes;
import app.downloader.site.TaskInfoFormatter;
import app.media.extract.AppResources;
import app.util.FileUtils;

import com.lanmetec.downloader.room.FileEntity;
import com.lanmetec.downloader.ui.MulitProgressBar;
import com.bumptech.glide.Glide;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class DownloadTaskViewBinder extends RecyclerItemAdapter {
  /**
   * One shared helper for all binders; its colour getter and setter act on iconColor below.
   */
  public static final IconHelper iconHelper = new IconHelper((DefaultConstructorMarker)null);
  /**
   * Static, so a change made through IconHelper applies to every later bind in every list.
   */
  public static int iconColor;
  public Function5 onItemClick;

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
    DownloadTaskViewHolder vh = (DownloadTaskViewHolder) holder;
    final com.liulishuo.okdownload.DownloadTask entity = (com.liulishuo.okdownload.DownloadTask) item;

    if (vh == null) {
      Intrinsics.checkNotNullParameter(null, "holder");
      throw null;
    } else if (entity == null) {
      Intrinsics.checkNotNullParameter(null, "item");
      throw null;
    } else {
      int progress;
      DownloadTaskState state = FileUtils.getState(entity);
      // With no state, no text, icon or image is updated and only the clicks are bound, so a
      // recycled row keeps its previous contents.
      if (state != null) {
        app.download.task.TaskRegistry.logger.log(new Function0() {
          @Override
          public Object invoke() {
            return "DownloadTaskViewBinder " + entity;
          }
        });
        state.refreshStatus();

        MulitProgressBar progressBar = vh.progressBar;
        // Breakpoint work and block progress are skipped while the state is busy.
        if (!state.busy) {
          Ref.ObjectRef<String> breakInfo =new Ref.ObjectRef<>();
          breakInfo.element="breakInfo exist ";
          // Info is created only when none is cached and ready is false; otherwise ready is set,
          // so once a task has had info this block is not entered again.
          if (state.taskInfo == null && !state.ready) {
            breakInfo.element="breakInfo no exist android create new";
            try {
              FileUtils.prepareTask(state.mTask);
              state.taskInfo = OkDownload.with().breakpointStore().createAndInsert(state.mTask);
              BreakpointInfo taskInfo=state.taskInfo;
              // If the store returns no info, the task is cancelled; taskInfo stays null and ready
              // stays false, so the next bind tries again.
              if (taskInfo == null) {
                breakInfo.element="breakInfo no exist , exec cancel";
                state.mTask.cancel();
              } else {
                breakInfo.element="breakInfo no exist but create succeed "+ taskInfo.getId() +' ' +taskInfo.getTotalLength();
              }
            } catch (Exception e) {
              // A thrown error takes the same path: the task is cancelled and the next bind
              // retries.
              breakInfo.element="breakInfo create fail , exec cancel";
              state.mTask.cancel();
            }
          } else {
            state.ready=true;
          }
          // The Ref lets the Function0 read the message set along whichever path was taken.
          TaskRegistry.INSTANCE.getLogger().log(new Function0() {
            @Override public Object invoke() {
              return breakInfo.element;
            }
          });

          BreakpointInfo taskInfo=state.taskInfo;
          if (taskInfo != null) {
            // progress holds the block count here, not a percentage.
            progress = taskInfo.getBlockCount();
            // The loop bound getBlockCount() is the same value later passed to setMBlockCount.
            for (int i = 0; i < progress; i++) {
              BlockInfo blockInfo = taskInfo.getBlock(i);
              if (blockInfo != null ) {
                int precent;
                if (blockInfo.getContentLength() > 0L) {
                  // The larger of getCurrentOffset() and the cached progressMap entry is used, with a
                  // missing entry counted as 0. For example, 1,500,000 * 100 / 4,000,000 gives 37
                  // by long integer division. Blocks with no length report 0, so there is no division
                  // by zero.
                  long mockProgress=Math.max(blockInfo.getCurrentOffset(),( null == state.progressMap.get(i)? 0L :state.progressMap.get(i)));
                  precent = (int)(mockProgress * 100L / blockInfo.getContentLength());
                } else {
                  precent = 0;
                }
                // Bind downloading percentage of each block
                if (null !=progressBar && null !=progressBar.getMBlockPercent()) progressBar.getMBlockPercent().put(i, precent);
              }
            }
            if (null !=progressBar ) {
              // The count and redraw follow the percentage updates, so the bar is drawn with every
              // block's new value.
              progressBar.setMBlockCount(taskInfo.getBlockCount());
              progressBar.invalidate();
            }
          }
        }
        // Visible only when the formatter is enabled and this row's state is selected.
        vh.sizeText.setVisibility( (TaskInfoFormatter.INSTANCE.isEnabled() && state.selected) ?View.VISIBLE:View.GONE);

        vh.sizeText.setText( TaskInfoFormatter.INSTANCE.format(entity));
        IconHelper helper = iconHelper;
        ImageView statusIcon = vh.statusIcon;
        // Refreshed again because the breakpoint step above can cancel the task and change its
        // status.
        state.refreshStatus();

        int iconRes;
        // A selected row shows the reparse icon whatever its status.
        if (state.selected) {
          iconRes = DrawableRes.ic_download_reparse;
        } else {
          StatusUtil.Status status = state.status;
          // IDLE gives start, PENDING pending, RUNNING pause, UNKNOWN close, and any other status
          // the error icon.
          iconRes = status == StatusUtil.Status.IDLE ? DrawableRes.ic_download_start : status == StatusUtil.Status.PENDING ? DrawableRes.ic_download_pending : status == StatusUtil.Status.RUNNING ? DrawableRes.ic_download_pause : status == StatusUtil.Status.UNKNOWN ? DrawableRes.ic_close : DrawableRes.ic_download_error;

        }
        helper.bindIcon(statusIcon, iconRes);

        vh.progressTextView.setText(state.progressText);
        String statusText = state.statusText;
        // For PENDING the state's status text is replaced by the pending string resource.
        if (state.status== StatusUtil.Status.PENDING ) statusText=  AppResources.INSTANCE.getString(StringRes.status_download_pending);

        vh.statusTextView.setText(statusText);
        TextView titleView = vh.titleView;
        FileEntity titleEntity = state.entity;
        // A null entity passes a null title, which clears the text.
        titleView.setText(titleEntity != null?titleEntity.getTitle():null);
        FileEntity coverEntity = state.entity;
        // Without an entity the cover image is left as it was.
        if (coverEntity != null) {
          String cover=coverEntity.getCover();
          // A null or blank cover clears the image, so a recycled row shows no earlier cover.
          if (cover != null && !StringsKt.isBlank(cover)) {
            // the cover url becomes the request's model
            Glide.with(vh.itemView.getContext()).load(cover).into(vh.coverView);
          } else {
            vh.coverView.setImageDrawable((Drawable)null);
          }
        }
      }

      // The title, status icon, pause, delete and cover views forward clicks with the task as the
      // item.
      View[] views = new View[]{vh.titleView, vh.statusIcon, vh.pauseView, vh.deleteView, vh.coverView};
      this.bindClickViews(entity, views);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
    if (inflater == null) {
      Intrinsics.checkNotNullParameter(null, "inflater");
      throw null;
    } else if (parent == null) {
      Intrinsics.checkNotNullParameter(null, "parent");
      throw null;
    } else {
      View view = inflater.inflate(LayoutRes.item_download_task, parent, false);
      Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou…load_task, parent, false)");
      return (RecyclerView.ViewHolder)(new DownloadTaskViewHolder(view));
    }
  }

  @Override
  public Function5 getOnItemClick() {
    return (Function5) this.onItemClick;
  }

  public DownloadTaskViewBinder( Function5 onItemClick) {
    super(onItemClick);
    if (onItemClick == null) {
      Intrinsics.checkNotNullParameter(null, "onItemClick");
      throw null;
    } else {
      this.onItemClick = onItemClick;
    }
  }

  static {
    // Default tint for status icons until IconHelper.setIconColor changes it.
    iconColor = ColorRes.colorAccentGary;
  }
}
