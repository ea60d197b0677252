/*
 * Drives the screen that lists files kept in the private download folder, using Robolectric to
 * build the main activity and the Screens helpers to find views and let pending work run. Each
 * test first puts a file into the private folder and then opens the screen. It reaches the file's
 * menu by invoking the screen's long-click callback directly with a bare view carrying the menu
 * button id, so no real row or button is needed. Menu choices are made on the latest dialog's
 * list. Results are read back from the file system, the screen's items and the dialogs' text.
 */
package app.selriza.ui;

import static app.Screens.find;
import static app.Screens.settle;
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

@RunWith(RobolectricTestRunner.class)
public class HiddenVideosTest {
    @Test
    public void theHiddenFolderRowOpensTheHiddenVideosScreenWithItsFiles() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The file is written where the app config says private downloads go, so loading the home
        // items is expected to show a folder row holding just this one file.
        File hidden = new File(AppConfig.INSTANCE.getCfgApp().getPrivateDownloadDir());
        hidden.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(hidden, "secret.mp4"))) {
            out.write(new byte[16]);
        }
        HomeFragment home = activity.findFragment(HomeFragment.class);
        home.loadItems();
        settle();
        DirectoryItem folder = null;
        // The loop keeps the last directory row with exactly one child, not the first one it
        // meets.
        for (Object item : home.items) {
            if (item instanceof DirectoryItem && ((DirectoryItem) item).children.size() == 1) {
                folder = (DirectoryItem) item;
            }
        }
        RecyclerView list = home.getList();
        // A fixed measure and layout create the list's view holders; scrollToPosition only takes
        // effect at the next layout, so the list is measured and laid out again before asking for
        // the holder at the folder's position.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.scrollToPosition(home.items.indexOf(folder));
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(home.items.indexOf(folder)).itemView.performClick();
        settle();

        SelriZaFragment screen = activity.findFragment(SelriZaFragment.class);
        assertTrue(screen.isAdded());
        // Keeps the last FileEntity on the screen, which with the single file written above is
        // secret.mp4.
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

    /**
     * Opens the file's menu with position 0, then clicks each entry whose text equals the resolved
     * string resource; a label with no match clicks nothing and still settles.
     */
    private static void choose(kotlin.jvm.functions.Function5 menu, FileEntity file, android.view.View button, int label) throws Exception {
        menu.invoke(null, file, button, 0, false);
        settle();
        android.widget.ListView entries = ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView();
        String text = org.robolectric.RuntimeEnvironment.getApplication().getString(label);
        for (int index = 0; index < entries.getAdapter().getCount(); index++) {
            if (entries.getAdapter().getItem(index).toString().equals(text)) {
                entries.performItemClick(null, index, index);
            }
        }
        settle();
    }

    /**
     * Collects the text of every TextView under the view, depth first, each followed by a newline;
     * a view that is neither a text view nor a group adds nothing, because the loop test fails at
     * once.
     */
    private static String texts(android.view.View view) {
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        for (int index = 0; view instanceof android.view.ViewGroup && index < ((android.view.ViewGroup) view).getChildCount(); index++) {
            all.append(texts(((android.view.ViewGroup) view).getChildAt(index)));
        }
        return all.toString();
    }

    @Test
    public void theHiddenScreensMenuShowsThePathSharesRenamesAndDeletesAFileAndBackClosesIt() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The private folder setting points under the app's files directory before the screen is
        // added, so the screen is expected to list kept.mp4 from there.
        File hidden = new File(activity.getFilesDir(), ".hidden");
        AppConfig.INSTANCE.getPreferences().edit().putString("private_download_dir", hidden.getPath()).commit();
        hidden.mkdirs();
        File secret = new File(hidden, "kept.mp4");
        assertTrue(secret.createNewFile());
        app.downloader.DownloaderDelegate.INSTANCE.addFragment(SelriZaFragment.Companion.getInstance());
        settle();
        SelriZaFragment screen = activity.findFragment(SelriZaFragment.class);
        // findFirst().get() throws and fails the test if kept.mp4 is not among the screen's items.
        FileEntity shown = (FileEntity) screen.items.stream().filter(item -> item instanceof FileEntity
                && ((FileEntity) item).getFilename().equals("kept.mp4")).findFirst().get();
        kotlin.jvm.functions.Function5 menu = (kotlin.jvm.functions.Function5) screen.longClick;
        android.view.View button = new android.view.View(activity);
        button.setId(app.downloader.IdRes.btn_menu);

        choose(menu, shown, button, app.video.main.R.string.menu_file_path);
        // The path dialog's text is gathered from its whole view tree and must contain the file's
        // full path.
        assertTrue(texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(secret.getPath()));
        // the file provider keeps the folders of the first test's app; this app's folders are others
        org.robolectric.util.ReflectionHelpers.setStaticField(androidx.core.content.FileProvider.class, "sCache", new java.util.HashMap<>());
        choose(menu, shown, button, app.video.main.R.string.menu_go_share);
        assertEquals(android.content.Intent.ACTION_SEND, org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getAction());

        choose(menu, shown, button, app.video.main.R.string.menu_rename);
        androidx.appcompat.app.AlertDialog rename = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // A name containing a slash is expected to be refused, and the dialog shown next must say
        // Rename Fail.
        find(rename.getWindow().getDecorView(), android.widget.EditText.class).setText("a/b");
        rename.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Rename Fail"));

        choose(menu, shown, button, app.video.main.R.string.menu_file_delete);
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Deletion can need more than one settle, so up to ten rounds run until the row leaves the
        // items.
        for (int round = 0; round < 10 && screen.items.contains(shown); round++) {
            settle();
        }
        assertTrue(!secret.exists());
        assertTrue(!screen.items.contains(shown));
        // The setting is removed so this private folder does not carry over past this test.
        AppConfig.INSTANCE.getPreferences().edit().remove("private_download_dir").commit();
        activity.onBackPressed();
        settle();
        assertTrue(!screen.isAdded());
    }
}
