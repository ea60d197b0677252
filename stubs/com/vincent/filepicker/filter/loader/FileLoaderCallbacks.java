/* Stand-in for the vincent file picker (not served by any registry), under the names the app's
 * files use: it lists the device's files by folder through Android's MediaStore. */
package com.vincent.filepicker.filter.loader;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.vincent.filepicker.filter.callback.FilterResultCallback;
import com.vincent.filepicker.filter.entity.BaseFile;
import com.vincent.filepicker.filter.entity.Directory;
import com.vincent.filepicker.filter.entity.NormalFile;
import com.vincent.filepicker.filter.entity.VideoFile;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** The picker's FileLoaderCallbacks: queries the MediaStore and groups the files by folder. */
public class FileLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * The library also defines image and audio types, each with a loader of its own. This stub
     * declares only these two, and onCreateLoader and onLoadFinished treat any type other than
     * TYPE_VIDEO as plain files.
     */
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_FILE = 3;

    private final Context context;
    private final FilterResultCallback callback;
    private final int type;
    private final String[] suffixes;

    public FileLoaderCallbacks(Context context, FilterResultCallback callback, int type, String[] suffixes) {
        this.context = context;
        this.callback = callback;
        this.type = type;
        this.suffixes = suffixes;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Uri uri = type == TYPE_VIDEO ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Files.getContentUri("external");
        String[] columns = type == TYPE_VIDEO
                ? new String[] {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE, MediaStore.Video.Media.DURATION}
                : new String[] {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE};
        return new CursorLoader(context, uri, columns, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        Map<String, Directory<BaseFile>> folders = new LinkedHashMap<>();
        // a loader asked again hands back the cursor it read before
        if (cursor != null) {
            cursor.moveToPosition(-1);
        }
        while (cursor != null && cursor.moveToNext()) {
            String path = cursor.getString(0);
            if (path == null || !matches(path)) {
                continue;
            }
            BaseFile file;
            if (type == TYPE_VIDEO) {
                VideoFile video = new VideoFile();
                video.duration = cursor.getLong(2);
                file = video;
            } else {
                file = new NormalFile();
            }
            File onDisk = new File(path);
            file.path = path;
            file.name = onDisk.getName();
            file.size = cursor.getLong(1);
            String parent = onDisk.getParent() == null ? "" : onDisk.getParent();
            Directory<BaseFile> folder = folders.get(parent);
            if (folder == null) {
                folder = new Directory<>();
                folder.name = new File(parent).getName();
                folder.path = parent;
                folders.put(parent, folder);
            }
            folder.files.add(file);
        }
        callback.deliverResults(new ArrayList<>(folders.values()));
    }

    private boolean matches(String path) {
        if (suffixes == null || suffixes.length == 0) {
            return true;
        }
        String lower = path.toLowerCase(Locale.ROOT);
        for (String suffix : suffixes) {
            if (lower.endsWith("." + suffix.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }
}
