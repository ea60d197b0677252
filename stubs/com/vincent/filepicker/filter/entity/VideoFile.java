/* Stand-in for the vincent file picker (not served by any registry), under the names the app's
 * files use: it lists the device's files by folder through Android's MediaStore. */
package com.vincent.filepicker.filter.entity;

/** The duration is in milliseconds. */
public class VideoFile extends BaseFile {
    public long duration;

    public long getDuration() {
        return duration;
    }
}
