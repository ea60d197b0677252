package app.downloader;

public final class BannerAd extends j2.v.c.j implements j2.v.b.a<String> {
    public final androidx.fragment.app.FragmentActivity $act;

    public BannerAd(BaseFileLoader fileLoader, androidx.fragment.app.FragmentActivity act) {
        super(0);
        this.$act = act;
    }

    /**
     * Supplies the log text "load start" followed by the activity's string form.
     */
    public final String invoke() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("load start ");
        stringBuilder.append(this.$act);
        return stringBuilder.toString();
    }
}
