package app.video.main.list.item;

/** A row that stands for a list still loading. */
public class ListEntryItem {
    public final String title;

    public ListEntryItem(String title) {
        this.title = title;
    }
}
