/* Stand-in for the vincent file picker (not served by any registry), under the names the app's
 * files use: it lists the device's files by folder through Android's MediaStore. */
package com.vincent.filepicker.filter.callback;

import java.util.List;

/** Receives the scanned folders, each with its files. */
public interface FilterResultCallback<T extends com.vincent.filepicker.filter.entity.BaseFile> {
    void deliverResults(List<com.vincent.filepicker.filter.entity.Directory<T>> directories);
}
