package unnamed;

import com.lanmetec.downloader.room.FileEntity;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.comparisons.ComparisonsKt;

/**
 * Kind 0 compares e0.a by field a_3. Kinds 1–4 pass the second item's key first: DirectoryItem.b,
 * uid, lastModified and constructor parameter count. Any other kind throws.
 */
public final class ItemComparator<T> implements Comparator<T> {
    public final int kind;

    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    return ComparisonsKt.compareValues(Long.valueOf(((FileEntity) t2).getUid()), Long.valueOf(((FileEntity) t).getUid()));
                }
                if (i != 3) {
                    if (i == 4) {
                        Constructor constructor = (Constructor) t;
                        Constructor constructor2 = (Constructor) t2;
                        Intrinsics.checkNotNullExpressionValue(constructor2, "it");
                        Integer valueOf = Integer.valueOf(constructor2.getParameterTypes().length);
                        Intrinsics.checkNotNullExpressionValue(constructor, "it");
                        return ComparisonsKt.compareValues(valueOf, Integer.valueOf(constructor.getParameterTypes().length));
                    }
                    throw null;
                }
                return ComparisonsKt.compareValues(Long.valueOf(((File) t2).lastModified()), Long.valueOf(((File) t).lastModified()));
            }
            return ComparisonsKt.compareValues(Long.valueOf(((app.media.model.DirectoryItem) t2).lastModified), Long.valueOf(((app.media.model.DirectoryItem) t).lastModified));
        }
        return ComparisonsKt.compareValues((Comparable) ((app.media.model.BookmarkItem) t).getUrl(), (Comparable) ((app.media.model.BookmarkItem) t2).getUrl());
    }

    public ItemComparator(int kind) {
        this.kind = kind;
    }
}
