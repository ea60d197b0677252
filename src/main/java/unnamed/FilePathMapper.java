package unnamed;

import java.io.File;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class FilePathMapper<T, R> implements io.reactivex.functions.Function {
    public static final FilePathMapper instanceOne = new FilePathMapper(0);
    public static final FilePathMapper instanceTwo = new FilePathMapper(1);
    public static final FilePathMapper instanceThree = new FilePathMapper(2);
    public final int kind;

    public FilePathMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                Pair pair = (Pair) obj;
                if (pair == null) {
                    // A null pair fails the Kotlin check for the destructured parameter, which
                    // throws, so the stream receives an error.
                    Intrinsics.checkNotNullParameter(null, "<name for destructuring parameter 0>");
                    throw null;
                }
                return "file://" + ((File) pair.getFirst());
            case 1:
                Pair pair2 = (Pair) obj;
                if (pair2 == null) {
                    Intrinsics.checkNotNullParameter(null, "<name for destructuring parameter 0>");
                    throw null;
                }
                return "file://" + ((File) pair2.getFirst());
            case 2:
                Pair pair3 = (Pair) obj;
                if (pair3 == null) {
                    Intrinsics.checkNotNullParameter(null, "<name for destructuring parameter 0>");
                    throw null;
                }
                return "file://" + ((File) pair3.getFirst());
            default:
                throw null;
        }
    }
}
