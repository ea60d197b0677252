package browser.app.core.search.engine;

/** The search engines the address box can search with; id is what the settings store. NONE searches with the typed search URL. */
public enum SearchEngine {
    GOOGLE(0, "Google", "https://www.google.com/search?q="),
    DUCK(1, "DuckDuckGo", "https://duckduckgo.com/?q="),
    BAIDU(2, "Baidu", "https://www.baidu.com/s?wd="),
    NAVER(3, "Naver", "https://search.naver.com/search.naver?query="),
    NONE(4, "Custom", null);

    public final int id;
    public final String title;
    public final String queryUrl;

    SearchEngine(int id, String title, String queryUrl) {
        this.id = id;
        this.title = title;
        this.queryUrl = queryUrl;
    }

    public static SearchEngine forId(int id) {
        for (SearchEngine engine : values()) {
            if (engine.id == id) {
                return engine;
            }
        }
        return GOOGLE;
    }
}
