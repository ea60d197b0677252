/*
 * Exercises the home list of the main activity under Robolectric: the share row, clearing history,
 * bookmarks, the menus of downloaded and converted files, the PIN lock, the settings rows, and the
 * back and hide buttons. Rows are reached by measuring and laying out the RecyclerView at a fixed
 * size so that view holders exist. Some tests skip the views and call the fragment's longClick
 * handler directly as a Function5 taking a binder, an item, a view, a position and a flag. Several
 * tests write preferences or the config string and put them back at the end, because later tests
 * read the same store. The helpers shows, choose, label, click, row and tapMenu find text in a
 * view tree, pick dialog entries by label, and tap rows.
 */
package app.home;

import static app.Screens.find;
import static app.Screens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import acr.browser.lightning.MainActivity;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeListTest {
    @Test
    public void theShareRowOffersSharingAndCopyingTheAppLink() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        HomeFragment home = activity.findFragment(HomeFragment.class);
        RecyclerView list = home.getList();
        // A RecyclerView creates view holders only after measure and layout; without this,
        // findViewHolderForAdapterPosition returns null.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        // indexOf gives -1 when the share row is absent, which the assertion rejects before the
        // holder lookup.
        int position = home.items.indexOf(home.shareItem);
        assertTrue(position >= 0);

        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = dialog.getListView();
        assertEquals(2, choices.getAdapter().getCount());
        // Of the two choices, position 1 is clicked; afterwards the clipboard must hold text
        // containing the package name.
        choices.performItemClick(null, 1, 1);
        settle();

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains(activity.getPackageName()));
    }

    @Test
    public void clearingAllHistoryEmptiesItAndReloadsTheList() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Loading a url first gives the history an entry for the clear to remove.
        activity.loadUrl("http://127.0.0.1/seen");
        HomeFragment home = activity.findFragment(HomeFragment.class);
        settle();
        // A History header with the clear-all icon is built by hand and passed to longClick with
        // the flag false; the first entry of the dialog it opens is then chosen.
        app.download.ui.HeaderItem history = new app.download.ui.HeaderItem("History");
        history.iconRes = app.downloader.DrawableRes.ic_clear_all;
        ((kotlin.jvm.functions.Function5) home.longClick).invoke(new app.download.ui.HeaderItemBinder(home.longClick), history,
                new android.view.View(activity), 0, false);
        settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        settle();
        // The dialog current right after the choice is kept as the waiting dialog. After one more
        // settle, the history must be empty and that dialog closed.
        android.app.Dialog waiting = ShadowDialog.getLatestDialog();
        settle();

        assertTrue(activity.getHistory().isEmpty());
        assertTrue(!waiting.isShowing());
    }

    @Test
    public void aBookmarkRowOpensItsPageAndALongPressedSiteIsSavedAsABookmark() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        HomeFragment home = activity.findFragment(HomeFragment.class);
        // The flag is true for the long press that saves the new site as a bookmark and false for
        // the tap that opens the saved bookmark in the web view.
        kotlin.jvm.functions.Function5 click = (kotlin.jvm.functions.Function5) home.longClick;
        app.download.ui.FolderItemBinder binder = new app.download.ui.FolderItemBinder(click);

        click.invoke(binder, new app.media.model.FolderItem("Site", "http://127.0.0.1/site"), new android.view.View(activity), 0, true);
        assertEquals("http://127.0.0.1/site", activity.getBookMarks().get(0).getUrl());

        click.invoke(binder, activity.getBookMarks().get(0), new android.view.View(activity), 0, false);
        assertEquals("http://127.0.0.1/site", org.robolectric.Shadows.shadowOf(
                (android.webkit.WebView) activity.findViewById(app.video.main.R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void aBookmarkRowShowsItsSitesIcon() throws Exception {
        // The icon server is stopped in finally, so a failed assertion does not leave its port
        // bound.
        com.sun.net.httpserver.HttpServer site = app.Screens.iconSite();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            String address = "http://127.0.0.1:" + site.getAddress().getPort() + "/page";
            activity.addBookMark("Iconic", address);
            HomeFragment home = activity.findFragment(HomeFragment.class);
            home.loadItems();
            settle();
            Object row = home.items.stream().filter(item -> item instanceof app.media.model.FolderItem
                    && address.equals(((app.media.model.FolderItem) item).getUrl())).findFirst().get();
            RecyclerView list = home.getList();
            // A height of 8000 lays out enough rows that the new bookmark's holder exists.
            list.measure(1080, 8000);
            list.layout(0, 0, 1080, 8000);
            android.widget.ImageView icon = list.findViewHolderForAdapterPosition(home.items.indexOf(row)).itemView
                    .findViewById(app.downloader.IdRes.icon);
            // The icon arrives asynchronously, so settle is repeated up to 20 times until a
            // BitmapDrawable is set; the bitmap must then be 3 pixels wide.
            for (int step = 0; step < 20 && !(icon.getDrawable() instanceof android.graphics.drawable.BitmapDrawable); step++) {
                settle();
            }
            assertEquals(3, ((android.graphics.drawable.BitmapDrawable) icon.getDrawable()).getBitmap().getWidth());
        } finally {
            site.stop(0);
        }
    }

    /**
     * Searches depth first for a TextView whose text starts with the given text, returning true at
     * the first match and false when none is found. A view that is not a ViewGroup skips the loop
     * through its condition.
     */
    private static boolean shows(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().startsWith(text)) {
            return true;
        }
        for (int index = 0; view instanceof android.view.ViewGroup && index < ((android.view.ViewGroup) view).getChildCount(); index++) {
            if (shows(((android.view.ViewGroup) view).getChildAt(index), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aDownloadedFileIsRenamedFromItsMenuAndABadNameShowsRenameFail() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        HomeFragment home = activity.findFragment(HomeFragment.class);
        java.io.File directory = new java.io.File(activity.getFilesDir(), "renamed");
        directory.mkdirs();
        // The file must exist on disk, because the rename works on the real file in the entity's
        // directory.
        assertTrue(new java.io.File(directory, "before.mp4").createNewFile());
        com.lanmetec.downloader.room.FileEntity file = new com.lanmetec.downloader.room.FileEntity("Before",
                "http://127.0.0.1/before.mp4", "", "http://127.0.0.1/", directory.getPath(), "before.mp4");
        ItemActionHandler menu = (ItemActionHandler) home.longClick;

        // The new name "after" keeps the .mp4 extension, both on disk and in the entity.
        new RenameDialogAction(menu, file, new android.view.View(activity), 0).invoke();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), android.widget.EditText.class).setText("after");
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(new java.io.File(directory, "after.mp4").exists());
        assertEquals("after.mp4", file.getFilename());

        new RenameDialogAction(menu, file, new android.view.View(activity), 0).invoke();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // A name containing a path separator is expected to fail, and the latest dialog must show
        // text starting with "Rename Fail".
        find(dialog.getWindow().getDecorView(), android.widget.EditText.class).setText("a/b");
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Rename Fail"));
    }

    @Test
    public void aDownloadedVideosAudioIsCopiedIntoAnM4aFileAndNoPlaceToWriteItEndsInAToast() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        HomeFragment home = activity.findFragment(HomeFragment.class);
        java.io.File video = new java.io.File(activity.getFilesDir(), "song.mp4");
        assertTrue(video.createNewFile());
        // Two tracks are registered with the extractor shadow for this file path: a video track
        // and an audio track whose sample is the bytes of "sound". The m4a written must hold
        // exactly those bytes.
        android.media.MediaFormat picture = android.media.MediaFormat.createVideoFormat("video/avc", 16, 16);
        android.media.MediaFormat sound = android.media.MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2);
        org.robolectric.shadows.util.DataSource source = org.robolectric.shadows.util.DataSource.toDataSource(video.getPath());
        org.robolectric.shadows.ShadowMediaExtractor.addTrack(source, picture, new byte[64]);
        org.robolectric.shadows.ShadowMediaExtractor.addTrack(source, sound, "sound".getBytes());
        com.lanmetec.downloader.room.FileEntity file = new com.lanmetec.downloader.room.FileEntity("Song",
                "http://127.0.0.1/song.mp4", "", "http://127.0.0.1/", activity.getFilesDir().getPath(), "song.mp4");

        new ConvertToAudioAction((ItemActionHandler) home.longClick, file, new android.view.View(activity), 0).invoke();
        android.app.Dialog waiting = ShadowDialog.getLatestDialog();
        java.io.File audio = new java.io.File(app.config.AppConfig.INSTANCE.getCfgApp().getMusicDownloadDir(), "song.m4a");
        // The progress dialog is polled for up to 40 settles until it closes.
        for (int step = 0; step < 40 && waiting.isShowing(); step++) {
            settle();
        }
        assertEquals("sound", new String(java.nio.file.Files.readAllBytes(audio.toPath())));

        // music_dir is set to a path under a plain file, so no folder can be made there; the
        // conversion must end with its dialog closed and a toast shown.
        java.io.File notAFolder = new java.io.File(activity.getFilesDir(), "music-is-a-file");
        assertTrue(notAFolder.createNewFile());
        app.config.AppConfig.INSTANCE.getPreferences().edit().putString("music_dir", notAFolder.getPath() + "/music").commit();
        new ConvertToAudioAction((ItemActionHandler) home.longClick, file, new android.view.View(activity), 0).invoke();
        android.app.Dialog failing = ShadowDialog.getLatestDialog();
        for (int step = 0; step < 40 && failing.isShowing(); step++) {
            settle();
        }
        assertTrue(!failing.isShowing() && org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        // The override is removed so later tests use the default music folder.
        app.config.AppConfig.INSTANCE.getPreferences().edit().remove("music_dir").commit();
    }

    private static void click(HomeFragment home, Object item) {
        row(home, item).performClick();
    }

    /**
     * The list is measured and laid out again on each call because the items may have changed
     * since the last layout.
     */
    private static android.view.View row(HomeFragment home, Object item) {
        RecyclerView list = home.getList();
        list.measure(1080, 8000);
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(home.items.indexOf(item)).itemView;
    }

    /** Taps the row's own menu button, as a user does. */
    private static void tapMenu(HomeFragment home, Object item) {
        row(home, item).findViewById(app.downloader.IdRes.btn_menu).performClick();
    }

    @Test
    public void withAPinSetTheScreenAsksForItFirstAndAgainWhenItComesBack() throws Exception {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tapping the PIN row on the first activity and typing 2468 twice through typeAndConfirm
        // sets the PIN that the next activity must ask for.
        click(first.findFragment(HomeFragment.class), first.findFragment(HomeFragment.class).pinLockerItem);
        app.Screens.typeAndConfirm("2468");
        try {
            org.robolectric.android.controller.ActivityController<MainActivity> opened = Robolectric.buildActivity(MainActivity.class).setup();
            android.view.View content = opened.get().findViewById(android.R.id.content);
            // The new activity hides its content until the right PIN is entered; a wrong one shows
            // the "Wrong PIN" toast and keeps the dialog open.
            assertEquals(android.view.View.INVISIBLE, content.getVisibility());
            app.Screens.typeAndConfirm("1111");
            assertEquals("Wrong PIN", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            app.Screens.typeAndConfirm("2468");
            assertEquals(android.view.View.VISIBLE, content.getVisibility());

            // Going through stop and restart hides the content again, and pressing back on the PIN
            // dialog finishes the activity.
            opened.pause().stop().restart().start().resume();
            assertEquals(android.view.View.INVISIBLE, content.getVisibility());
            ShadowDialog.getLatestDialog().onBackPressed();
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            assertTrue(opened.get().isFinishing());
        } finally {
            // The PIN is deleted in finally so later activities do not start locked.
            app.video.main.lock.PinLockManager.deletePin(first);
        }
    }

    @Test
    public void theSettingsRowsSetAndDeleteThePinOpenServicesAndTheGuideAndAskForFeedback() throws Exception {
        String saved = app.config.AppConfig.INSTANCE.getPreferences().getString("config_CfgApp", null);
        // The config turns the service switch on, sets a guide url and lists one service, Music,
        // which the rows below open.
        app.config.AppConfig.INSTANCE.getPreferences().edit().putString("config_CfgApp", "{\"blocked\":\"false\",\"content\":"
                + "\"{\\\"api\\\":{},\\\"switch\\\":{\\\"service\\\":true},\\\"guide_url\\\":\\\"http://127.0.0.1/guide\\\","
                + "\\\"service\\\":[{\\\"name\\\":\\\"Music\\\",\\\"url\\\":\\\"http://127.0.0.1/music\\\"}]}\"}").commit();
        app.config.AppConfig.INSTANCE.getCfgApp().clearCache();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        HomeFragment home = activity.findFragment(HomeFragment.class);
        android.webkit.WebView webView = activity.findViewById(app.video.main.R.id.web_view);

        // With no PIN set, tapping the row opens an input dialog; 1234 checks the row, and a
        // second tap with the first list entry unchecks it.
        click(home, home.pinLockerItem);
        AlertDialog pin = (AlertDialog) ShadowDialog.getLatestDialog();
        find(pin.getWindow().getDecorView(), android.widget.EditText.class).setText("1234");
        pin.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(home.pinLockerItem.getChecked());
        click(home, home.pinLockerItem);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        settle();
        assertTrue(!home.pinLockerItem.getChecked());

        // The service row lists the configured services by name, and choosing one loads its url in
        // the web view.
        click(home, home.serviceItem);
        ListView services = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("Music", services.getAdapter().getItem(0).toString());
        services.performItemClick(null, 0, 0);
        settle();
        assertEquals("http://127.0.0.1/music", org.robolectric.Shadows.shadowOf(webView).getLastLoadedUrl());

        click(home, home.videoGuideItem);
        settle();
        assertEquals("http://127.0.0.1/guide", org.robolectric.Shadows.shadowOf(webView).getLastLoadedUrl());

        // The feedback row opens the rate dialog, whose view must sit in the latest dialog's
        // window.
        click(home, home.feedbackItem);
        settle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                app.download.dialog.RateDialog.INSTANCE.getDownloadTaskView().getRootView());
        app.config.AppConfig.INSTANCE.getPreferences().edit().putString("config_CfgApp", saved).commit();
        app.config.AppConfig.INSTANCE.getCfgApp().clearCache();
    }

    @Test
    public void backScrollsAScrolledListToTheTopAndTheHideButtonHidesTheFinderAndShowsTheFullScreenAd() throws Exception {
        String saved = app.config.AppConfig.INSTANCE.getPreferences().getString("config_CfgApp", null);
        // The config has an ad_usual_cpfull unit, and the check below expects a new dialog to be
        // showing after the hide button is pressed.
        app.config.AppConfig.INSTANCE.getPreferences().edit().putString("config_CfgApp", "{\"blocked\":\"false\",\"content\":"
                + "\"{\\\"api\\\":{},\\\"tag\\\":\\\"none\\\",\\\"ads\\\":{\\\"ad_usual_cpfull\\\":{\\\"id\\\":\\\"unit-4\\\"}}}\"}").commit();
        app.config.AppConfig.INSTANCE.getCfgApp().clearCache();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        HomeFragment home = activity.findFragment(HomeFragment.class);
        // Thirty bookmarks make the list taller than the 600-pixel viewport, so scrolling by 900
        // really moves it.
        for (int page = 0; page < 30; page++) {
            app.downloader.DownloaderDelegate.INSTANCE.addBookMark("Page " + page, "http://127.0.0.1/page" + page);
        }
        home.loadItems();
        settle();
        com.lanmetec.downloader.parser.ParserStatusView finder = activity.findViewById(app.video.main.R.id.btn_parser_status);
        // showResult(1) puts the finder in its shown state, so isShowing can detect the hide.
        finder.showResult(1);
        RecyclerView list = home.getList();
        list.measure(1080, 600);
        list.layout(0, 0, 1080, 600);
        list.scrollBy(0, 900);
        assertTrue(list.computeVerticalScrollOffset() > 2);

        // With the list scrolled, back is expected to scroll it to the top and not finish the
        // activity; the list is laid out again so the offset reflects the scroll.
        activity.onBackPressed();
        list.measure(1080, 600);
        list.layout(0, 0, 1080, 600);
        assertEquals(0, list.computeVerticalScrollOffset());
        assertTrue(!activity.isFinishing());

        android.app.Dialog before = ShadowDialog.getLatestDialog();
        home.getView().findViewById(app.video.main.R.id.btn_hide).performClick();
        for (int step = 0; step < 5; step++) {
            settle();
        }
        assertTrue(!finder.isShowing());
        assertTrue(before != ShadowDialog.getLatestDialog() && ShadowDialog.getLatestDialog().isShowing());
        app.config.AppConfig.INSTANCE.getPreferences().edit().putString("config_CfgApp", saved).commit();
        app.config.AppConfig.INSTANCE.getCfgApp().clearCache();
    }

    /**
     * Clicks the first entry of the latest dialog whose text equals the label, and throws
     * AssertionError naming the label if none does.
     */
    private static void choose(String label) {
        ListView entries = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int index = 0; index < entries.getAdapter().getCount(); index++) {
            if (entries.getAdapter().getItem(index).toString().equals(label)) {
                entries.performItemClick(null, index, index);
                return;
            }
        }
        throw new AssertionError("no entry " + label);
    }

    /**
     * Resolves a string resource through the application, so labels match the language the menus
     * use.
     */
    private static String label(int id) {
        return org.robolectric.RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void aDownloadedFilesMenuOpensItsWebsiteShowsItsPathSharesHidesAndDeletesIt() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        HomeFragment home = activity.findFragment(HomeFragment.class);
        java.io.File video = new java.io.File(activity.getFilesDir(), "menu.mp4");
        assertTrue(video.createNewFile());
        com.lanmetec.downloader.room.FileEntity file = new com.lanmetec.downloader.room.FileEntity("Menu",
                "http://127.0.0.1/menu.mp4", "", "http://127.0.0.1/site", activity.getFilesDir().getPath(), "menu.mp4");
        // A bare view with the btn_menu id stands for the clicked view, so the handler treats the
        // call as a menu tap and opens the file menu; the binder passed is null.
        android.view.View menuButton = new android.view.View(activity);
        menuButton.setId(app.downloader.IdRes.btn_menu);
        kotlin.jvm.functions.Function5 click = (kotlin.jvm.functions.Function5) home.longClick;

        click.invoke(null, file, menuButton, 0, false);
        choose(label(app.video.main.R.string.menu_go_web));
        settle();
        assertEquals("http://127.0.0.1/site",
                org.robolectric.Shadows.shadowOf((android.webkit.WebView) activity.findViewById(app.video.main.R.id.web_view)).getLastLoadedUrl());

        click.invoke(null, file, menuButton, 0, false);
        choose(label(app.video.main.R.string.menu_file_path));
        settle();
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), video.getPath()));

        // the file provider keeps the folders of the first test's app; this app's folders are others
        org.robolectric.util.ReflectionHelpers.setStaticField(androidx.core.content.FileProvider.class, "sCache", new java.util.HashMap<>());
        click.invoke(null, file, menuButton, 0, false);
        choose(label(app.video.main.R.string.menu_go_share));
        settle();
        android.content.Intent share = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getParcelableExtra(android.content.Intent.EXTRA_STREAM) != null);

        java.io.File hidden = new java.io.File(activity.getFilesDir(), ".hidden");
        // The hidden folder is set to .hidden under the files directory. The move entry's label is
        // menu_move_in, a space, then home_video_hidden, and the file must leave its old place.
        app.config.AppConfig.INSTANCE.getPreferences().edit().putString("private_download_dir", hidden.getPath()).commit();
        click.invoke(null, file, menuButton, 0, false);
        choose(label(app.video.main.R.string.menu_move_in) + " " + label(app.video.main.R.string.home_video_hidden));
        settle();
        java.io.File moved = new java.io.File(hidden, "menu.mp4");
        assertTrue(moved.exists() && !video.exists());
        click.invoke(null, file, menuButton, 0, false);
        choose(label(app.video.main.R.string.menu_file_delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(!moved.exists());
        // The override is removed so later tests use the default private folder.
        app.config.AppConfig.INSTANCE.getPreferences().edit().remove("private_download_dir").commit();
    }

    @Test
    public void aConvertedMusicRowPlaysAndItsMenuShowsItsDetailsAndDeletesIt() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        java.io.File music = new java.io.File(app.config.AppConfig.INSTANCE.getCfgApp().getMusicDownloadDir());
        music.mkdirs();
        java.io.File tune = new java.io.File(music, "tune.m4a");
        // The m4a file is created in the music folder before loadItems, so it appears in the list
        // as a FileItem row.
        assertTrue(tune.createNewFile());
        HomeFragment home = activity.findFragment(HomeFragment.class);
        home.loadItems();
        settle();
        Object row = home.items.stream().filter(item -> item instanceof app.video.media.file.FileItem
                && ((app.video.media.file.FileItem) item).file.getName().equals("tune.m4a")).findFirst().get();

        click(home, row);
        settle();
        // Tapping the row plays the file, and the player fragment's url is the file's uri; back
        // then returns to the list.
        assertEquals(android.net.Uri.fromFile(tune).toString(), app.selriza.ui.PageVideoFragment.instance.url);
        activity.onBackPressed();
        settle();

        tapMenu(home, row);
        choose(label(app.video.main.R.string.menu_file_path));
        settle();
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), tune.getPath()));
        tapMenu(home, row);
        choose(label(app.video.main.R.string.menu_file_delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(!tune.exists());
        // After the delete, no FileItem row for tune.m4a remains in the list.
        assertTrue(home.items.stream().noneMatch(item -> item instanceof app.video.media.file.FileItem
                && ((app.video.media.file.FileItem) item).file.getName().equals("tune.m4a")));
    }
}
