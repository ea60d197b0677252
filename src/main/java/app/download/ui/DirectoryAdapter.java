/*
 * Binds DirectoryItem rows from item_directory: the title shows the name with a count of visible
 * children and an icon on its right, and the cover text view shows the formatted total size. The
 * current directory is drawn in the accent colour with the selected icon; other directories use
 * the primary colour with an expanded or collapsed icon. Clicks on the row and the title go
 * through bindClickViews with the item.
 */
package app.download.ui;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.media.extract.AppResources;
import app.media.extract.TextFormatter;
import app.media.model.DirectoryItem;
import app.download.ui.DirectoryViewHolder;
import app.download.ui.RecyclerItemAdapter;
import app.downloader.ColorRes;
import app.downloader.DrawableRes;
import app.downloader.LayoutRes;

import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

/**
 * A [RecyclerItemAdapter] for displaying [DirectoryItem] items.
 */
public final class DirectoryAdapter extends RecyclerItemAdapter {
  /**
   * Kept for getOnItemClick and also passed to the superclass.
   */
  public Function5 onItemClick;
  /**
   * Read once from AppResources and truncated to int.
   */
  public final int iconSize;
  public Drawable expandedIcon;
  public Drawable collapsedIcon;
  public Drawable selectedIcon;

  /**
   * The icons are built once per adapter: the expand and collapse words at their own size, the
   * selected icon with iconSize as both width and height.
   * setCompoundDrawables draws a drawable using its own bounds rather than its intrinsic size.
   */
  public DirectoryAdapter( Function5 onItemClick) {
    super(onItemClick);
    if (onItemClick == null) {
      Intrinsics.checkNotNullParameter(null, "onItemClick");
      throw null;
    } else {
      this.onItemClick = onItemClick;
      iconSize = (int)AppResources.INSTANCE.getDimension();
      collapsedIcon = AppResources.INSTANCE.getDrawable(DrawableRes.ic_shrinked, ColorRes.colorAccentGary, 0, 0);
      expandedIcon = AppResources.INSTANCE.getDrawable(DrawableRes.ic_expended, ColorRes.colorAccentGary,  0, 0);
      selectedIcon = AppResources.INSTANCE.getDrawable(DrawableRes.ic_go, ColorRes.colorAccent, iconSize, iconSize);
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
    DirectoryViewHolder vh = (DirectoryViewHolder) holder;

    DirectoryItem entity = (DirectoryItem) item;

    if (vh == null) {
      Intrinsics.checkNotNullParameter(null, "holder");
      throw null;
    } else if (entity == null) {
      Intrinsics.checkNotNullParameter(null, "item");
      throw null;
    } else {
      TextView pTitle = vh.titleView;
      StringBuilder sb = new StringBuilder();
      sb.append(entity.getName());
      sb.append(" (");
      // Hidden children are left out of the count: 10 children with 3 hidden shows Name (7).
      sb.append(entity.children.size() - entity.hiddenCount);
      sb.append(')');

      pTitle.setText(sb.toString());
      // current wins over expanded, so the current directory always shows the selected icon.
      if (entity.current) {
        vh.titleView.setCompoundDrawables((Drawable)null, (Drawable)null, selectedIcon, (Drawable)null);
        vh.titleView.setTextColor(AppResources.getColor(AppResources.INSTANCE, ColorRes.colorAccent, 0.0f, 2));
        vh.coverView.setTextColor(AppResources.INSTANCE.getColor(ColorRes.colorAccent, 0.7f));
      } else {
        vh.titleView.setCompoundDrawables((Drawable)null, (Drawable)null, entity.expanded?expandedIcon:collapsedIcon, (Drawable)null);
        vh.titleView.setTextColor(AppResources.getColor(AppResources.INSTANCE, ColorRes.colorPrimary, 0.0f, 2));
        vh.coverView.setTextColor(AppResources.INSTANCE.getColor(ColorRes.colorPrimary, 0.7f));
      }

      // Both texts and colours are set on every bind, so a recycled row never keeps another item's
      // values.
      vh.coverView.setText(TextFormatter.INSTANCE.format(entity.totalSize));

      View[] views = new View[]{vh.itemView, vh.titleView};
      // The whole row and its title both forward clicks for this item.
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
      // attachToRoot is false because the RecyclerView adds the row itself.
      View view = inflater.inflate(LayoutRes.item_directory, parent, false);
      Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou…directory, parent, false)");
      return (RecyclerView.ViewHolder)(new DirectoryViewHolder(view));
    }
  }

  @Override
  public Function5 getOnItemClick() {
    return (Function5) this.onItemClick;
  }
}
