/* Stand-in for the Fragmentation library (not served by any registry), under the names the app's
 * files use, handing the work on to androidx fragments. */
package me.yokeyword.fragmentation;

/** The Fragmentation settings. */
public class FragmentationBuilder {
    public int stackViewMode;
}
