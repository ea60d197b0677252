/* Stand-in for the vincent file picker (not served by any registry), under the names the app's
 * files use: it lists the device's files by folder through Android's MediaStore. */
package com.vincent.filepicker.filter.entity;

import java.util.ArrayList;
import java.util.List;

/** The picker's Directory: a folder's name, path and files. */
public class Directory<T> {
    public String name;
    public String path;
    public List<T> files = new ArrayList<>();

    public String getPath() {
        return path;
    }
}
