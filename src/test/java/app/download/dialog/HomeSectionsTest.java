/*
 * Checks how HomeItemsLoader.buildRecentItems lays out the recent section from
 * FileDownloadTaskMgr's finished list. That list is shared singleton state, so it is copied when
 * the test instance is created and restored after each test.
 */
package app.download.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.config.AppConfig;
import app.download.task.FileDownloadTaskMgr;
import app.download.ui.DividerItem;
import app.download.ui.HeaderItem;
import app.media.model.DirectoryItem;

import com.lanmetec.downloader.room.FileEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeSectionsTest {
    /**
     * JUnit creates a new instance for each test method, so this copy is taken before every test.
     */
    private final List<FileEntity> kept = new ArrayList<>(FileDownloadTaskMgr.INSTANCE.getFinishedList());

    @After
    public void restore() {
        FileDownloadTaskMgr.INSTANCE.getFinishedList().clear();
        FileDownloadTaskMgr.INSTANCE.getFinishedList().addAll(kept);
    }

    @Test
    public void recentDownloadsShowTheFirstOnesAndPutTheRestUnderMore() throws Exception {
        File directory = new File(RuntimeEnvironment.getApplication().getFilesDir(), "recent");
        directory.mkdirs();
        FileDownloadTaskMgr.INSTANCE.getFinishedList().clear();
        // Six records, clip0 to clip5, with files on disk for all but clip5.
        for (int index = 0; index < 6; index++) {
            String name = "clip" + index + ".mp4";
            if (index != 5) {
                assertTrue(new File(directory, name).createNewFile());
            }
            FileDownloadTaskMgr.INSTANCE.getFinishedList().add(new FileEntity("Clip", "http://127.0.0.1/" + name, "",
                    "http://127.0.0.1/", directory.getPath(), name));
        }

        // With a limit of 4: the header at 0, clip3 at 4, a DirectoryItem at 6 with one child and
        // a divider last. Six records with four shown and one under more leave one record in
        // neither place.
        ArrayList<Object> section = HomeItemsLoader.INSTANCE.buildRecentItems(4);

        assertTrue(section.get(0) instanceof HeaderItem);
        assertEquals("clip3.mp4", ((FileEntity) section.get(4)).getFilename());
        DirectoryItem more = (DirectoryItem) section.get(6);
        assertEquals(1, more.children.size());
        assertTrue(section.get(section.size() - 1) instanceof DividerItem);
        app.config.CfgApp cfgApp = AppConfig.INSTANCE.getCfgApp();
        // downloadSucceed reads true once the section has been built.
        assertTrue((Boolean) cfgApp.downloadSucceed.getValue(cfgApp, app.config.CfgApp.properties[7]));
    }
}
