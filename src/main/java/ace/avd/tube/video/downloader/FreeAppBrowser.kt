/*
 * On process start, the previous default uncaught-exception handler is handed to CrashHandler
 * before CrashHandler replaces it. Koin is then restarted with one module that serves this
 * Application as a singleton, and the downloader is initialised. Next the bookmark database is
 * opened and, on an io thread, bookmarks are imported only when the stored count is zero. The
 * settings screens and BrowserActivity reach the bookmarks by casting the application to
 * FreeAppBrowser and reading bookmarkModel, so it must be assigned here before they run.
 */
package ace.avd.tube.video.downloader

import android.app.Application
import app.browser.support.AppComponentAccess
import app.browser.support.BookmarkCountFunction
import app.browser.support.BookmarkImportMapper
import app.browser.support.CrashHandler
import app.browser.support.FunctionCallable
import app.browser.support.IgnoreErrorConsumer
import app.browser.support.ZeroCountPredicate
import app.browser.support.database.bookmark.BookmarkDatabase
import app.browser.support.database.bookmark.BookmarkRepository
import app.browser.support.di.AppComponent
import app.downloader.DownloaderDelegate
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import java.util.concurrent.Callable

/**
 * The application: installs the crash handler, starts Koin with this Application, sets up the
 * downloader and config, and fills the bookmarks on first run.
 */
class FreeAppBrowser : Application() {
    /**
     * lateinit: reading it before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var bookmarkModel: BookmarkRepository

    override fun onCreate() {
        super.onCreate()
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler(Thread.getDefaultUncaughtExceptionHandler()))
        // A Koin context already started in this process would make startKoin throw, so any
        // existing one is stopped first.
        GlobalContext.stopKoin()
        startKoin { modules(module { single<Application> { this@FreeAppBrowser } }) }
        DownloaderDelegate.INSTANCE.initDownloader(this)
        bookmarkModel = BookmarkDatabase(this)
        // The filter drops any count other than zero. For example, 0 passes to
        // BookmarkImportMapper and 12 ends the chain with nothing imported. The count and the
        // import run on Schedulers.io, errors go to IgnoreErrorConsumer, and the returned
        // Disposable is not kept.
        @Suppress("UNCHECKED_CAST")
        Single.fromCallable(FunctionCallable(BookmarkCountFunction(bookmarkModel)) as Callable<Long>)
            .filter(ZeroCountPredicate.INSTANCE as Predicate<Long>)
            .flatMapCompletable { BookmarkImportMapper<Long, Any>(this).apply(it) as Completable }
            .subscribeOn(Schedulers.io())
            .subscribe({}, IgnoreErrorConsumer.INSTANCE)
    }

    companion object Holder {
        @JvmField
        val Companion = AppComponentAccess(null)

        /**
         * A mutable static that stays null until some caller assigns it.
         */
        @JvmStatic
        var storedAppComponent: AppComponent? = null
    }
}
