package c2.a.a.u0.b;

import acr.browser.lightning.settings.fragment.BookmarkSettingsFragment;

import android.view.View;

/** The export row's click: writes the bookmarks out, and f hears how it went. */
public final class e implements View.OnClickListener {
    public final BookmarkSettingsFragment outer;

    public e(BookmarkSettingsFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View view) {
        outer.exportBookmarks(new f(this));
    }
}
