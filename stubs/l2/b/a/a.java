/* Stand-in for the Fragmentation library (not served by any registry), under the names the app's
 * files use, handing the work on to androidx fragments. */
package l2.b.a;

/** The Fragmentation settings; b is the stack-view mode. */
public class a {
    public int b;
}
