package browser.core.app.dialog;

import browser.app.core.callback.UiController;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.browser.support.database.Bookmark;
import app.video.main.R;

import unnamed.CallbackAction;
import unnamed.ItemClickHandler;

/**
 * The browser's long-press menus of a link, an image, a history entry and a bookmark: each opens the address
 * in a new tab (a link, entry or bookmark also in the background or incognito), shares or copies it; DialogItem is the clipboard.
 */
public final class LongPressMenus {
    public final ClipboardManager clipboard;
    private final Activity activity;
    private final UiController controller;

    public LongPressMenus(Activity activity, UiController controller) {
        this.activity = activity;
        this.controller = controller;
        this.clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public void showLink(String url) {
        show(url, entries(url, url, url, 4, 5, 6, 7, 8));
    }

    /** A long-pressed image opens in a new tab, or its address is shared or copied. */
    public void showImage(String url) {
        show(url, item(R.string.new_tab, 1, controller, url), item(R.string.menu_go_share, 2, activity, url), item(R.string.menu_copy_link, 3, this, url));
    }

    /** A history entry's menu ends with its own entries, such as delete. */
    public void showHistory(String url, DialogItem... own) {
        show(url, join(entries(url, url, url, 12, 13, 14, 15, 16), own));
    }

    /** A bookmark's menu ends with its own entries, such as edit and rename; its new tab and copy take the bookmark. */
    public void showBookmark(Bookmark bookmark, DialogItem... own) {
        show(bookmark.title, join(entries(bookmark, bookmark.url, bookmark, 9, 5, 6, 2, 10), own));
    }

    /** New tab, background tab, incognito tab, share and copy, run by the given CallbackAction kinds in that order. */
    private DialogItem[] entries(Object newTabArg, String url, Object copyArg, int newTab, int background, int incognito, int share, int copy) {
        return new DialogItem[] {item(R.string.new_tab, newTab, controller, newTabArg), item(R.string.menu_background_tab, background, controller, url),
                item(R.string.menu_incognito_tab, incognito, controller, url), item(R.string.menu_go_share, share, activity, url),
                item(R.string.menu_copy_link, copy, this, copyArg)};
    }

    private DialogItem item(int title, int kind, Object target, Object arg) {
        return new DialogItem(activity.getString(title), new CallbackAction(kind, target, arg));
    }

    private static DialogItem[] join(DialogItem[] shared, DialogItem[] own) {
        DialogItem[] items = java.util.Arrays.copyOf(shared, shared.length + own.length);
        System.arraycopy(own, 0, items, shared.length, own.length);
        return items;
    }

    private void show(String title, DialogItem... items) {
        String[] titles = new String[items.length];
        for (int index = 0; index < items.length; index++) {
            titles[index] = items[index].title;
        }
        AlertDialog[] dialog = new AlertDialog[1];
        dialog[0] = new AlertDialog.Builder(activity).setTitle(title)
                .setItems(titles, (shown, which) -> new ItemClickHandler(0, dialog[0]).invoke(items[which])).show();
    }
}
