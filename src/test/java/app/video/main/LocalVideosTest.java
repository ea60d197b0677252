package app.video.main;

import static org.junit.Assert.assertEquals;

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
        static File folder;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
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
        HomeFragment home = activity.a(HomeFragment.class);
        DirectoryItem movies = null;
        for (int step = 0; step < 50 && movies == null; step++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            for (Object item : home.items) {
                if (item instanceof DirectoryItem && "Movies".equals(((DirectoryItem) item).title)) {
                    movies = (DirectoryItem) item;
                }
            }
        }
        assertEquals(2, movies.children.size());

        androidx.recyclerview.widget.RecyclerView list = home.getList();
        list.measure(1080, 20000);
        list.layout(0, 0, 1080, 20000);
        list.findViewHolderForAdapterPosition(home.items.indexOf(movies)).itemView.performClick();
        assertEquals(movies.children, home.items.subList(home.items.indexOf(movies) + 1, home.items.indexOf(movies) + 3));
        list.measure(1080, 20000);
        list.layout(0, 0, 1080, 20000);
        list.findViewHolderForAdapterPosition(home.items.indexOf(movies)).itemView.performClick();
        assertEquals(false, home.items.contains(movies.children.get(0)));
    }
}
