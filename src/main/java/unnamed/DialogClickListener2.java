/*
 * Routes dialog button and list-item clicks to one of ten behaviours, chosen by kind. A single
 * captured target, whose type depends on the kind, supplies the data. The behaviours are: running
 * a callback, saving an edited bookmark, applying homepage, proxy or search-engine settings,
 * forwarding confirm or cancel, requesting permissions or opening app settings, and deleting or
 * resetting a PIN. The which argument i matters only for the list-style choices: homepage, search
 * engine and PIN. Each settings branch writes to UserPreferences and then refreshes the preference
 * summary, so the shown text matches the stored value.
 */
package unnamed;

import acr.browser.lightning.settings.fragment.GeneralSettingsFragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.URLUtil;

import appkit.dialog.base.ConfirmDialog;
import appkit.dialog.base.listener.DialogListener;
import app.media.extract.EventLogger;
import app.downloader.permission.PermissionHelper;
import appkit.suite.common.util.PermissionRequest;
import app.video.main.lock.PinLockManager;
import browser.core.app.FolderUtils;
import browser.core.app.Strings;
import app.browser.support.database.Bookmark;
import browser.core.app.database.BookmarkFolder;
import app.browser.support.database.bookmark.BookmarkDatabase;
import browser.core.app.dialog.BookmarkEditDialog;
import browser.core.app.dialog.BrowserDialog;
import app.browser.support.preference.UserPreferences;
import browser.app.core.presenter.CallbackObserver;
import browser.app.core.presenter.HistoryDeletedCallback;
import browser.app.core.search.engine.SearchEngine;
import browser.core.app.settings.fragment.HomepageChoiceHandler;
import browser.core.app.settings.fragment.HomepageInputCallback;
import browser.core.app.settings.fragment.ProxyChoiceHandler;
import browser.core.app.settings.fragment.SearchEngineChoiceHandler;
import browser.app.core.dialog.summary.SummaryUpdater;
import kotlin.jvm.functions.Function0;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    /**
     * Picks the behaviour, 0 to 9. Any other value throws a NullPointerException on click, and a
     * target of the wrong type throws a ClassCastException.
     */
    public final int kind;

    public final Object target;

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int i) {
        switch (kind) {
            case 0:
                // Kind 0 runs the captured Function0 on every click, whichever button was pressed.
                Function0 action = (Function0) target;
                action.invoke();

                return;
            case 1:
                // The edited title, URL and folder name are read from the dialog's text fields at
                // click time, not when the listener was built.
                String valueaOf = ((BookmarkEditDialog) target).title.getText().toString();
                String valueaOf2 = ((BookmarkEditDialog) target).url.getText().toString();
                String valueaOf3 = ((BookmarkEditDialog) target).folder.getText().toString();
                // The folder text becomes a BookmarkFolder. The replacement bookmark keeps the old
                // bookmark's position.
                BookmarkFolder folder = FolderUtils.asFolder(valueaOf3);
                Bookmark bookmark = new Bookmark(valueaOf2, valueaOf, ((BookmarkEditDialog) target).bookmark.position, folder);
                // The edit runs on the database scheduler, and its result comes back on the main
                // scheduler. There the observer passes it to a HistoryDeletedCallback built on the
                // dialog's controller.
                BookmarkEditDialog editDialog = (BookmarkEditDialog) target;
                ((BookmarkDatabase) editDialog.dialogBuilder.bookmarkRepository).editBookmark(editDialog.bookmark, bookmark)
                        .subscribeOn(editDialog.dialogBuilder.databaseScheduler).observeOn(editDialog.dialogBuilder.mainScheduler)
                        .subscribe(new CallbackObserver(new HistoryDeletedCallback(editDialog.controller)));
                return;
            case 2:
                HomepageChoiceHandler controller;

                String title;

                SummaryUpdater item;

                // 0 home, 1 blank, 2 bookmarks, 3 custom URL
                switch (i) {
                    case 0:
                    {
                        controller = (HomepageChoiceHandler) target;
                        // Each fixed choice stores an about: address and then shows the matching
                        // localized label as the summary.
                        controller.fragment.getUserPreferences().setHomepage("about:home");
                        controller = (HomepageChoiceHandler) target;
                        item = controller.summaryUpdater;
                        title = controller.fragment.getResources().getString(Strings.action_homepage);
                        item.updateSummary(title);
                        return;
                    }
                    case 1:
                    {
                        controller = (HomepageChoiceHandler) target;
                        controller.fragment.getUserPreferences().setHomepage("about:blank");
                        controller = (HomepageChoiceHandler) target;
                        item = controller.summaryUpdater;
                        title = controller.fragment.getResources().getString(Strings.action_blank);
                        item.updateSummary(title);
                        return;
                    }
                    case 2:
                    {
                        controller = (HomepageChoiceHandler) target;
                        controller.fragment.getUserPreferences().setHomepage("about:bookmarks");
                        controller = (HomepageChoiceHandler) target;
                        item = controller.summaryUpdater;
                        title = controller.fragment.getResources().getString(Strings.action_bookmarks);
                        item.updateSummary(title);
                        return;
                    }
                    case 3:
                    {
                        controller = (HomepageChoiceHandler) target;
                        GeneralSettingsFragment fragment = controller.fragment;
                        String customUrl;
                        // The input dialog is prefilled with the stored homepage only when it is
                        // not an about: URL. Otherwise it starts from a default Google address.
                        if (!URLUtil.isAboutUrl(fragment.userPreferences.getHomepage())) {
                            customUrl = fragment.userPreferences.getHomepage();
                        } else {
                            customUrl = "https://www.google.com";
                        }
                        Activity activity = fragment.getActivity();
                        // When the fragment is detached, getActivity returns null and the click
                        // does nothing.
                        if (activity != null) {
                            int customTitle = Strings.title_custom_homepage;
                            // The same string resource serves as both title and message. The
                            // fragment, the prefill value and the summary updater go to
                            // HomepageInputCallback.
                            BrowserDialog.showEditText(activity, customTitle, customTitle, customUrl, Strings.action_ok, new HomepageInputCallback(fragment, customUrl, controller.summaryUpdater));
                            return;
                        }
                        return;
                    }
                    default:
                        // Unknown positions leave the homepage and summary unchanged.
                        return;
                }
            case 3:
                // The host is stored exactly as typed, including an empty string.
                String hostname = ((ProxyChoiceHandler) target).eProxyHost.getText().toString();
                int port;
                // An empty or non-numeric port falls back to the stored port. For example, typing
                // "abc" while 8118 is stored keeps 8118.
                try {
                    port = Integer.parseInt(((ProxyChoiceHandler) target).eProxyPort.getText().toString());
                } catch (NumberFormatException ignored) {
                    port = ((ProxyChoiceHandler) target).fragment.getUserPreferences().getProxyPort();
                }

                UserPreferences hostPreferences = ((ProxyChoiceHandler) target).fragment.getUserPreferences();
                hostPreferences._proxyHost.setValue(hostPreferences, UserPreferences.PROPERTIES[40], hostname);

                UserPreferences portPreferences = ((ProxyChoiceHandler) target).fragment.getUserPreferences();
                portPreferences._proxyPort.setValue(portPreferences, UserPreferences.PROPERTIES[41], Integer.valueOf(port));

                // The summary shows host and port joined by a colon, for example
                // "proxy.local:8080".
                String proxy = hostname + ":" + port;
                ((ProxyChoiceHandler) target).summaryUpdater.updateSummary(proxy);
                return;
            case 4:
                SearchEngine searchChoice;
                // Positions 0 to 4 map to GOOGLE, DUCK, BAIDU, NAVER and NONE. Any other position
                // falls back to GOOGLE.
                switch (i) {
                    case 0:
                        searchChoice = SearchEngine.GOOGLE;
                        break;
                    case 1:
                        searchChoice = SearchEngine.DUCK;
                        break;
                    case 2:
                        searchChoice = SearchEngine.BAIDU;
                        break;
                    case 3:
                        searchChoice = SearchEngine.NAVER;
                        break;
                    case 4:
                        searchChoice = SearchEngine.NONE;
                        break;
                    default:
                        searchChoice = SearchEngine.GOOGLE;
                }
                UserPreferences searchPreferences = ((SearchEngineChoiceHandler) target).fragment.getUserPreferences();
                // The engine's id is stored, not its list position, and the summary text comes
                // from the fragment for the chosen engine.
                searchPreferences._searchChoice.setValue(searchPreferences, UserPreferences.PROPERTIES[42], Integer.valueOf(searchChoice.id));
                ((SearchEngineChoiceHandler) target).summaryUpdater.updateSummary(((SearchEngineChoiceHandler) target).fragment.getSearchEngineSummary(searchChoice));
                return;
            case 5:
                // Kinds 5 and 6 pass the click to the ConfirmDialog's listener as confirm or
                // cancel. When no listener is set, the click does nothing.
                DialogListener dialog = ConfirmDialog.getListener((ConfirmDialog) target);
                if (dialog != null) {
                    dialog.onConfirm();
                }
                return;
            case 6:
                DialogListener listener = ConfirmDialog.getListener((ConfirmDialog) target);
                if (listener != null) {
                    listener.onCancel();
                }
                return;
            case 7:
                PermissionHelper helper = PermissionHelper.INSTANCE;
                // Kind 7 requests the permissions held in the PermissionRequest again, for the
                // activity it holds.
                PermissionRequest request = (PermissionRequest) target;
                helper.requestPermissions(request.activity, request.permissions);
                return;
            case 8:
                EventLogger.log(PermissionHelper.INSTANCE.getLogger(), "showGrant_view_setting", null, 2);
                // Logs the event, then opens the system app-details settings screen for this
                // activity's own package.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.parse("package:" + ((PermissionRequest) target).activity.getPackageName()));
                ((PermissionRequest) target).activity.startActivity(intent);
                return;
            case 9:
                // Position 0 deletes the PIN and position 1 resets it. Other positions do neither.
                switch (i) {
                    case 0:
                        EventLogger.log(PinLockManager.getLogger(), "delete pin", null, 2);
                        PinLockManager.deletePin((Activity) target);
                        break;
                    case 1:
                        EventLogger.log(PinLockManager.getLogger(), "reset pin", null, 2);
                        PinLockManager.resetPin((Activity) target);
                        break;
                }
                // The change callback runs for every position, including ones that changed
                // nothing.
                PinLockManager.getOnChanged().invoke();
                return;
            default:
                throw null;
        }
    }

    public DialogClickListener2(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }
}
