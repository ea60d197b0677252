/*
 * Exercises the video page through its companion's playRemote and playFile entry points, with the
 * main activity built by Robolectric and the Screens helper letting pending work run. Tests read
 * the page's public fields, such as items, url, title, flags and views, through the instance the
 * companion keeps. Recent records go through the download task manager's recent DAO; every query
 * and write to it here runs on a single-thread executor and get() waits for the result. The played
 * helper seeds five files as the only recent records, row lays the list out tall enough to reach
 * any item, and turn delivers an orientation change.
 */
package app.selriza.ui;

import static app.Screens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import acr.browser.lightning.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.EmptyAction;

@RunWith(RobolectricTestRunner.class)
public class VideoPageTest {
    @Test
    public void aRemoteVideoOpensTheVideoPageAndBackClosesIt() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();

        // The ad manager's counter is static, so the test compares against its value taken just
        // before the page opens; opening is expected to add exactly two events.
        int events = app.ad.base.AdManager.eventCount;
        PageVideoFragment.companion.playRemote("http://127.0.0.1:9/clip.mp4", "Clip", EmptyAction.zeroInstance);
        settle();
        PageVideoFragment page = PageVideoFragment.instance;
        assertTrue(page.isAdded());
        assertEquals(events + 2, app.ad.base.AdManager.eventCount);
        assertEquals("http://127.0.0.1:9/clip.mp4", page.fallbackUrl);
        assertEquals("Clip", page.title);

