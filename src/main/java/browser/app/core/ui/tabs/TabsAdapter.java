/*
 * Shows the activity's open tabs in a RecyclerView. It reads them from BrowserActivity.getTabs()
 * on every count and every bind, so the list is only correct if the adapter is notified after tabs
 * change. Each row is built in code as a LinearLayout with an icon first and a title second, and
 * binding finds them by that child order. Favicons are requested only when the activity is a
 * MainActivity and the tab has an address.
 */
package browser.app.core.ui.tabs;

import android.graphics.Color;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import acr.browser.lightning.MainActivity;

import app.browser.support.FaviconLoadTabHandler;
import app.browser.support.browser.activity.BrowserActivity;
import app.media.model.FolderItem;

/** The open tabs, each with its site's icon and address; the shown one is shaded, and a tap shows another. */
public final class TabsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final BrowserActivity activity;

    public TabsAdapter(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return activity.getTabs().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setPadding(24, 24, 24, 24);
        // a row takes the drawer's width, or its own in the strip
        row.setLayoutParams(new RecyclerView.LayoutParams(((RecyclerView) parent).getLayoutManager().canScrollHorizontally()
                ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Child 0 must stay the ImageView and child 1 the TextView, because onBindViewHolder
        // reaches them by index.
        row.addView(new ImageView(parent.getContext()), new LinearLayout.LayoutParams(48, 48));
        TextView title = new TextView(parent.getContext());
        title.setTextColor(Color.BLACK);
        title.setSingleLine(true);
        row.addView(title);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WebView tab = activity.getTabs().get(position);
        LinearLayout row = (LinearLayout) holder.itemView;
        ImageView icon = (ImageView) row.getChildAt(0);
        String url = tab.getUrl();
        // The old icon is cleared and the row's URL stored as its tag before the favicon request
        // starts. This keeps a recycled row from showing a previous tab's icon.
        icon.setImageDrawable(null);
        icon.setTag(url);
        ((TextView) row.getChildAt(1)).setText(url == null ? "" : url);
        row.setBackgroundColor(tab == activity.getCurrentTab() ? Color.LTGRAY : Color.WHITE);
        // The position is read when the tap happens, through getAdapterPosition, and not captured
        // at bind time. A row that moved after binding therefore still selects the tab it now
        // shows.
        row.setOnClickListener(view -> activity.selectTab(holder.getAdapterPosition()));
        if (activity instanceof MainActivity && url != null) {
            new FaviconLoadTabHandler(new FolderItem(url, url), null, (MainActivity) activity, null).invoke(favicon -> {
                // The callback can arrive after the row was rebound to another tab. The tag check
                // drops a favicon whose URL no longer matches the row.
                if (url.equals(icon.getTag())) {
                    icon.setImageBitmap(favicon);
                }
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
