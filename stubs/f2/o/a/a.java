/* Stand-in for the AppRatingDialog library (not served by any registry), under the names the
 * app's files use: a plain feedback dialog with the given texts, stars and comment box. */
package f2.o.a;

import java.util.ArrayList;

/**
 * The dialog's settings: a stars, b default rating, f..l the positive, negative and neutral
 * buttons, title, description, comment and hint; m the comment box; n..t colours; v the notes
 * under the stars; w cancelable; x canceled on outside touch.
 */
public class a implements java.io.Serializable {
    public int a = 5;
    public int b = -1;
    public final d f = new d();
    public final d g = new d();
    public final d h = new d();
    public final d i = new d();
    public final d j = new d();
    public final d k = new d();
    public final d l = new d();
    public boolean m = true;
    public int n;
    public int o;
    public int p;
    public int q;
    public int r;
    public int s;
    public int t;
    public ArrayList<String> v = new ArrayList<>();
    public boolean w = true;
    public boolean x = true;

    public d a() {
        return f;
    }

    public d b() {
        return g;
    }

    public d c() {
        return h;
    }

    public d d() {
        return i;
    }

    public d e() {
        return j;
    }

    public d f() {
        return k;
    }

    public d g() {
        return l;
    }
}