        activity.onBackPressed();
        settle();
        assertFalse(page.isAdded());
    }

    @Test
    public void aPlayedFileIsKeptInTheRecentRecords() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        com.lanmetec.downloader.room.FileEntity played = new com.lanmetec.downloader.room.FileEntity("Played",
                "http://127.0.0.1:9/played.mp4", "", "http://127.0.0.1:9/", "/tmp", "played.mp4");

        PageVideoFragment.companion.playFile(played, false);
        boolean kept = false;
        // Polls up to fifty times with 100 ms sleeps, giving the record about five seconds to
        // appear; each query runs on a new single-thread executor and get() waits for its answer.
        for (int step = 0; step < 50 && !kept; step++) {
            Thread.sleep(100);
            kept = java.util.concurrent.Executors.newSingleThreadExecutor().submit(() ->
                    app.download.task.FileDownloadTaskMgr.INSTANCE.getMDBRecentHelper().getAll().stream()
                            .anyMatch(record -> "played.mp4".equals(record.getFilename()))).get();
        }
        assertTrue(kept);
    }

    @Test
    public void aFileThatFailsToPlayIsPlayedOnceFromItsLink() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // Registers media info for the link with Robolectric's shadow media player so a player
        // given the link can prepare it, while broken.mp4 is created empty.
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource("http://127.0.0.1:9/link.mp4"),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
        java.io.File broken = new java.io.File(activity.getFilesDir(), "broken.mp4");
        assertTrue(broken.createNewFile());
        com.lanmetec.downloader.room.FileEntity file = new com.lanmetec.downloader.room.FileEntity("Broken",
                "http://127.0.0.1:9/link.mp4", "", "http://127.0.0.1:9/", activity.getFilesDir().getPath(), "broken.mp4");

        PageVideoFragment.companion.playFile(file, true);
        settle();
        PageVideoFragment page = PageVideoFragment.instance;
        // The page is expected to have gone on to the link: afterwards the retry flag reads false
        // and the player is set up.
        assertFalse(page.retryFromLink);
        assertTrue(page.playerInitialized);
        activity.onBackPressed();
        settle();
    }

    /** Five files on disk that are the only recent records, played one after the other before the given time. */
    private static java.util.List<com.lanmetec.downloader.room.FileEntity> played(MainActivity activity, String name, long before) throws Exception {
        java.util.List<com.lanmetec.downloader.room.FileEntity> recent = new java.util.ArrayList<>();
        for (int index = 1; index <= 5; index++) {
            java.io.File file = new java.io.File(activity.getFilesDir(), name + index + ".mp4");
            assertTrue(file.createNewFile());
            com.lanmetec.downloader.room.FileEntity entity = new com.lanmetec.downloader.room.FileEntity(name + " " + index,
                    "http://127.0.0.1/" + file.getName(), "", "http://127.0.0.1/", activity.getFilesDir().getPath(), file.getName());
            // Times count down from before: with Long.MAX_VALUE, file 1 gets MAX_VALUE - 1 and
            // file 5 gets MAX_VALUE - 5, so the returned list runs newest first.
            entity.setTime(before - index);
            recent.add(entity);
        }
        app.download.db.FileDao records = app.download.task.FileDownloadTaskMgr.INSTANCE.getMDBRecentHelper();
        // All existing records are deleted by filename and the five inserted in one task on
        // another thread; get() blocks until it ends, so the caller finds only these five.
        java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> {
            records.getAll().forEach(record -> records.deleteByFilename(record.getFilename()));
            recent.forEach(records::insert);
        }).get();
        return recent;
    }

    /**
     * A 20000-pixel-high layout gives every row a view holder without scrolling; the item must be
     * in page.items, since its index picks the holder.
     */
    private static android.view.View row(PageVideoFragment page, Object item) {
        androidx.recyclerview.widget.RecyclerView list = page.getList();
        list.measure(1080, 20000);
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(page.items.indexOf(item)).itemView;
    }

    @Test
    public void theListUnderThePlayerShowsFourRecentFilesAndMoreAndItsTapsPlayExpandAndClearHistory() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Loading a page gives the browser a history entry, which the clear-history choice at the
        // end must empty.
        activity.loadUrl("http://127.0.0.1/visited");
        settle();
        java.util.List<com.lanmetec.downloader.room.FileEntity> recent = played(activity, "recent", Long.MAX_VALUE);

        PageVideoFragment.companion.playRemote("http://127.0.0.1:9/clip.mp4", "Clip", EmptyAction.zeroInstance);
        PageVideoFragment page = PageVideoFragment.instance;
        // The list fills in after the page opens, so up to ten settles run until the more row, a
        // DirectoryItem, appears.
        for (int round = 0; round < 10 && page.items.stream().noneMatch(item -> item instanceof app.media.model.DirectoryItem); round++) {
            settle();
        }
        app.download.ui.HeaderItem history = (app.download.ui.HeaderItem) page.items.stream()
                .filter(item -> item instanceof app.download.ui.HeaderItem).findFirst().get();
        int first = page.items.indexOf(history) + 1;
        // Four records are shown: the rows after the history header are recent 0 to 3, the newest,
        // and recent 4 is held inside the more row.
        assertEquals(recent.subList(0, 4), page.items.subList(first, first + 4));
        app.media.model.DirectoryItem more = (app.media.model.DirectoryItem) page.items.stream()
                .filter(item -> item instanceof app.media.model.DirectoryItem).findFirst().get();
        assertTrue(more.children.contains(recent.get(4)));
        androidx.recyclerview.widget.GridLayoutManager grid = (androidx.recyclerview.widget.GridLayoutManager) page.getList().getLayoutManager();
        // The grid has six spans: the header fills a whole row and each file cell takes six
        // divided by the display column count, for example three when there are two columns.
        assertEquals(6, grid.getSpanCount());
        assertEquals(6, grid.getSpanSizeLookup().getSpanSize(page.items.indexOf(history)));
        assertEquals(6 / app.media.extract.DisplayConfig.INSTANCE.getColumnCount(), grid.getSpanSizeLookup().getSpanSize(first));

        // Tapping more puts its held file right after it; row lays the list out again so the new
        // row has a holder.
        row(page, more).performClick();
        assertEquals(recent.get(4), page.items.get(page.items.indexOf(more) + 1));
        android.view.ViewGroup cell = (android.view.ViewGroup) row(page, recent.get(4));
        assertEquals(android.view.Gravity.RIGHT, ((android.widget.LinearLayout.LayoutParams) cell.getChildAt(0).getLayoutParams()).gravity);
        row(page, recent.get(4)).performClick();
        settle();
        // Tapping the expanded fifth file plays it, so the page's url becomes that file's file
        // URI.
        assertEquals(android.net.Uri.fromFile(new java.io.File(activity.getFilesDir(), "recent5.mp4")).toString(), page.url);

        // The header's icon opens a menu whose first entry clears history; the dialog shown right
        // after is kept so the test can check it is closed once the work settles.
        row(page, history).findViewById(app.downloader.IdRes.icon).performClick();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        android.app.Dialog waiting = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        settle();
        assertTrue(activity.getHistory().isEmpty());
        assertFalse(waiting.isShowing());
        activity.onBackPressed();
        settle();
    }

    @Test
    public void thePlayedFileIsInTheHistoryUnderThePlayerAndMoreExpandsAndCollapsesInPlace() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // With before at 1000 the seeded records are old, so the file played now is expected to
        // head the history.
        java.util.List<com.lanmetec.downloader.room.FileEntity> recent = played(activity, "old", 1000);
        java.io.File file = new java.io.File(activity.getFilesDir(), "played.mp4");
        assertTrue(file.createNewFile());
        com.lanmetec.downloader.room.FileEntity played = new com.lanmetec.downloader.room.FileEntity("Played",
                "http://127.0.0.1/played.mp4", "", "http://127.0.0.1/", activity.getFilesDir().getPath(), "played.mp4");

        // the two oldest were downloaded, so the downloads section lists them too
        app.download.task.FileDownloadTaskMgr.INSTANCE.getFinishedList().addAll(recent.subList(3, 5));

        PageVideoFragment.companion.playFile(played, false);
        PageVideoFragment page = PageVideoFragment.instance;
        for (int round = 0; round < 10 && page.items.stream().noneMatch(item -> item instanceof app.media.model.DirectoryItem); round++) {
            settle();
        }
        settle();
        int first = page.items.indexOf(page.items.stream().filter(item -> item instanceof app.download.ui.HeaderItem).findFirst().get()) + 1;
        assertEquals("played.mp4", ((com.lanmetec.downloader.room.FileEntity) page.items.get(first)).getFilename());
        app.media.model.DirectoryItem more = (app.media.model.DirectoryItem) page.items.stream()
                .filter(item -> item instanceof app.media.model.DirectoryItem).findFirst().get();
        int rows = page.items.size();
        row(page, more).performClick();
        // History shows played.mp4 plus recent 0 to 2, so more holds recent 3 and 4, and expanding
        // puts recent 3 first and adds two rows.
        assertEquals(recent.get(3), page.items.get(page.items.indexOf(more) + 1));
        assertEquals(rows + 2, page.items.size());
        row(page, more).performClick();
        assertEquals(rows, page.items.size());
        // recent 3 is still listed after collapsing because the downloads section lists it as
        // well.
        assertTrue(page.items.contains(recent.get(3)));
        // The finished list belongs to the shared task manager, so the added entries are taken out
        // before the test ends.
        app.download.task.FileDownloadTaskMgr.INSTANCE.getFinishedList().removeAll(recent);
        activity.onBackPressed();
        settle();
    }

    /**
     * The leading plus applies the qualifier on top of the current ones, and the new configuration
     * is passed to the activity as a configuration change.
     */
    private static void turn(org.robolectric.android.controller.ActivityController<MainActivity> controller, String qualifier) {
        org.robolectric.RuntimeEnvironment.setQualifiers(qualifier);
        controller.configurationChange(org.robolectric.RuntimeEnvironment.getApplication().getResources().getConfiguration());
    }

    @Test
    public void fullScreenTurnsToLandscapeWithoutAdsAndBackTurnsToPortraitWithThem() throws Exception {
        org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        settle();
        PageVideoFragment.companion.playRemote("http://127.0.0.1:9/clip.mp4", "Clip", EmptyAction.zeroInstance);
        settle();
        PageVideoFragment page = PageVideoFragment.instance;

        // The full-screen button only requests landscape; turn then delivers the landscape
        // configuration, after which the ads container must be gone.
        page.videoPlayer.getFullscreenButton().performClick();
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        turn(controller, "+land");
        assertEquals(android.view.View.GONE, page.adsContainer.getVisibility());

        // The first back leaves full screen and requests portrait; the page is still there after
        // the second back, and only the third removes it.
        activity.onBackPressed();
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        turn(controller, "+port");
        assertEquals(android.view.View.VISIBLE, page.adsContainer.getVisibility());
        activity.onBackPressed();
        settle();
        assertTrue(page.isAdded());
        activity.onBackPressed();
        settle();
        assertFalse(page.isAdded());
    }
}
