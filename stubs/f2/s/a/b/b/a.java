/* Stand-in for the vincent file picker (not served by any registry), under the names the app's
 * files use: it lists the device's files by folder through Android's MediaStore. */
package f2.s.a.b.b;

import java.util.ArrayList;
import java.util.List;

/** The picker's Directory: a is its name, a() its path, c its files. */
public class a<T> {
    public String a;
    public String b;
    public List<T> c = new ArrayList<>();

    public String a() {
        return b;
    }
}
