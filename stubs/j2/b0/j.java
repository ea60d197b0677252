/* Stand-in: the Kotlin runtime under the short name the app's files use; each call is handed on to Kotlin. */
package j2.b0;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/** kotlin.text's MatcherMatchResult: b is the matcher, a() the group values. */
public final class j implements f {
    public final Matcher b;

    public j(Matcher matcher) {
        this.b = matcher;
    }

    @Override
    public List<String> a() {
        List<String> values = new ArrayList<>();
        for (int i = 0; i <= b.groupCount(); i++) {
            values.add(b.group(i) == null ? "" : b.group(i));
        }
        return values;
    }
}
