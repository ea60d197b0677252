/*
 * Asks the file picker's loader for files with the "apk" suffix, using loader id 3, and sends the
 * results to the given handler.
 */
package app.downloader;

import com.vincent.filepicker.filter.entity.NormalFile;

public final class ApkFileLoader extends BaseFileLoader<NormalFile> {
    @Override
    public void loadFiles(androidx.fragment.app.FragmentActivity act, FileLoadHandler<NormalFile> callback) {
        String[] apkTypes = {"apk"};
        androidx.loader.app.LoaderManager.getInstance(act).initLoader(3, null, new com.vincent.filepicker.filter.loader.FileLoaderCallbacks(act, callback, 3, apkTypes));
    }
}
