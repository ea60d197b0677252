package c2.a.a.h0;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.browser.support.database.Bookmark;
import app.video.main.R;

import unnamed.CallbackAction;
import unnamed.ItemClickHandler;

/**
 * The browser's long-press menus of a link, a history entry and a bookmark: each opens the address
 * in a new tab, in the background or incognito, shares or copies it; f is the clipboard.
 */
public final class q {
    public final ClipboardManager f;
    private final Activity activity;
    private final c2.a.a.d0.a controller;

    public q(Activity activity, c2.a.a.d0.a controller) {
        this.activity = activity;
        this.controller = controller;
        this.f = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public void showLink(String url) {
        show(url, item(R.string.new_tab, 4, controller, url), item(R.string.menu_background_tab, 5, controller, url),
                item(R.string.menu_incognito_tab, 6, controller, url), item(R.string.menu_go_share, 7, activity, url),
                item(R.string.menu_copy_link, 8, this, url));
    }

    /** A history entry's menu ends with its own entries, such as delete. */
    public void showHistory(String url, f... own) {
        show(url, join(new f[] {item(R.string.new_tab, 12, controller, url), item(R.string.menu_background_tab, 13, controller, url),
                item(R.string.menu_incognito_tab, 14, controller, url), item(R.string.menu_go_share, 15, activity, url),
                item(R.string.menu_copy_link, 16, this, url)}, own));
    }

    /** A bookmark's menu ends with its own entries, such as edit and rename. */
    public void showBookmark(Bookmark bookmark, f... own) {
        show(bookmark.title, join(new f[] {item(R.string.new_tab, 9, controller, bookmark), item(R.string.menu_background_tab, 5, controller, bookmark.url),
                item(R.string.menu_incognito_tab, 6, controller, bookmark.url), item(R.string.menu_go_share, 2, activity, bookmark.url),
                item(R.string.menu_copy_link, 10, this, bookmark)}, own));
    }

    private f item(int title, int kind, Object target, Object arg) {
        return new f(activity.getString(title), new CallbackAction(kind, target, arg));
    }

    private static f[] join(f[] shared, f[] own) {
        f[] items = java.util.Arrays.copyOf(shared, shared.length + own.length);
        System.arraycopy(own, 0, items, shared.length, own.length);
        return items;
    }

    private void show(String title, f... items) {
        String[] titles = new String[items.length];
        for (int index = 0; index < items.length; index++) {
            titles[index] = items[index].title;
        }
        AlertDialog[] dialog = new AlertDialog[1];
        dialog[0] = new AlertDialog.Builder(activity).setTitle(title)
                .setItems(titles, (shown, which) -> new ItemClickHandler(0, dialog[0]).a(items[which])).show();
    }
}
