package acr.browser.lightning.settings.fragment;

import acr.browser.lightning.settings.fragment.BookmarkSettingsFragment;

import android.view.View;

/** The export row's click: writes the bookmarks out, and ExportObserver hears how it went. */
public final class ExportClickListener implements View.OnClickListener {
    public final BookmarkSettingsFragment outer;

    public ExportClickListener(BookmarkSettingsFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View view) {
        outer.exportBookmarks(new ExportObserver(this));
    }
}
