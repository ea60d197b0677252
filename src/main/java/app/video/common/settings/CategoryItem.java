package app.video.common.settings;

/** A category title row of the lists. */
public class CategoryItem {
    public final String title;

    public CategoryItem(String title) {
        this.title = title;
    }
}
