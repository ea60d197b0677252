package app.media.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A folder row of the lists: its title, the rows it holds (its files, shown below it when it is
 * expanded), when it last changed, its total size, how many of its rows are hidden, and whether it
 * is the folder currently chosen.
 */
public class DirectoryItem {
    public String title = "";
    public List<Object> children = new ArrayList<>();
    public boolean expanded;
    public long lastModified;
    public long totalSize;
    public int hiddenCount;
    public boolean current;

    public String getName() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
