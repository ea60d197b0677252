/* Stand-in for the vincent file picker (not served by any registry), under the names the app's
 * files use: it lists the device's files by folder through Android's MediaStore. */
package com.vincent.filepicker.filter.entity;

/** A file the MediaStore lists. */
public class BaseFile {
    public String path;
    public String name;
    public long size;

    public String getPath() {
        return path;
    }
}
