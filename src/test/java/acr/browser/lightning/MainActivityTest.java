/*
 * Robolectric tests that drive MainActivity and SingleBrowserActivity the way a user would: typing
 * an address, sharing text to the app, long-pressing links and images, opening the history and
 * bookmarks pages, browsing bookmark folders and answering a location prompt. Each test builds a
 * fresh activity and then checks the WebView shadow's last loaded URL, the activity's tabs,
 * history and bookmarks lists, the clipboard or the started intents. Long presses go through
 * longPressThenPick, which clicks a menu item by its position, so these tests depend on the order
 * of each long-press menu. Work that finishes off the main thread is awaited by idling the main
 * looper, sleeping, or polling with settle.
 */
package acr.browser.lightning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static app.Screens.settle;
import static app.Screens.typeAndConfirm;

import android.content.ClipData;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.downloader.DownloaderDelegate;
import app.home.HomeFragment;
import app.media.model.FolderItem;
import app.video.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsWithHomeThenOpensTypedAddressInTheBrowser() {
        // setup() runs create, start and resume, and idling the main looper then runs the posted
        // work, so the home fragment is attached before it is looked up.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.findFragment(HomeFragment.class));
        View home = activity.findViewById(R.id.content_download_home);
        assertEquals(View.VISIBLE, home.getVisibility());

        EditText address = activity.findViewById(R.id.search_bar);
        address.setText("127.0.0.1/page");
        address.onEditorAction(EditorInfo.IME_ACTION_GO);

        WebView webView = activity.findViewById(R.id.web_view);
        assertEquals("https://127.0.0.1/page", shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.GONE, home.getVisibility());
        // Index 0 of the history is expected to be the newest visit, as the history page test also
        // relies on.
        assertTrue(activity.getHistory().get(0).getUrl().endsWith("/page"));
    }

    /**
     * Builds the intent a share from another app delivers, with the text both in EXTRA_TEXT and in
     * the clip data, and idles the looper so the shared link is loaded before the activity is
     * returned.
     */
    private static MainActivity sharedTo(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        intent.setClipData(ClipData.newPlainText("shared", text));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void aSharedLinkOpensAndSharedTextWithoutOneOpensNothing() {
        // Only the link token is taken out of the surrounding words and loaded as given, so it
        // keeps http rather than being switched to https.
        MainActivity activity = sharedTo("watch this http://127.0.0.1/clip now");
        assertEquals("http://127.0.0.1/clip", shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl());

        MainActivity plain = sharedTo("no link here");
        // Shared text without a link must leave the WebView with nothing loaded, so the last
        // loaded URL is null.
        assertNull(shadowOf((WebView) plain.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void savedBookmarksAreListedForTheHome() {
        // An activity is set up first so that DownloaderDelegate is used only after the app has
        // started; the controller itself is not needed.
        Robolectric.buildActivity(MainActivity.class).setup();
        DownloaderDelegate.INSTANCE.addBookMark("Videos", "http://127.0.0.1/videos");
        FolderItem bookmark = DownloaderDelegate.INSTANCE.loadBookmarks().get(0);
        assertEquals("Videos", bookmark.getTitle());
        assertEquals("http://127.0.0.1/videos", bookmark.getUrl());
    }

    @Test
    public void theSingleBrowserCollapsesTheFinderAndHidesTheArrow() {
        SingleBrowserActivity activity = Robolectric.buildActivity(SingleBrowserActivity.class).setup().get();
        View finder = activity.findViewById(R.id.btn_parser_status);
        // The finder is collapsed to a 0 by 0 size rather than hidden, so a zero width and height
        // are what mark it off in the single browser.
        assertEquals(0, finder.getLayoutParams().width);
        assertEquals(0, finder.getLayoutParams().height);
        assertEquals(View.GONE, activity.findViewById(R.id.arrow_button).getVisibility());
        assertTrue(activity.isSingleBrowser());
    }

    @Test
    public void theHistoryPageListsVisitedPagesNewestFirstAndALongPressedEntryIsDeleted() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A visit is stamped to the millisecond; each here comes in a later one, as a user's would.
        activity.loadUrl("http://127.0.0.1/first");
        // The 2 ms pauses give each visit a distinct timestamp, so "newest first" has a defined
        // order.
        Thread.sleep(2);
        activity.loadUrl("http://127.0.0.1/second");
        Thread.sleep(2);
        // Revisiting /first must move its entry to the top and must not add a second one.
        activity.loadUrl("http://127.0.0.1/first");

        activity.loadUrl("about:history");
        String page = shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(page.startsWith("file://") && page.endsWith("history.html"));
        String html = new String(java.nio.file.Files.readAllBytes(new java.io.File(page.substring(7)).toPath()), "UTF-8");
        assertTrue(html.indexOf("/first") < html.indexOf("/second"));
        // The first match of "/first" is also the last match of "/first\"", so the link appears
        // only once on the page.
        assertEquals(html.indexOf("/first"), html.lastIndexOf("/first\""));

        // Item 5 of the link menu on this page deletes the entry. The page file is rewritten
        // later, so the loop rereads it up to 20 times, 50 ms apart, until /second is gone.
        longPressLinkThenPick(activity, "http://127.0.0.1/second", 5);
        for (int step = 0; step < 20 && html.contains("/second"); step++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            html = new String(java.nio.file.Files.readAllBytes(new java.io.File(page.substring(7)).toPath()), "UTF-8");
        }
        assertTrue(html.contains("/first") && !html.contains("/second"));
        // Only /first is left, because the revisit updated its entry instead of adding one.
        assertEquals(1, activity.getHistory().size());
        // Item 4 copies the link's URL to the clipboard.
        longPressLinkThenPick(activity, "http://127.0.0.1/first", 4);
        assertEquals("http://127.0.0.1/first", ((android.content.ClipboardManager) activity.getSystemService(android.content.Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());

        // Item 6 must leave both the history list and the page file empty; settle waits for the
        // file to be rewritten.
        longPressLinkThenPick(activity, "http://127.0.0.1/first", 6);
        settle();
        assertTrue(activity.getHistory().isEmpty());
        assertTrue(!new String(java.nio.file.Files.readAllBytes(new java.io.File(page.substring(7)).toPath()), "UTF-8").contains("/first"));
    }

    @Test
    public void aPageReachedByALinkIsInTheHistoryUnderTheTitleTheWebViewReports() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView webView = activity.findViewById(R.id.web_view);
        // The start page is stamped at least 2 ms before the linked page.
        activity.loadUrl("http://127.0.0.1/start");
        Thread.sleep(2);
        // A click on a link is simulated the way the engine reports it: the shadow's back list
        // gains the URL, then the client gets page started and page finished.
        shadowOf(webView).pushEntryToHistory("http://127.0.0.1/linked");
        shadowOf(webView).getWebViewClient().onPageStarted(webView, "http://127.0.0.1/linked", null);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "http://127.0.0.1/linked");
        assertEquals("http://127.0.0.1/linked", activity.getHistory().get(0).getUrl());
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "Linked page");
        // The title arrives after the page has finished and updates the same entry, so there are
        // still only two entries, /start and /linked.
        assertEquals("Linked page", activity.getHistory().get(0).getTitle());
        assertEquals(2, activity.getHistory().size());
    }

    @Test
    public void aLongPressedLinkOpensInANewTabBehindOrIncognitoIsSharedOrCopiedAndTheBookmarkButtonBookmarksThePage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.loadUrl("http://127.0.0.1/page");
        // Link menu positions used below: 0 new tab in front, 1 new tab behind, 2 incognito tab, 3
        // share, 4 copy.
        longPressLinkThenPick(activity, "http://127.0.0.1/linked", 0);
        assertEquals(2, activity.getTabs().size());
        assertEquals("http://127.0.0.1/linked", shadowOf(activity.getCurrentTab()).getLastLoadedUrl());
        longPressLinkThenPick(activity, "http://127.0.0.1/behind", 1);
        assertEquals("http://127.0.0.1/behind", shadowOf(activity.getTabs().get(2)).getLastLoadedUrl());
        // The /behind tab is added at index 2 while the current tab stays the /linked tab at index
        // 1.
        assertEquals(activity.getTabs().get(1), activity.getCurrentTab());
        longPressLinkThenPick(activity, "http://127.0.0.1/secret", 2);
        assertEquals("http://127.0.0.1/secret", shadowOf(activity.getCurrentTab()).getLastLoadedUrl());
        // The incognito page is loaded but never recorded in the history.
        assertTrue(activity.getHistory().stream().noneMatch(entry -> entry.getUrl().endsWith("/secret")));
        assertTrue(activity.getHistory().stream().anyMatch(entry -> entry.getUrl().endsWith("/linked")));

        longPressLinkThenPick(activity, "http://127.0.0.1/shared", 3);
        // Sharing starts a chooser; the ACTION_SEND intent carrying the link is in the chooser's
        // EXTRA_INTENT.
        android.content.Intent shared = shadowOf(activity).getNextStartedActivity().getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals("http://127.0.0.1/shared", shared.getStringExtra(android.content.Intent.EXTRA_TEXT));
        longPressLinkThenPick(activity, "http://127.0.0.1/copied", 4);
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) activity.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("http://127.0.0.1/copied", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The button bookmarks the current tab's page, here the incognito /secret page, and a
        // second click removes the bookmark again.
        activity.findViewById(R.id.bookmark_button).performClick();
        assertEquals("http://127.0.0.1/secret", activity.getBookMarks().get(0).getUrl());
        activity.findViewById(R.id.bookmark_button).performClick();
        assertTrue(activity.getBookMarks().isEmpty());
    }

    @Test
    public void aLongPressedImageOpensInANewTabOrIsCopiedAndALinkFromOutsideOpensInANewTab() {
        // A VIEW intent at launch loads its URL into the single starting tab.
        org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("http://127.0.0.1/start"))).setup();
        MainActivity activity = controller.get();
        assertEquals(1, activity.getTabs().size());
        assertEquals("http://127.0.0.1/start", shadowOf(activity.getCurrentTab()).getLastLoadedUrl());

        // For an image, item 0 opens it in a new tab in front and item 2 copies its URL.
        longPressThenPick(activity, WebView.HitTestResult.IMAGE_TYPE, "http://127.0.0.1/image.png", 0);
        assertEquals(2, activity.getTabs().size());
        assertEquals("http://127.0.0.1/image.png", shadowOf(activity.getCurrentTab()).getLastLoadedUrl());
        longPressThenPick(activity, WebView.HitTestResult.IMAGE_TYPE, "http://127.0.0.1/copied.png", 2);
        assertEquals("http://127.0.0.1/copied.png", ((android.content.ClipboardManager) activity.getSystemService(android.content.Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());

        // A VIEW intent delivered while the activity runs opens a third tab instead of replacing
        // the current page.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("http://127.0.0.1/outside")));
        assertEquals(3, activity.getTabs().size());
        assertEquals("http://127.0.0.1/outside", shadowOf(activity.getCurrentTab()).getLastLoadedUrl());
    }

    private static void longPressLinkThenPick(MainActivity activity, String link, int item) {
        // A link long press is reported as SRC_ANCHOR_TYPE; images use IMAGE_TYPE through
        // longPressThenPick directly.
        longPressThenPick(activity, WebView.HitTestResult.SRC_ANCHOR_TYPE, link, item);
    }

    /** The WebView hands a long press to its engine, which calls the listener back; there is no engine here. */
    private static void longPressThenPick(MainActivity activity, int type, String link, int item) {
        // The press goes to the current tab, so after a tab switch the next press targets the
        // newly shown tab.
        WebView webView = activity.getCurrentTab();
        shadowOf(webView).setHitTestResult(org.robolectric.shadows.ShadowWebView.createHitTestResult(type, link));
        // View has no getter for its long-click listener, so it is read from the private
        // mListenerInfo.mOnLongClickListener by reflection.
        View.OnLongClickListener longPress = org.robolectric.util.ReflectionHelpers.getField(
                org.robolectric.util.ReflectionHelpers.getField(webView, "mListenerInfo"), "mOnLongClickListener");
        // The listener must return true, which means it handled the hit type and showed its menu.
        // item is a list position in that dialog, so reordering the menu changes which action each
        // test runs.
        assertTrue(longPress.onLongClick(webView));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, 0);
    }

    @Test
    public void aBookmarkOfTheBookmarksPageIsEditedWholeOrRenamedInPlace() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.addBookMark("First", "http://127.0.0.1/first");
        activity.addBookMark("Old", "http://127.0.0.1/old");
        activity.loadUrl("about:bookmarks");

        // Item 5 on the bookmarks page edits the whole bookmark; typeAndConfirm fills the title,
        // URL and folder boxes in that order, and " Videos " is expected to be stored trimmed as
        // "Videos".
        longPressLinkThenPick(activity, "http://127.0.0.1/old", 5);
        typeAndConfirm("New", "http://127.0.0.1/new", " Videos ");
        settle();
        // The stored record is read back through the application's bookmark model, cast to
        // BookmarkDatabase, and looked up by its new URL.
        app.browser.support.database.Bookmark edited = ((app.browser.support.database.bookmark.BookmarkDatabase)
                ((ace.avd.tube.video.downloader.FreeAppBrowser) activity.getApplication()).getBookmarkModel()).getBookmark("http://127.0.0.1/new");
        assertEquals("New", edited.title);
        assertEquals("Videos", edited.folder);
        // The edited bookmark keeps its place at index 1, after "First".
        assertEquals("http://127.0.0.1/new", activity.getBookMarks().get(1).getUrl());

        // Item 6 renames the bookmark in place, so the dialog has a single box to fill.
        longPressLinkThenPick(activity, "http://127.0.0.1/new", 6);
        typeAndConfirm("Renamed");
        settle();
        assertEquals("Renamed", activity.getBookMarks().get(1).getTitle());
        String page = shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The regenerated page file must show the new title as link text.
        assertTrue(new String(java.nio.file.Files.readAllBytes(new java.io.File(page.substring(7)).toPath()), "UTF-8").contains(">Renamed<"));
        longPressLinkThenPick(activity, "http://127.0.0.1/first", 0);
        assertEquals("http://127.0.0.1/first", shadowOf(activity.getCurrentTab()).getLastLoadedUrl());
    }

    @Test
    public void theBookmarkListOpensAFolderAndGoesBackToTheRootWhereItWasLeft() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        java.util.List<app.browser.support.database.Bookmark> saved = new java.util.ArrayList<>();
        // 40 bookmarks, each in its own folder "Folder 10" to "Folder 49", plus one with an empty
        // folder that stays at the root.
        for (int folder = 10; folder < 50; folder++) {
            saved.add(new app.browser.support.database.Bookmark("Clip " + folder, "http://127.0.0.1/clip" + folder, "Folder " + folder));
        }
        saved.add(new app.browser.support.database.Bookmark("Loose", "http://127.0.0.1/loose", ""));
        // blockingAwait waits until the database write is done, so the list opened next already
        // holds them.
        activity.bookmarks().addBookmarkList(saved).blockingAwait();
        ((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_bookmark_folders, 0);
        ShadowLooper.idleMainLooper();
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.bookmark_list_view);
        androidx.recyclerview.widget.LinearLayoutManager rows = (androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager();
        // The root shows 41 rows: the 40 folders, then the loose bookmark at position 40.
        assertEquals(41, list.getAdapter().getItemCount());

        list.scrollToPosition(30);
        ShadowLooper.idleMainLooper();
        int first = rows.findFirstVisibleItemPosition();
        list.findViewHolderForAdapterPosition(first).itemView.performClick();
        ShadowLooper.idleMainLooper();
        android.widget.TextView header = activity.findViewById(R.id.bookmark_back_button);
        // Folders are listed in order, so the row at position first is "Folder " + (10 + first);
        // scrolling to 30 makes the case differ from row 0.
        assertEquals("Folder " + (10 + first), header.getText().toString());
        assertEquals(1, list.getAdapter().getItemCount());

        header.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(41, list.getAdapter().getItemCount());
        // Going back to the root restores the scroll position that was left.
        assertEquals(first, rows.findFirstVisibleItemPosition());
        list.scrollToPosition(40);
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(40).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("http://127.0.0.1/loose", shadowOf(activity.getCurrentTab()).getLastLoadedUrl());
        // Opening a bookmark loads it in the current tab and removes the list view from the
        // layout.
        assertNull(activity.findViewById(R.id.bookmark_list_view));
    }

    @Test
    public void aPageAskingForTheLocationGetsTheAnswerGivenInTheDialog() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView webView = activity.findViewById(R.id.web_view);
        java.util.List<String> answers = new java.util.ArrayList<>();
        // The lambda acts as the GeolocationPermissions callback and records each answer as origin
        // plus the allow flag.
        shadowOf(webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://127.0.0.1",
                (origin, allow, retain) -> answers.add(origin + " " + allow));
        ShadowLooper.idleMainLooper();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Pressing the negative button answers once, with allow set to false.
        assertEquals(java.util.Collections.singletonList("http://127.0.0.1 false"), answers);
    }
}
