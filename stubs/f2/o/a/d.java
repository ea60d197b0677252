/* Stand-in for the AppRatingDialog library (not served by any registry), under the names the
 * app's files use: a plain feedback dialog with the given texts, stars and comment box. */
package f2.o.a;

import android.content.res.Resources;

/** A text given as a string (a) or as a resource (b). */
public class d implements java.io.Serializable {
    public String a;
    public int b;

    public String a(Resources resources) {
        return b != 0 ? resources.getString(b) : (a == null ? "" : a);
    }
}
