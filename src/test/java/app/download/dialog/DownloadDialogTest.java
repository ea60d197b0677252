/*
 * Drives MainActivity under Robolectric through the download detail dialog, the exit prompt, the
 * rating dialog and the play option, reading each new dialog from ShadowDialog.getLatestDialog().
 * settle() is called after every open or click before the result is checked. Choices land in the
 * shared CfgApp from AppConfig.INSTANCE, so values such as the hidden flag, the download dir and
 * rated are read back from there.
 */
package app.download.dialog;

import static app.Screens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import acr.browser.lightning.MainActivity;

import android.app.Dialog;
import android.widget.EditText;

import app.download.task.FileDownloadTaskMgr;
import app.downloader.DownloaderDelegate;
import app.downloader.IdRes;

import com.lanmetec.downloader.room.FileEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DownloadDialogTest {
    @Test
    public void aFoundVideoOpensTheDialogAndStartHandsItToTheDownloadsOnceThenFails() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        FileEntity entity = new FileEntity("Clip", "http://127.0.0.1:9/found.mp4", "", "http://127.0.0.1:9/",
                RuntimeEnvironment.getApplication().getFilesDir().getPath(), "found.mp4");
        entity.setJson("{}");

        DownloaderDelegate.INSTANCE.openFileDetail(entity);
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Clip", ((EditText) dialog.findViewById(IdRes.dialog_download_title)).getText().toString());

        android.widget.TextView path = dialog.findViewById(IdRes.dialog_download_path);
        // The hidden flag is read before the toggle, so the check holds whichever way it started.
        boolean hidden = app.config.AppConfig.INSTANCE.getCfgApp().isDownloadHidden();
        dialog.findViewById(IdRes.icon_hide).performClick();
        assertEquals(!hidden, app.config.AppConfig.INSTANCE.getCfgApp().isDownloadHidden());
        // After the toggle, a download that is now hidden shows the private dir, and one that is
        // now visible shows the regular download dir.
        assertEquals(hidden ? app.config.AppConfig.INSTANCE.getCfgApp().getDownloadDir()
                : app.config.AppConfig.INSTANCE.getCfgApp().getPrivateDownloadDir(), path.getText().toString());

        // Turns hidden off before picking a folder from the path list.
        if (app.config.AppConfig.INSTANCE.getCfgApp().isDownloadHidden()) {
            dialog.findViewById(IdRes.icon_hide).performClick();
        }
        path.performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        settle();
        String downloads = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS).getPath();
        assertEquals(downloads, app.config.AppConfig.INSTANCE.getCfgApp().getDownloadDir());
        assertEquals(downloads, path.getText().toString());

        android.view.ViewGroup threads = dialog.findViewById(IdRes.contain_thread_count);
        // The first child of the thread row reads Auto; clicking the third disables it, and the
        // task built for the entity later reports 2 connections.
        assertEquals("Auto", ((android.widget.TextView) threads.getChildAt(0)).getText().toString());
        threads.getChildAt(2).performClick();
        assertFalse(threads.getChildAt(2).isEnabled());
        dialog.findViewById(IdRes.btn_start_download).performClick();
        // Up to ten settle rounds, stopping as soon as the dialog closes after start.
        for (int round = 0; round < 10 && dialog.isShowing(); round++) {
            settle();
        }
        assertTrue(FileDownloadTaskMgr.INSTANCE.isDownloading(entity));
        assertEquals(Integer.valueOf(2), app.util.FileUtils.createTask(entity).getSetConnectionCount());

        // Opening and starting the same entity again while it downloads brings up an alert reading
        // "found.mp4 is downloading".
        DownloaderDelegate.INSTANCE.openFileDetail(entity);
        settle();
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(IdRes.btn_start_download).performClick();
        // Waits until a newer dialog replaces the second one.
        for (int round = 0; round < 10 && ShadowDialog.getLatestDialog() == again; round++) {
            settle();
        }
        androidx.appcompat.app.AlertDialog failure = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("found.mp4 is downloading", ((android.widget.TextView) failure.findViewById(android.R.id.message)).getText().toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backOnTheHomeListAsksBeforeTheAppClosesAndOnlyOkClosesIt() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // The first back shows the exit prompt and cancel closes it; after a second back,
        // btn_close also leaves the activity running.
        activity.onBackPressed();
        settle();
        Dialog first = ShadowDialog.getLatestDialog();
        first.findViewById(IdRes.btn_exit_cancel).performClick();
        assertFalse(first.isShowing());
        activity.onBackPressed();
        settle();
        ShadowDialog.getLatestDialog().findViewById(IdRes.btn_close).performClick();
        assertFalse(activity.isFinishing());

        // Only OK on the exit prompt finishes the activity.
        activity.onBackPressed();
        settle();
        ShadowDialog.getLatestDialog().findViewById(IdRes.btn_exit_ok).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fiveStarsOrFeedbackRecordTheRatingAndFeedbackOpensTheFeedbackDialog() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        DownloaderDelegate.INSTANCE.showRate();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // rated starts false; the five-star button sets it and closes the dialog.
        assertFalse(app.config.AppConfig.INSTANCE.getCfgApp().isRated());
        dialog.findViewById(IdRes.btn_five_star).performClick();

        assertTrue(app.config.AppConfig.INSTANCE.getCfgApp().isRated());
        assertFalse(dialog.isShowing());

        app.config.CfgApp cfg = app.config.AppConfig.INSTANCE.getCfgApp();
        // Resets rated through its delegate, with the property reference at index 6, so the dialog
        // can be shown and answered again.
        cfg.rated.setValue(cfg, app.config.CfgApp.properties[6], false);
        DownloaderDelegate.INSTANCE.showRate();
        settle();
        dialog = ShadowDialog.getLatestDialog();
        // rated_default is stored before feedback is clicked, and the feedback dialog's text field
        // opens holding it; the key is removed at the end so it does not reach other tests.
        app.config.AppConfig.INSTANCE.getPreferences().edit().putString("rated_default", "Loved it").commit();
        dialog.findViewById(IdRes.btn_feed).performClick();
        settle();
        assertTrue(cfg.isRated());
        assertFalse(dialog.isShowing());
        Dialog feedback = ShadowDialog.getLatestDialog();
        assertTrue(feedback != dialog && feedback.isShowing());
        assertEquals("Loved it", app.Screens.find(feedback.getWindow().getDecorView(), EditText.class).getText().toString());
        app.config.AppConfig.INSTANCE.getPreferences().edit().remove("rated_default").commit();
    }

    @Test
    public void playInsteadOpensTheVideoPageWithTheFoundLink() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        FileEntity entity = new FileEntity("Watch", "http://127.0.0.1:9/watch.mp4", "", "http://127.0.0.1:9/",
                RuntimeEnvironment.getApplication().getFilesDir().getPath(), "watch.mp4");
        DownloaderDelegate.INSTANCE.openFileDetail(entity);
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();

        // Play closes the dialog and adds PageVideoFragment with the entity's URL as fallbackUrl.
        dialog.findViewById(IdRes.btn_play_video).performClick();
        settle();
        assertTrue(app.selriza.ui.PageVideoFragment.instance.isAdded());
        assertEquals("http://127.0.0.1:9/watch.mp4", app.selriza.ui.PageVideoFragment.instance.fallbackUrl);
        assertFalse(dialog.isShowing());
    }
}
