package app.video.media.file;

import java.io.File;

/** A cell for a file on the device, such as a converted music file. */
public class FileItem {
    public final File file;

    public FileItem(File file) {
        this.file = file;
    }
}
