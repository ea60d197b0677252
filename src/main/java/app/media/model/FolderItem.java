package app.media.model;

/** A site row: its title and address. */
public class FolderItem {
    public String title;
    public String url;

    public FolderItem(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
