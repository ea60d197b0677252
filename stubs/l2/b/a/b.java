/* Stand-in for the Fragmentation library (not served by any registry), under the names the app's
 * files use, handing the work on to androidx fragments. */
package l2.b.a;

/** Fragmentation itself: c is the installed instance. */
public class b {
    public static b c;
    public final a config;

    public b(a config) {
        this.config = config;
    }
}
