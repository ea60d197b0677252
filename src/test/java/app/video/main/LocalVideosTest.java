/*
 * Checks how home lists the device's videos grouped by folder, read through a content provider
 * registered under the media authority that answers every query with three paths in one folder.
 * Each test creates a temporary Movies folder, writes some of those files, registers the provider
 * and clears the local loader's loading flag before building the activity. The movies helper waits
 * for the Movies folder row to show up in a given list. One test moves a file into the private
 * folder through the home menu and checks the folder row stays; the other expands and collapses
 * the folder row in place.
 */
package app.video.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import acr.browser.lightning.MainActivity;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import app.home.HomeFragment;
import app.media.model.DirectoryItem;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LocalVideosTest {
    /** The device's media store, holding two videos of one folder and one file that is gone. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Set by each test before the provider is registered; query reads it on every call, so
         * each test's own temporary folder is used.
         */
        static File folder;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // The cursor takes the caller's columns while each row holds three values, so a
            // projection of any other length makes addRow throw.
            MatrixCursor cursor = new MatrixCursor(columns);
            // gone.mp4 is never written, and a test may write only one.mp4, so rows can name files
            // that are not on disk.
            for (String name : new String[] {"one.mp4", "two.mp4", "gone.mp4"}) {
                cursor.addRow(new Object[] {new File(folder, name).getPath(), 4L, 1000L});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The "Movies" folder row, once the list holds it. */
    private static DirectoryItem movies(java.util.List<Object> items) throws InterruptedException {
        // Waits up to fifty rounds of 100 ms, idling the main looper each time so results posted
        // to it reach the list, and returns null if no row titled Movies appears.
        for (int step = 0; step < 50; step++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            // A copy is scanned, so the list changing during the loop does not disturb it.
            for (Object item : new java.util.ArrayList<>(items)) {
                if (item instanceof DirectoryItem && "Movies".equals(((DirectoryItem) item).title)) {
                    return (DirectoryItem) item;
                }
            }
        }
        return null;
    }

    @Test
    public void theFoldersComeBackAfterADownloadedFileIsMovedIntoTheHiddenFolder() throws Exception {
        MediaStoreProvider.folder = new File(Files.createTempDirectory("media").toFile(), "Movies");
        MediaStoreProvider.folder.mkdirs();
        Files.write(new File(MediaStoreProvider.folder, "one.mp4").toPath(), new byte[4]);
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        AppServices.INSTANCE.getLocalLoader().loading = false;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = activity.findFragment(HomeFragment.class);
        // Only one.mp4 is on disk, so one child is expected even though the provider returns three
        // rows.
        assertEquals(1, movies(home.items).children.size());

        // Points the private folder at one under the app's files directory, where the menu's first
        // entry is expected to move the file.
        app.config.AppConfig.INSTANCE.getPreferences().edit().putString("private_download_dir",
                new File(activity.getFilesDir(), ".hidden").getPath()).commit();
        assertTrue(new File(activity.getFilesDir(), "moved.mp4").createNewFile());
        android.view.View menuButton = new android.view.View(activity);
        menuButton.setId(app.downloader.IdRes.btn_menu);
        ((kotlin.jvm.functions.Function5) home.longClick).invoke(null, new com.lanmetec.downloader.room.FileEntity("Moved",
                "http://127.0.0.1/moved.mp4", "", "", activity.getFilesDir().getPath(), "moved.mp4"), menuButton, 0, false);
        // The latest dialog is the menu opened by the callback; position 0 is the entry the next
        // assert checks, moving moved.mp4 into the private folder.
        android.widget.ListView entries = ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView();
        entries.performItemClick(null, 0, 0);
        assertTrue(new File(activity.getFilesDir(), ".hidden/moved.mp4").exists());
        // After the move the Movies row, found again in directoryItems, still holds its one child
        // and is back among the home items.
        assertEquals(1, movies(home.directoryItems).children.size());
        assertTrue(home.items.contains(movies(home.directoryItems)));
        app.config.AppConfig.INSTANCE.getPreferences().edit().remove("private_download_dir").commit();
    }

    @Test
    public void theDevicesVideosAreListedOnHomeByFolderAndAFolderExpandsAndCollapsesInPlace() throws Exception {
        MediaStoreProvider.folder = new File(Files.createTempDirectory("media").toFile(), "Movies");
        MediaStoreProvider.folder.mkdirs();
        Files.write(new File(MediaStoreProvider.folder, "one.mp4").toPath(), new byte[4]);
        Files.write(new File(MediaStoreProvider.folder, "two.mp4").toPath(), new byte[4]);
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // a scan begun by an earlier test's screen, gone before it answered, would otherwise stand for this one
        AppServices.INSTANCE.getLocalLoader().loading = false;

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = activity.findFragment(HomeFragment.class);
        DirectoryItem movies = movies(home.items);
        assertEquals(2, movies.children.size());

        androidx.recyclerview.widget.RecyclerView list = home.getList();
        // A 20000-pixel-high layout gives every row a holder; it is repeated after expanding so
        // the folder row's holder is current for the second click.
        list.measure(1080, 20000);
        list.layout(0, 0, 1080, 20000);
        list.findViewHolderForAdapterPosition(home.items.indexOf(movies)).itemView.performClick();
        // Expanding inserts the folder's two children right after its row, in their order.
        assertEquals(movies.children, home.items.subList(home.items.indexOf(movies) + 1, home.items.indexOf(movies) + 3));
        list.measure(1080, 20000);
        list.layout(0, 0, 1080, 20000);
        list.findViewHolderForAdapterPosition(home.items.indexOf(movies)).itemView.performClick();
        // Collapsing takes the children out of the list again.
        assertEquals(false, home.items.contains(movies.children.get(0)));
    }
}
