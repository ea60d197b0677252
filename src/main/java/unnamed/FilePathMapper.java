package unnamed;

import java.io.File;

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
                j2.g pair = (j2.g) obj;
                if (pair == null) {
                    e2.t.a.a("<name for destructuring parameter 0>");
                    throw null;
                }
                return "file://" + ((File) pair.a_3);
            case 1:
                j2.g pair2 = (j2.g) obj;
                if (pair2 == null) {
                    e2.t.a.a("<name for destructuring parameter 0>");
                    throw null;
                }
                return "file://" + ((File) pair2.a_3);
            case 2:
                j2.g pair3 = (j2.g) obj;
                if (pair3 == null) {
                    e2.t.a.a("<name for destructuring parameter 0>");
                    throw null;
                }
                return "file://" + ((File) pair3.a_3);
            default:
                throw null;
        }
    }
}
