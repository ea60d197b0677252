/*
 * Exercises the file DAO of DownloadStore and RecentStore: insert, list, update through the store
 * and delete by filename, and checks that rows written to one store do not appear in the other.
 * Both stores are singletons reached through their companions, so their instance fields are
 * cleared around every test.
 */
package app.download.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanmetec.downloader.room.FileEntity;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadRecordsTest {
    /**
     * One worker thread runs every DAO call in order; onIo blocks on the Future, so a failure
     * inside surfaces in the test as an ExecutionException.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor();

    @Before
    @After
    public void resetStores() {
        // Runs both before and after each test, so getInstance builds new stores instead of
        // returning ones made for another test's application.
        DownloadStore.instance = null;
        RecentStore.instance = null;
    }

    @After
    public void tearDown() {
        io.shutdown();
    }

    private <T> T onIo(Callable<T> work) throws Exception {
        return io.submit(work).get();
    }

    private static FileEntity entity(String filename) {
        return new FileEntity("A video", "http://127.0.0.1/v.mp4", "", "http://127.0.0.1/", "/sdcard/vdVideo", filename);
    }

    @Test
    public void recordsAreInsertedListedUpdatedAndDeletedByFilename() throws Exception {
        DownloadStore store = DownloadStore.companion.getInstance(RuntimeEnvironment.getApplication());
        FileDao dao = store.database.fileDao();
        long uid = onIo(() -> dao.insert(entity("v.mp4")));
        onIo(() -> dao.insert(entity("w.mp4")));

        FileEntity changed = entity("v.mp4");
        // insert returned the row id, so this copy carries the id of the v.mp4 row; after
        // updateFile, that row reads done with length 1234.
        changed.setUid(uid);
        changed.setDone(true);
        changed.setLength(1234);
        onIo(() -> store.updateFile(changed));

        List<FileEntity> all = onIo(dao::getAll);
        assertEquals(2, all.size());
        // The list comes back in insert order here, with v.mp4 first.
        FileEntity first = all.get(0);
        assertEquals("v.mp4", first.getFilename());
        assertTrue(first.getDone());
        assertEquals(1234, first.getLength());

        // Returns the count of deleted rows: 1 the first time, 0 once the filename is already
        // gone.
        assertEquals(1, (int) onIo(() -> dao.deleteByFilename("w.mp4")));
        assertEquals(0, (int) onIo(() -> dao.deleteByFilename("w.mp4")));
        assertEquals(1, onIo(dao::getAll).size());
    }

    @Test
    public void theRecentStoreKeepsItsOwnRows() throws Exception {
        FileDao downloads = DownloadStore.companion.getInstance(RuntimeEnvironment.getApplication()).database.fileDao();
        FileDao recent = RecentStore.Companion.getInstance(RuntimeEnvironment.getApplication()).database.fileDao();
        onIo(() -> downloads.insert(entity("v.mp4")));
        // The insert into the downloads store leaves the recent store with no rows.
        assertEquals(0, onIo(recent::getAll).size());
    }
}
