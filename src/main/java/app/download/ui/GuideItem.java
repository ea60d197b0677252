package app.download.ui;

/**
 * Guide entry. Title and description must not be null. An icon id of zero or less means no image.
 */
public final class GuideItem {
    public String des;
    public int iconRes;
    public String title;

    public GuideItem(String str, String str2, int i) {
        if (str == null) {
            e2.t.a.a("title");
            throw null;
        } else if (str2 != null) {
            this.title = str;
            this.des = str2;
            this.iconRes = i;
        } else {
            e2.t.a.a("des");
            throw null;
        }
    }

    public final String getDes() {
        return this.des;
    }

    public final int getIconRes() {
        return this.iconRes;
    }
}
