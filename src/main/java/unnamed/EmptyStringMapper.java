/*
 * Maps any non-null match to an empty string. The two shared instances behave the same and differ
 * only in the parameter name that the null check reports. A null input fails Kotlin's
 * null-parameter check, and an unknown kind throws a NullPointerException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.MatchResult;

public final class EmptyStringMapper extends Lambda implements Function1 {
    public static final EmptyStringMapper MATCH_RESULT = new EmptyStringMapper(0);
    public static final EmptyStringMapper IT = new EmptyStringMapper(1);
    public final int kind;

    public EmptyStringMapper(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override // Function1
    public final Object invoke(Object match) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                if (((MatchResult) match) != null) {
                    return "";
                }
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            }
            throw null;
        } else if (((MatchResult) match) != null) {
            return "";
        } else {
            Intrinsics.checkNotNullParameter(null, "matchResult");
            throw null;
        }
    }
}
