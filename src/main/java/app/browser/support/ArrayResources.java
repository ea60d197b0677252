/*
 * Array resource ids as int constants; the ten values run consecutively from 2130903040 to
 * 2130903049 in the order listed.
 */
package app.browser.support;

public abstract class ArrayResources {
    public static final int default_dark = 2130903040;
    public static final int default_light = 2130903041;
    public static final int download_folder = 2130903042;
    public static final int homepage;
    public static final int pin_option = 2130903044;
    public static final int proxy_choices_array;
    public static final int suggestions;
    public static final int themes;
    public static final int url_content_array;
    public static final int user_agent = 2130903049;

    static {
        // The five fields assigned here are not compile-time constants, so code that uses them
        // reads them at run time.
        homepage = 2130903043;
        proxy_choices_array = 2130903045;
        suggestions = 2130903046;
        themes = 2130903047;
        url_content_array = 2130903048;
    }
}
