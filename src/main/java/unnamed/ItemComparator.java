/*
 * Comparator whose kind picks both the element type and the sort key; casts fail with a
 * ClassCastException when elements of another type are compared.
 */
package unnamed;

import com.lanmetec.downloader.room.FileEntity;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.comparisons.ComparisonsKt;

/**
 * Kind 0 compares BookmarkItem by url. Kinds 1–4 pass the second item's key first: DirectoryItem.lastModified,
 * uid, lastModified and firstConstructor parameter count. Any other kind throws.
 */
public final class ItemComparator<T> implements Comparator<T> {
    public final int kind;

    @Override // java.util.Comparator
    public final int compare(T first, T second) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind == 2) {
                    // Passing second first sorts descending: uids 5 and 9 give compareValues(9,
                    // 5), which is positive, so the uid 9 item comes first.
                    return ComparisonsKt.compareValues(Long.valueOf(((FileEntity) second).getUid()), Long.valueOf(((FileEntity) first).getUid()));
                }
                if (kind != 3) {
                    if (kind == 4) {
                        Constructor firstConstructor = (Constructor) first;
                        Constructor secondConstructor = (Constructor) second;
                        // A null constructor fails here before its parameter count is read.
                        Intrinsics.checkNotNullExpressionValue(secondConstructor, "it");
                        Integer secondCount = Integer.valueOf(secondConstructor.getParameterTypes().length);
                        Intrinsics.checkNotNullExpressionValue(firstConstructor, "it");
                        // Constructors with more parameters come first: counts 1 and 3 sort as 3,
                        // 1.
                        return ComparisonsKt.compareValues(secondCount, Integer.valueOf(firstConstructor.getParameterTypes().length));
                    }
                    throw null;
                }
                return ComparisonsKt.compareValues(Long.valueOf(((File) second).lastModified()), Long.valueOf(((File) first).lastModified()));
            }
            return ComparisonsKt.compareValues(Long.valueOf(((app.media.model.DirectoryItem) second).lastModified), Long.valueOf(((app.media.model.DirectoryItem) first).lastModified));
        }
        // URLs sort ascending by their natural order; compareValues places a null URL before any
        // non-null one.
        return ComparisonsKt.compareValues((Comparable) ((app.media.model.BookmarkItem) first).getUrl(), (Comparable) ((app.media.model.BookmarkItem) second).getUrl());
    }

    public ItemComparator(int kind) {
        this.kind = kind;
    }
}
