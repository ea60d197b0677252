/*
 * Lists video files by starting loader id 1 in the activity's LoaderManager, with
 * FileLoaderCallbacks holding the callback; a later call for the same activity reuses that loader.
 */
package app.video.main;

import app.downloader.BaseFileLoader;
import app.downloader.FileLoadHandler;

import com.vincent.filepicker.filter.entity.VideoFile;

/** Lists the device's video folders for the home screen. */
public final class LocalDirectoryLoader extends BaseFileLoader<VideoFile> {
    @Override
    public void loadFiles(androidx.fragment.app.FragmentActivity act, FileLoadHandler<VideoFile> callback) {
        androidx.loader.app.LoaderManager.getInstance(act).initLoader(1, null, new com.vincent.filepicker.filter.loader.FileLoaderCallbacks(act, callback, 1, null));
    }
}
