package app.download.ui;

/** A section title row, with an icon the row can be tapped by (0 for none). */
public class HeaderItem {
    public final String title;
    public int iconRes;

    public HeaderItem(String title) {
        this.title = title;
    }
}
