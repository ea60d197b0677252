package app.selriza.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import acr.browser.lightning.MainActivity;

import androidx.recyclerview.widget.RecyclerView;

import app.config.AppConfig;
import app.home.HomeFragment;
import app.media.model.DirectoryItem;

import com.lanmetec.downloader.room.FileEntity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HiddenVideosTest {
    private static void settle() throws InterruptedException {
        for (int step = 0; step < 20; step++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void theHiddenFolderRowOpensTheHiddenVideosScreenWithItsFiles() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        File hidden = new File(AppConfig.INSTANCE.getCfgApp().getPrivateDownloadDir());
        hidden.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(hidden, "secret.mp4"))) {
            out.write(new byte[16]);
        }
        HomeFragment home = activity.a(HomeFragment.class);
        home.loadItems();
        settle();
        DirectoryItem folder = null;
        for (Object item : home.items) {
            if (item instanceof DirectoryItem && ((DirectoryItem) item).children.size() == 1) {
                folder = (DirectoryItem) item;
            }
        }
        RecyclerView list = home.getList();
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.scrollToPosition(home.items.indexOf(folder));
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(home.items.indexOf(folder)).itemView.performClick();
        settle();

        SelriZaFragment screen = activity.a(SelriZaFragment.class);
        assertTrue(screen.isAdded());
        FileEntity shown = null;
        for (Object item : screen.items) {
            if (item instanceof FileEntity) {
                shown = (FileEntity) item;
            }
        }
        assertEquals("secret.mp4", shown.getFilename());

        android.view.View menuButton = new android.view.View(activity);
        menuButton.setId(app.downloader.IdRes.btn_menu);
        ((kotlin.jvm.functions.Function5) screen.longClick).invoke(null, shown, menuButton, screen.items.indexOf(shown), false);
        settle();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        settle();
        assertTrue(new File(AppConfig.INSTANCE.getCfgApp().getDownloadDir(), "secret.mp4").exists());
        assertTrue(!new File(hidden, "secret.mp4").exists());
        for (Object item : screen.items) {
            assertTrue(!(item instanceof FileEntity));
        }
    }
}
