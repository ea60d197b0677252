/* Stand-in for the Fragmentation library (not served by any registry), under the names the app's
 * files use, handing the work on to androidx fragments. */
package me.yokeyword.fragmentation;

/** Fragmentation itself: INSTANCE is the installed instance. */
public class Fragmentation {
    public static Fragmentation INSTANCE;
    public final FragmentationBuilder config;

    public Fragmentation(FragmentationBuilder config) {
        this.config = config;
    }
}
