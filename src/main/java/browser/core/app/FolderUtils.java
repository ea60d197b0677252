package browser.core.app;

import browser.core.app.database.BookmarkFolder;

/** Folder names as typed in the bookmark editor. */
public final class FolderUtils {
    private FolderUtils() {
    }

    /** The typed name, trimmed; blank is the top level. */
    public static BookmarkFolder asFolder(String name) {
        return new BookmarkFolder(name.trim());
    }
}
