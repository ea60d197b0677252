/*
 * Bound function reference that counts rows in the bookmark table of the repository it was created
 * with. It also reports its name, owner and signature for Kotlin reflection.
 */
package app.browser.support;

import android.database.DatabaseUtils;

import app.browser.support.database.bookmark.BookmarkDatabase;
import app.browser.support.database.bookmark.BookmarkRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/* Function reference to the bookmark repository's count(). */
public final class BookmarkCountFunction extends FunctionReference implements Function0 {
    @Override
    public final Object invoke() {
        // The bound receiver is cast to BookmarkDatabase, so a repository of another type throws
        // ClassCastException here; queryNumEntries counts the rows of the table named bookmark,
        // and the count is boxed as a Long.
        return Long.valueOf(DatabaseUtils.queryNumEntries(((BookmarkDatabase) receiver).getDatabase(), "bookmark"));
    }

    public BookmarkCountFunction(BookmarkRepository bookmarkRepository) {
        // 0 is the arity; the repository becomes the bound receiver that invoke reads.
        super(0, bookmarkRepository);
    }

    @Override
    public final String getName() {
        return "count";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(BookmarkRepository.class);
    }

    @Override
    public final String getSignature() {
        // J is the JVM descriptor for a long return value.
        return "count()J";
    }
}
