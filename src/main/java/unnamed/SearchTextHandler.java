/*
 * One-argument text handler with its fields cast per kind. Kind 0 renames a bookmark: non-empty
 * text is saved through a PagePresenter's bookmark repository under the Bookmark's url. That save
 * runs on the database scheduler and its result is observed on the main scheduler and passed to a
 * ResultCallback. Kind 1 stores a new search url in a GeneralSettingsFragment's preferences and
 * then refreshes a summary for the given SearchEngine.
 */
package unnamed;

import acr.browser.lightning.settings.fragment.GeneralSettingsFragment;

import android.text.TextUtils;

import browser.app.core.callback.ResultCallback;
import app.browser.support.database.Bookmark;
import app.browser.support.database.bookmark.BookmarkDatabase;
import browser.app.core.dialog.summary.SummaryUpdater;
import app.browser.support.preference.UserPreferences;
import browser.app.core.presenter.HistoryDeletedCallback;
import browser.app.core.presenter.CallbackObserver;
import browser.app.core.presenter.PagePresenter;
import browser.app.core.search.engine.SearchEngine;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchTextHandler extends Lambda implements Function1 {

    public final int kind;
    public final Object fragment;
    public final Object searchUrl;
    public final Object provider;

    public SearchTextHandler(int kind, Object fragment, Object searchUrl, Object provider) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
        this.searchUrl = searchUrl;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                // In kind 0, fragment is a PagePresenter, searchUrl is a Bookmark and provider is
                // a ResultCallback.
                String text = (String) o;
                if (text == null) {
                    Intrinsics.checkNotNullParameter(null, "text");
                    throw null;
                } else if (!TextUtils.isEmpty(text)) {
                    String url = ((Bookmark) this.searchUrl).getUrl();
                    io.reactivex.Completable completable = ((BookmarkDatabase) ((PagePresenter) this.fragment).bookmarkRepository).editBookmark(url, text).subscribeOn(((PagePresenter) this.fragment).databaseScheduler).observeOn(((PagePresenter) this.fragment).mainScheduler);
                    // The outcome of the edit reaches provider wrapped in the same
                    // HistoryDeletedCallback that history deletion uses.
                    completable.subscribe(new CallbackObserver(new HistoryDeletedCallback((ResultCallback) this.provider)));
                    return Unit.INSTANCE;
                } else {
                    return Unit.INSTANCE;
                }
            case 1:
                String searchUrl = (String) o;
                if (searchUrl != null) {
                    // In kind 1, fragment is a GeneralSettingsFragment, searchUrl is a
                    // SummaryUpdater and provider is a SearchEngine.
                    UserPreferences preferences = ((GeneralSettingsFragment) this.fragment).getUserPreferences();
                    // Index 17 of DELEGATED_PROPERTIES is the metadata paired with searchUrl.
                    preferences.searchUrl.setValue(preferences, UserPreferences.DELEGATED_PROPERTIES[17], searchUrl);
                    ((SummaryUpdater) this.searchUrl).updateSummary(GeneralSettingsFragment.getSearchEngineSummary((GeneralSettingsFragment) this.fragment, (SearchEngine) this.provider));
                    return Unit.INSTANCE;
                }
                // A null url fails the Kotlin check named "searchUrl" before anything is stored.
                Intrinsics.checkNotNullParameter(null, "searchUrl");
                throw null;
            default:
                throw null;
        }
    }
}
