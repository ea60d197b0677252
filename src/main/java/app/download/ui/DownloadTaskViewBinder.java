package app.download.ui;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adblock.ColorRes;
import app.download.task.TaskLogger;
import app.download.pause.DownloadTaskState;
import app.downloader.LayoutRes;
import app.downloader.StringRes;
import app.downloader.DrawableRes;
import app.downloader.site.TaskInfoFormatter;
import app.media.extract.AppResources;
import app.util.FileUtils;

import com.lanmetec.downloader.room.FileEntity;
import com.lanmetec.downloader.ui.MulitProgressBar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * Binds download task rows. Clicks are always bound at the end, even when the task has no state.
 */
public final class DownloadTaskViewBinder extends RecyclerItemAdapter {
  public static final IconHelper iconHelper = new IconHelper((DefaultConstructorMarker)null);
  /**
   * Set in the static block below and shared by every instance through IconHelper.
   */
  public static int iconColor;
  public Function5 onItemClick;

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
    DownloadTaskViewHolder vh = (DownloadTaskViewHolder) holder;
    final f2.j.a.e entity = (f2.j.a.e) item;

    if (vh == null) {
      Intrinsics.checkNotNullParameter(null, "holder");
      throw null;
    } else if (entity == null) {
      Intrinsics.checkNotNullParameter(null, "item");
      throw null;
    } else {
      int progress;
      DownloadTaskState state = FileUtils.getState(entity);
      // With no state, only the click binding below runs. Texts, icon and cover keep whatever the
      // recycled holder last showed.
      if (state != null) {
        logger.log(new Function0() {
          @Override
          public Object invoke() {
            return "DownloadTaskViewBinder " + entity;
          }
        });
        state.refresh();

        MulitProgressBar progressBar = vh.progressBar;
        // Block progress is only recomputed while the state is not busy.
        if (!state.busy) {
          // The holder lets the anonymous logger read the last message, since a reassigned local
          // cannot be captured.
          Ref.ObjectRef<String> breakInfo =new Ref.ObjectRef<>();
          breakInfo.element="breakInfo exist ";
          // Preparation is attempted only while there is no task info and the state is not ready.
          // On a null result or an exception, ready stays false, so the next bind tries again.
          // Once info exists, the next bind marks the state ready.
          if (state.taskInfo == null && !state.ready) {
            breakInfo.element="breakInfo no exist android create new";
            try {
              FileUtils.prepareTask(state.task);
              state.taskInfo = f2.j.a.g.a().c.b (state.task);
              f2.j.a.j.f.c taskInfo=state.taskInfo;
              if (taskInfo == null) {
                breakInfo.element="breakInfo no exist , exec cancel";
                state.task.p();
              } else {
                breakInfo.element="breakInfo no exist but create succeed "+ taskInfo.b +' ' +taskInfo.d();
              }
            } catch (Exception e) {
              breakInfo.element="breakInfo create fail , exec cancel";
              state.task.p();
            }
          } else {
            state.ready=true;
          }
          TaskLogger.Companion.getLogger().log(new Function0() {
            @Override public Object invoke() {
              return breakInfo.element;
            }
          });

          f2.j.a.j.f.c taskInfo=state.taskInfo;
          if (taskInfo != null) {
            progress = taskInfo.b();
            // The loop bound taskInfo.b() is the same value later passed to setMBlockCount.
            for (int i = 0; i < progress; i++) {
              f2.j.a.j.f.a blockInfo = taskInfo.a(i);
              if (blockInfo != null ) {
                int precent;
                if (blockInfo.b > 0L) {
                  // The larger of blockInfo.a() and the cached progressMap entry is used, with a
                  // missing entry counted as 0. For example, 1,500,000 * 100 / 4,000,000 gives 37
                  // by long integer division. Blocks with b <= 0 report 0, so there is no division
                  // by zero.
                  long mockProgress=Math.max(blockInfo.a(),( null == state.progressMap.get(i)? 0L :state.progressMap.get(i)));
                  precent = (int)(mockProgress * 100L / blockInfo.b);
                } else {
                  precent = 0;
                }
                // Bind downloading percentage of each block
                if (null !=progressBar && null !=progressBar.getMBlockPercent()) progressBar.getMBlockPercent().put(i, precent);
              }
            }
            if (null !=progressBar ) {
              progressBar.setMBlockCount(taskInfo.b());
              progressBar.invalidate();
            }
          }
        }
        // The size line shows only when the formatter is enabled and the row is selected.
        vh.sizeText.setVisibility( (TaskInfoFormatter.INSTANCE.isEnabled() && state.selected) ?View.VISIBLE:View.GONE);

        vh.sizeText.setText( TaskInfoFormatter.INSTANCE.format(entity));
        IconHelper helper = iconHelper;
        ImageView statusIcon = vh.statusIcon;
        // A second refresh, so the icon and texts below read the state after any preparation done
        // above.
        state.refresh();

        int iconRes;
        // A selected row always shows the reparse icon. Any status outside the four listed falls
        // through to the error icon.
        if (state.selected) {
          iconRes = DrawableRes.ic_download_reparse;
        } else {
          f2.j.a.i state1 = state.status;
          iconRes = state1 == f2.j.a.i.IDLE ? DrawableRes.ic_download_start : state1 == f2.j.a.i.PENDING ? DrawableRes.ic_download_pending : state1 == f2.j.a.i.RUNNING ? DrawableRes.ic_download_pause : state1 == f2.j.a.i.UNKNOWN ? DrawableRes.ic_close : DrawableRes.ic_download_error;

        }
        helper.bindIcon(statusIcon, iconRes);

        vh.progressTextView.setText(state.progressText);
        String statusText = state.statusText;
        // PENDING replaces the state's own text with the localized pending string.
        if (state.status== f2.j.a.i.PENDING ) statusText=  AppResources.INSTANCE.getString(StringRes.status_download_pending);

        vh.statusTextView.setText(statusText);
        TextView titleView = vh.titleView;
        FileEntity titleEntity = state.entity;
        titleView.setText(titleEntity != null?titleEntity.getTitle():null);
        FileEntity coverEntity = state.entity;
        if (coverEntity != null) {
          String cover=coverEntity.getCover();
          // A blank cover clears the image. A null cover leaves the image untouched.
          if (cover != null ) {
            if (!StringsKt.isBlank(cover)) {
              f2.d.a.y.a<f2.d.a.y.f> options = new f2.d.a.y.f();
              f2.d.a.p requestBuilder = f2.d.a.c.c(vh.itemView.getContext()).b();
              // the cover url becomes the request's model
              requestBuilder.I = cover;
              requestBuilder.O = true;
              requestBuilder.a(options.b(f2.d.a.u.q.b.t.b, new f2.d.a.u.q.b.g())).a(vh.coverView);
            } else {
              vh.coverView.setImageDrawable((Drawable)null);
            }

          }
        }
      }

      // These five views are bound even when the state is null.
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
    iconColor = ColorRes.colorAccentGary;
  }
}
