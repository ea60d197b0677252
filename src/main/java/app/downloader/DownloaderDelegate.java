/*
 * Singleton that links the host activity, the web page parser and the download engine, with all of
 * its state held in static fields. Setup runs in a fixed order. initDownloader configures
 * AppConfig, ads and the OkDownload singleton. initialize installs the home fragment. attachParser
 * wires the parser status view, the listeners and, when the activity is a BrowserHost, the
 * delegateProvider that browser calls go through. Most methods read one of three providers (host,
 * status view or home fragment) on each call, and do nothing or return null or false when a
 * provider is missing or yields null. onResume and onPause keep the resumed flag that the rating
 * prompt checks, and detach undoes the receiver registration made by attachParser.
 */
package app.downloader;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.Util;
import com.liulishuo.okdownload.core.breakpoint.BreakpointStoreOnSQLite;
import com.liulishuo.okdownload.core.breakpoint.RemitStoreOnSQLite;
import com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher;
import com.lanmetec.downloader.parser.ParserStatusView;
import com.lanmetec.downloader.room.FileEntity;
import com.lanmetec.downloader.service.DownloadService;

import app.ad.base.AdBase;
import app.ad.base.AdPreloader;
import app.util.FileUtils;
import app.config.AppConfig;
import app.config.CfgApp;
import app.media.model.BookmarkItem;
import app.media.model.FolderItem;
import app.download.dialog.DownloadTaskDialog;
import app.download.dialog.RateDialog;
import app.download.service.DownloadService2;
import app.downloader.parser.BrowserHost;
import app.downloader.parser.FileReparser;
import app.downloader.parser.ParseDispatcher;
import app.downloader.parser.WebViewParser;
import app.downloader.permission.PermissionHelper;
import app.home.HomeFragment;
import app.media.extract.Analytics;
import app.media.extract.AppDialogHelper;
import app.media.extract.AppResources;
import app.media.extract.EventLogger;
import app.media.extract.NewAppButtonListener;
import app.media.extract.ServiceRegistry;
import app.media.extract.StartupHelper;
import unnamed.ActivityFilter;
import unnamed.DebugLogSupplier;
import unnamed.EmptyParsedCallback;
import unnamed.ItemHolderGetter;
import unnamed.LogMessageSupplier;
import unnamed.NullProvider;
import unnamed.ParserStatusViewGetter;
import unnamed.ResultLogMessage;
import unnamed.EmptyAction;
import unnamed.ViewAction;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.GlobalScope;

import org.json.JSONObject;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import me.yokeyword.fragmentation.Fragmentation;
import me.yokeyword.fragmentation.FragmentationBuilder;
import me.yokeyword.fragmentation.ISupportActivity;
import me.yokeyword.fragmentation.SupportFragment;

public final class DownloaderDelegate {
    /**
     * True between onResume and onPause; checkAutoShowRate prompts only while this is set.
     */
    public static boolean resumed;
    /**
     * Once checkAutoShowRate sets this, later calls only log and skip the prompt.
     */
    public static boolean rateChecked;
    /**
     * When set, the next onResume clears it and reloads the ad preloader once.
     */
    public static boolean adRefreshPending;
    public static final DownloaderDelegate INSTANCE = new DownloaderDelegate();
    public static EventLogger logger = new EventLogger("DownloaderDelegate");
    /**
     * Supplies the parser status view; attachParser replaces it, and every status-view method
     * reads it afresh on each call.
     */
    public static Function0<ParserStatusView> parserViewProvider = NullProvider.instanceOne;
    /**
     * Supplies the BrowserHost that bookmark, history, URL and parse calls are forwarded to;
     * attachParser replaces it only when the activity implements BrowserHost.
     */
    public static Function0<? extends BrowserHost> delegateProvider = NullProvider.instanceTwo;
    /**
     * Supplies the home fragment used to reload the list, push fragments and show dialogs;
     * initialize sets it when it creates the fragment, and setFragmentProvider can also set it.
     */
    public static Function0<HomeFragment> fragmentProvider = NullProvider.instanceThree;
    public static EventLogger rateLogger = new EventLogger("Rate");
    /**
     * Checked in initialize; if it rejects the given activity, it is replaced by an
     * ActivityPredicate built for that activity.
     */
    public static Function1<? super Activity, Boolean> activityPredicate = ActivityFilter.instanceTwo;
    /**
     * A shared link kept until checkPendingUrl loads it again and clears it; an empty string means
     * no link is pending.
     */
    public static String pendingUrl = "";
    public static Function0<Unit> customAction = EmptyAction.zeroInstance;
    public static ArrayList<String> pendingUrls = new ArrayList<>();
    /**
     * A single receiver for CLOSE_SYSTEM_DIALOGS broadcasts; attachParser registers it with the
     * activity and detach unregisters it, so the two calls must be paired.
     */
    public static final CloseDialogsReceiver closeDialogsReceiver = new CloseDialogsReceiver();

    /**
     * Forwards the bookmark to the host and returns Unit when a host took the call, or null when
     * there was none, so Kotlin callers can tell the two cases apart.
     */
    public final Unit addBookMark(String title, String url) {
        Unit result = null;
        // Kotlin's non-null parameter check: checkNotNullParameter throws for the named parameter,
        // so the throw null after it is never reached; the same pattern appears throughout this
        // class.
        if (title == null) {
            Intrinsics.checkNotNullParameter(null, "title");
            throw null;
        }
        if (url == null) {
            Intrinsics.checkNotNullParameter(null, "url");
            throw null;
        }
        Function0 provider = delegateProvider;
        if (provider != null) {
            BrowserHost host = (BrowserHost) provider.invoke();
            if (host != null) {
                host.addBookMark(title, url);
                result = Unit.INSTANCE;
            }
        }
        return result;
    }

    /**
     * Works only while resumed and only on the first call before rateChecked is set. It increments
     * the stored auto-show count before deciding, then shows the dialog only if the user has not
     * rated and the new count is at most 10. For example, a stored count of 9 becomes 10 and the
     * dialog shows, while a count of 10 becomes 11 and it does not.
     */
    public final void checkAutoShowRate() {
        EventLogger target;
        DebugLogSupplier message;
        if (!resumed) {
            target = logger;
            message = DebugLogSupplier.autoShowRateInvisible;
        } else {
            if (!rateChecked) {
                // Set before the config lookup, so even a missing config uses up this one check.
                rateChecked = true;
                CfgApp cfg = AppConfig.INSTANCE.getCfgApp();
                if (cfg != null) {
                    int showTimes = cfg.getRateAutoShowTimes();
                    int newShowTimes = showTimes + 1;
                    // Writes the incremented count back in the delegated-property form
                    // setValue(owner, property, value).
                    cfg.rateAutoShowTimes.setValue(cfg, CfgApp.properties[8], Integer.valueOf(newShowTimes));
                    EventLogger.event(rateLogger, "autoShow",
                            FileUtils.mapOf(new Pair[]{new Pair("rated", String.valueOf(cfg.isRated())),
                            new Pair("showTimes", String.valueOf(cfg.getRateAutoShowTimes()))}), false, 4);
                    if (!cfg.isRated() && cfg.getRateAutoShowTimes() <= 10) {
                        INSTANCE.showRate();
                    }
                }
                return;
            }
            target = logger;
            message = DebugLogSupplier.autoShowRateIgnore;
        }
        // Both skip paths only log why no prompt appeared.
        target.log(message);
    }

    /**
     * Clears the list first, then throws if AppConfig has no preferences yet.
     */
    public final void clearPendingUrls() {
        pendingUrls.clear();
        if (AppConfig.INSTANCE.getPreferences() == null) {
            Intrinsics.checkNotNullParameter(null, "value");
            throw null;
        }
    }

    /**
     * Marks the screen as resumed, makes sure the download service is running and reloads ads if
     * flagged. It may then show a one-button dialog built from the config's app_new object. The
     * dialog is rate-limited: the time of the last showing is stored in milliseconds and compared
     * in seconds against gap_second. Any exception while reading the config or building the dialog
     * ends the method silently.
     */
    public final void onResume() {
        resumed = true;
        DownloadService.companion.ensureStarted();
        if (adRefreshPending) {
            adRefreshPending = false;
            AdPreloader.INSTANCE.reload();
        }
        AppDialogHelper dialogHelper = new AppDialogHelper();
        Activity activity = getActivity();
        ImageLoader imageLoader = ImageLoader.INSTANCE;
        JSONObject newAppConfig = AppConfig.INSTANCE.getCfgApp().getConfigJson().optJSONObject("app_new");
        LinearLayout layout;
        ImageView view;
        int widthPixels;
        try {
            long currentTimeMillis = System.currentTimeMillis();
            CfgApp cfg = AppConfig.INSTANCE.getCfgApp();
            // Example: last shown at 1,000,000 ms and now 4,600,000 ms gives a gap of 3,600 s;
            // with gap_second at 7,200, the method returns without showing anything.
            long currentGap = (currentTimeMillis
                    - Long.parseLong((String) cfg.showAdDialogTime.getValue(cfg, CfgApp.properties[5]))) / 1000;
            // A missing app_new object makes this line throw, and the catch turns that into a
            // silent return.
            int gapSecond = newAppConfig.optInt("gap_second");
            if (currentGap < gapSecond) {
                return;
            }
            dialogHelper.getUpdateQueue().info("show", "gap=" + gapSecond + " ,currentGap=" + currentGap);
            CfgApp cfgToUpdate = AppConfig.INSTANCE.getCfgApp();
            String now = String.valueOf(System.currentTimeMillis());
            // The timestamp is stored before the activity check, so a call with no activity still
            // restarts the gap.
            cfgToUpdate.showAdDialogTime.setValue(cfgToUpdate, CfgApp.properties[5], now);
            if (activity == null) {
                return;
            }
            layout = new LinearLayout(activity);
            // 17 is Gravity.CENTER; the params -1 and -2 are MATCH_PARENT width and WRAP_CONTENT
            // height.
            layout.setGravity(17);
            layout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            view = new ImageView(activity);
            layout.addView(view);
            Resources resources = AppResources.INSTANCE.getContext().getResources();
            // The screen width comes from the application context's display metrics, not from the
            // activity.
            widthPixels = resources.getDisplayMetrics().widthPixels;
        } catch (Exception e) {
            return;
        }
        // Example: a 1080-pixel-wide screen gives an 810-pixel image width; the height wraps, and
        // adjustViewBounds keeps the image's aspect ratio.
        double width = widthPixels;
        try {
            // The cover image takes three quarters of the screen width.
            view.setLayoutParams(new LinearLayout.LayoutParams((int) (width * 0.75), -2));
            view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            view.setAdjustViewBounds(true);
            String cover = newAppConfig.optString("cover");
            imageLoader.load(view, cover);
            androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(activity);
            String title = newAppConfig.optString("title");
            String titleText = title == null ? "" : title;
            dialogBuilder.setTitle(titleText);
            String message = newAppConfig.optString("message");
            String messageText = message == null ? "" : message;
            dialogBuilder.setMessage(messageText);
            dialogBuilder.setView(layout);
            // Back presses and outside touches do not close the dialog.
            dialogBuilder.setCancelable(false);
            String button = newAppConfig.optString("button");
            String buttonText = button == null ? "" : button;
            NewAppButtonListener listener = new NewAppButtonListener(activity, newAppConfig, dialogHelper, activity, imageLoader);
            dialogBuilder.setPositiveButton(buttonText, listener);
            dialogBuilder.create().show();
        } catch (Exception e) {
        }
    }

    /**
     * Hands onDone to the host's prepare; if no host is available, onDone is never called.
     */
    public final void prepare(Function0<Unit> onDone) {
        if (onDone == null) {
            Intrinsics.checkNotNullParameter(null, "onDone");
            throw null;
        }
        Function0 provider = delegateProvider;
        if (provider != null) {
            BrowserHost host = (BrowserHost) provider.invoke();
            if (host != null) {
                host.prepare(onDone);
            }
        }
    }

    /**
     * Starts ActivityJob as a coroutine in GlobalScope, so it is not cancelled when the activity
     * goes away.
     */
    public final void launchActivityTask(androidx.fragment.app.FragmentActivity activity) {
        if (activity == null) {
            Intrinsics.checkNotNullParameter(null, "activity");
            throw null;
        }
        FileUtils.launch(GlobalScope.INSTANCE, null, null, new ActivityJob(activity, null), 3, null);
    }

    /**
     * Same contract as addBookMark: returns Unit when forwarded and null without a host.
     */
    public final Unit openBookMark(BookmarkItem bookMarkEntity) {
        Unit result = null;
        if (bookMarkEntity == null) {
            Intrinsics.checkNotNullParameter(null, "bookMarkEntity");
            throw null;
        }
        Function0 provider = delegateProvider;
        if (provider != null) {
            BrowserHost host = (BrowserHost) provider.invoke();
            if (host != null) {
                host.openBookMark(bookMarkEntity);
                result = Unit.INSTANCE;
            }
        }
        return result;
    }

    /**
     * Releases the permission helper and unregisters the receiver that attachParser registered;
     * Android throws IllegalArgumentException if that receiver was not registered with this
     * activity.
     */
    public final void detach(androidx.fragment.app.FragmentActivity activity) {
        if (activity == null) {
            Intrinsics.checkNotNullParameter(null, "activity");
            throw null;
        }
        PermissionHelper.INSTANCE.release();
        activity.unregisterReceiver(closeDialogsReceiver);
    }

    public final void setCustomAction(Function0<Unit> customAction) {
        if (customAction == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        DownloaderDelegate.customAction = customAction;
    }

    /**
     * Replaces the global Fragmentation instance on every call. It then adds a HomeFragment as
     * root only when the activity supports fragment stacks and has no HomeFragment yet. A restored
     * fragment is left in place, and fragmentProvider is not updated here in that case.
     */
    public final void initialize(androidx.fragment.app.FragmentActivity activity) {
        FragmentationBuilder fragmentationConfig = new FragmentationBuilder();
        fragmentationConfig.stackViewMode = 2;
        Fragmentation.INSTANCE = new Fragmentation(fragmentationConfig);
        if (activity instanceof ISupportActivity) {
            ISupportActivity supportActivity = (ISupportActivity) activity;
            if (supportActivity.findFragment(HomeFragment.class) == null) {
                logger.log(DebugLogSupplier.downloadListenerInit);
                int containerId = R.id.content_download_home;
                HomeFragment homeFragment = new HomeFragment();
                fragmentProvider = new ItemHolderGetter(0, homeFragment);
                supportActivity.loadRootFragment(containerId, homeFragment);
            }
        }
        if (!activityPredicate.invoke(activity).booleanValue()) {
            activityPredicate = new ActivityPredicate(activity);
        }
    }

    public final void logEvent(String eventKey, String value) {
        if (eventKey == null) {
            Intrinsics.checkNotNullParameter(null, "eventKey");
            throw null;
        }
        if (value == null) {
            Intrinsics.checkNotNullParameter(null, "value");
            throw null;
        }
    }

    public final void setFragmentProvider(Function0<HomeFragment> fragmentProvider) {
        if (fragmentProvider == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        DownloaderDelegate.fragmentProvider = fragmentProvider;
    }

    /**
     * Puts the status view back into its loading state before the host loads the URL.
     */
    public final void onUrlReceived(String url) {
        if (url != null) {
            logger.log(new LogMessageSupplier(67, url));
            hideParser();
            Function0 provider = delegateProvider;
            if (provider != null) {
                BrowserHost host = (BrowserHost) provider.invoke();
                if (host != null) {
                    host.loadUrl(url);
                }
            }
            return;
        }
        Intrinsics.checkNotNullParameter(null, "url");
        throw null;
    }

    /**
     * Returns false when no host is available; otherwise returns the host's own answer.
     */
    public final boolean delegateHandlesUrl(String url) {
        if (url != null) {
            Function0 provider = delegateProvider;
            if (provider != null) {
                BrowserHost host = (BrowserHost) provider.invoke();
                if (host != null) {
                    return host.handlesUrl(url);
                }
            }
            return false;
        }
        Intrinsics.checkNotNullParameter(null, "url");
        throw null;
    }

    /**
     * Wires one activity and its parser status view into the shared state. parserViewProvider is
     * set before the retry and force-parse handlers below are attached. delegateProvider is
     * installed only if the activity is a BrowserHost; otherwise the earlier host stays. onReady
     * is not called here but passed to ParserReadyCallback, which StartupHelper runs once ready.
     */
    public final void attachParser(androidx.fragment.app.FragmentActivity activity, ParserStatusView parserStatusView, Function0<Unit> onReady) {
        if (activity == null) {
            Intrinsics.checkNotNullParameter(null, "activity");
            throw null;
        }
        if (parserStatusView == null) {
            Intrinsics.checkNotNullParameter(null, "parser");
            throw null;
        }
        if (onReady == null) {
            Intrinsics.checkNotNullParameter(null, "onReady");
            throw null;
        }
        // A setup job in GlobalScope, started before permissions are requested.
        FileUtils.launch(GlobalScope.INSTANCE, null, null, new AttachJob(activity, null), 3, null);
        // Permissions are requested only when the helper says they are needed; the results come
        // back through onActivityResult.
        if (PermissionHelper.INSTANCE.shouldRequest((Context) activity)) {
            PermissionHelper.INSTANCE.request(activity);
        }
        DownloadService2.INSTANCE.addListener(new TaskListener(activity));
        StartupHelper.INSTANCE.prepare(activity);
        parserStatusView.setOnVideoResClick(new VideoResClickListener(activity));
        parserViewProvider = new ParserStatusViewGetter(0, parserStatusView);
        // The parser first gets its own getter for this view; below, it is swapped for the shared
        // provider once that yields a view.
        WebViewParser.companion.setStatusViewProvider(new ParserStatusViewGetter(1, parserStatusView));
        if (activity instanceof BrowserHost) {
            delegateProvider = new HostProvider(activity);
        }
        ParseDispatcher.INSTANCE.addListener(ParseListener.INSTANCE);
        Function0<ParserStatusView> provider = parserViewProvider;
        if (provider != null) {
            ParserStatusView statusView = provider.invoke();
            if (statusView != null) {
                statusView.getML().log(DebugLogSupplier.webViewRetryInit);
                WebViewParser.companion.setStatusViewProvider(parserViewProvider);
                statusView.setOnRetryClick(new ViewAction(10, statusView));
                statusView.setOnForceParse(new ViewAction(11, statusView));
            }
        }
        StartupHelper.INSTANCE.runWhenReady(activity, new ParserReadyCallback(activity, parserStatusView, onReady));
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.CLOSE_SYSTEM_DIALOGS");
        // Paired with detach, which unregisters this receiver.
        activity.registerReceiver(closeDialogsReceiver, intentFilter);
    }

    public final void onActivityResult(androidx.fragment.app.FragmentActivity activity, int requestCode, int resultCode, Intent data) {
        if (activity == null) {
            Intrinsics.checkNotNullParameter(null, "activity");
            throw null;
        }
        // Passes the request and result codes to the permission helper.
        PermissionHelper.INSTANCE.onActivityResult(activity, requestCode, resultCode);
    }

    /**
     * Application-level setup: initialises AppConfig, registers the ad service and the dialog
     * container factory, then builds and installs the OkDownload singleton with a SQLite
     * breakpoint store.
     */
    public final void initDownloader(Application application) {
        if (application != null) {
            AppConfig.INSTANCE.init(application);
            ServiceRegistry.INSTANCE.register(AdBase.Companion.create(application));
            AppDialogHelper.Companion.setContainerFactory(app.media.extract.ContainerFactory.INSTANCE);
            Util.setLogger(null);
            try {
                OkDownload.Builder builder = new OkDownload.Builder(application)
                        .downloadStore(new BreakpointStoreOnSQLite(application).createRemitSelf());
                builder.downloadStrategy(new SizeConnectionStrategy(5242880, 20971520, 52428800, 104857600, 183500800));
                // If building or installing the singleton throws, the catch swallows the
                // exception, and the dispatcher limit, the log and the remit delay below are
                // skipped.
                OkDownload.setSingletonInstance(builder.build());
                // At most three downloads run at the same time.
                DownloadDispatcher.setMaxParallelRunningCount(3);
                logger.log(DebugLogSupplier.downloaderCfgInit);
                // Breakpoint data reaches SQLite after a delay of 3000 ms.
                RemitStoreOnSQLite.setRemitToDBDelayMillis(3000);
            } catch (Exception e) {
            }
            return;
        }
        Intrinsics.checkNotNullParameter(null, "app");
        throw null;
    }

    /**
     * Attaches the parser to the WebView, then turns on JavaScript, applies the configured user
     * agent and allows scripts to open windows.
     */
    public final void configureWebView(WebView webView) {
        if (webView != null) {
            logger.log(new LogMessageSupplier(65, webView));
            WebViewParser.companion.attach(webView);
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            // The user agent is computed lazily on first read, and the same string is reused
            // afterwards.
            Lazy userAgent = AppConfig.INSTANCE.getCfgApp().userAgentLazy;
            webSettings.setUserAgentString((String) userAgent.getValue());
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            return;
        }
        Intrinsics.checkNotNullParameter(null, "webView");
        throw null;
    }

    /**
     * Asks the host to reparse the file's website and filename; the result reaches onParsed
     * through ParsedCallback. Without a host, nothing runs and onParsed is never called.
     */
    public final void parseFile(FileEntity file, Function2<? super Boolean, ? super String, Unit> onParsed) {
        if (file == null) {
            Intrinsics.checkNotNullParameter(null, "file");
            throw null;
        }
        if (onParsed == null) {
            Intrinsics.checkNotNullParameter(null, "onParsed");
            throw null;
        }
        logger.log(new LogMessageSupplier(66, file));
        Function0 provider = delegateProvider;
        if (provider != null) {
            BrowserHost host = (BrowserHost) provider.invoke();
            if (host != null) {
                Ref.ObjectRef callbackRef = new Ref.ObjectRef<>();
                // The ref holds a placeholder first and then the real callback, which receives the
                // ref itself so it can reach its own instance.
                callbackRef.element = EmptyParsedCallback.INSTANCE;
                callbackRef.element = new ParsedCallback(callbackRef, onParsed, file);
                FileReparser.INSTANCE.reparse(host, file.getWebsite(), file.getFilename(), (Function2) callbackRef.element);
            }
        }
    }

    public final void setActivityPredicate(Function1<? super Activity, Boolean> activityPredicate) {
        if (activityPredicate == null) {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
        DownloaderDelegate.activityPredicate = activityPredicate;
    }

    public final boolean handleShareIntent(Intent intent) {
        boolean isSend = Intrinsics.areEqual(intent != null ? (Object) intent.getAction() : (Object) null,
                (Object) "android.intent.action.SEND");
        if (isSend) {
            ClipData clipData;
            ClipData.Item itemAt;
            CharSequence text;
            String sharedText;
            if (intent == null || (clipData = intent.getClipData()) == null || (itemAt = clipData.getItemAt(0)) == null
                    || (text = itemAt.getText()) == null || (sharedText = text.toString()) == null) {
                sharedText = "";
            }
            MatchResult match = new Regex("(http[s]?://[^\\s]+)").find(sharedText, 0);
            String link;
            if (match != null) {
                Analytics.INSTANCE.log(new LogMessageSupplier(62, match));
                link = match.getGroupValues().get(1);
                if (link == null) {
                    link = "";
                }
            } else {
                link = "";
            }
            if (link.regionMatches(true, 0, "http", 0, 4)) {
                onUrlReceived(link);
                pendingUrl = link;
            }
        }
        logger.log(DebugLogSupplier.sendUrlStart);
        // Returns true whenever any pending link is stored, including one left from an earlier
        // call and not yet taken by checkPendingUrl.
        return pendingUrl.length() > 0;
    }

    /**
     * Shows the download task dialog on the home fragment's activity; does nothing if the fragment
     * or its activity is missing, for example when the fragment is not attached.
     */
    public final void openFileDetail(FileEntity fileEntity) {
        if (fileEntity != null) {
            Function0<HomeFragment> provider = fragmentProvider;
            if (provider != null) {
                Fragment fragment = provider.invoke();
                if (fragment != null) {
                    androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        logger.log(DebugLogSupplier.showDownload);
                        DownloadTaskDialog.INSTANCE.showTask(activity, fileEntity);
                    }
                }
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "file");
            throw null;
        }
    }

    /**
     * Pushes the fragment onto the home fragment's stack through start; the fragment is dropped
     * without notice if there is no home fragment.
     */
    public final void addFragment(SupportFragment fragment) {
        if (fragment == null) {
            Intrinsics.checkNotNullParameter(null, "fragment");
            throw null;
        }
        Function0<HomeFragment> provider = fragmentProvider;
        if (provider != null) {
            SupportFragment home = provider.invoke();
            if (home != null) {
                home.start(fragment);
            }
        }
    }

    /**
     * Returns the host only when it is also an Activity; otherwise returns null.
     */
    public final Activity getActivity() {
        Function0 provider = delegateProvider;
        BrowserHost host;
        if (provider != null) {
            host = (BrowserHost) provider.invoke();
        } else {
            host = null;
        }
        if (host instanceof Activity) {
            return (Activity) host;
        }
        return null;
    }

    /**
     * Marks parsing finished on the status view and logs the outcome; the home list is reloaded
     * only on success. Without a status view nothing happens, even on success.
     */
    public final void onParseResult(boolean success) {
        Function0<ParserStatusView> provider = parserViewProvider;
        if (provider != null) {
            ParserStatusView statusView = provider.invoke();
            if (statusView != null) {
                statusView.setFinished(true);
                statusView.getML().log(new ResultLogMessage(1, success));
                if (success) {
                    Function0<HomeFragment> homeProvider = fragmentProvider;
                    if (homeProvider != null) {
                        HomeFragment homeFragment = homeProvider.invoke();
                        if (homeFragment != null) {
                            homeFragment.loadItems();
                        }
                    }
                }
            }
        }
    }

    /**
     * Logs, then hands the loaded page to the status view; a null WebView is ignored.
     */
    public final void onWebViewLoaded(WebView webView) {
        logger.log(DebugLogSupplier.startTaskRefreshHome);
        Function0<ParserStatusView> parserProvider = parserViewProvider;
        if (parserProvider != null) {
            ParserStatusView statusView = parserProvider.invoke();
            if (statusView != null && webView != null) {
                statusView.onPageLoaded(webView);
            }
        }
    }

    /**
     * Returns null, not an empty list, when no host is available.
     */
    public final List<BookmarkItem> getBookMarks() {
        Function0 provider = delegateProvider;
        if (provider != null) {
            BrowserHost host = (BrowserHost) provider.invoke();
            if (host != null) {
                return host.getBookMarks();
            }
        }
        return null;
    }

    /**
     * Returns null, not an empty list, when no host is available.
     */
    public final List<FolderItem> getFolders() {
        Function0 provider = delegateProvider;
        if (provider != null) {
            BrowserHost host = (BrowserHost) provider.invoke();
            if (host != null) {
                return host.getFolders();
            }
        }
        return null;
    }

    public final Function0<HomeFragment> getFragmentProvider() {
        return fragmentProvider;
    }

    public final EventLogger getLogger() {
        return logger;
    }

    public final Function0<ParserStatusView> getParserViewProvider() {
        return parserViewProvider;
    }

    public final EventLogger getRateLogger() {
        return rateLogger;
    }

    public final String getPendingUrl() {
        return pendingUrl;
    }

    public final Function1<Activity, Boolean> getActivityPredicate() {
        return (Function1<Activity, Boolean>) activityPredicate;
    }

    public final Function0<Unit> getCustomAction() {
        return customAction;
    }

    /**
     * Loads a stored shared link and then clears it, so this path replays each link once.
     */
    public final void checkPendingUrl() {
        logger.log(DebugLogSupplier.sendUrlHandler);
        if (pendingUrl.length() > 0) {
            onUrlReceived(pendingUrl);
            pendingUrl = "";
        }
    }

    public final boolean isResumed() {
        return resumed;
    }

    /**
     * Returns false when there is no status view.
     */
    public final boolean isParserShowing() {
        Function0<ParserStatusView> provider = parserViewProvider;
        if (provider != null) {
            ParserStatusView statusView = provider.invoke();
            if (statusView != null) {
                return statusView.isShowing();
            }
        }
        return false;
    }

    /**
     * Clears the flag so checkAutoShowRate ignores calls until the next onResume.
     */
    public final void onPause() {
        resumed = false;
    }

    /**
     * Sets the home container's top margin to 0, but only when its params are FrameLayout params.
     * The params object is edited in place, so the new margin takes effect at the container's next
     * layout pass.
     */
    public final void removeHomeTopMargin() {
        logger.log(DebugLogSupplier.homePause0);
        Function0<ParserStatusView> provider = parserViewProvider;
        if (provider != null) {
            ParserStatusView statusView = provider.invoke();
            if (statusView != null) {
                ViewGroup mContainHome = statusView.getMContainHome();
                if (mContainHome != null) {
                    ViewGroup.LayoutParams layoutParams = mContainHome.getLayoutParams();
                    if (layoutParams != null) {
                        statusView.getML().log(DebugLogSupplier.homePause1);
                        if (layoutParams instanceof FrameLayout.LayoutParams) {
                            statusView.getML().log(DebugLogSupplier.homePause2);
                            ((FrameLayout.LayoutParams) layoutParams).topMargin = 0;
                        }
                    }
                }
            }
        }
    }

    /**
     * Undoes removeHomeTopMargin by setting the margin back to the action_bar_total dimension,
     * truncated to whole pixels.
     */
    public final void restoreHomeTopMargin() {
        Function0<ParserStatusView> provider = parserViewProvider;
        if (provider != null) {
            ParserStatusView statusView = provider.invoke();
            if (statusView != null) {
                ViewGroup mContainHome = statusView.getMContainHome();
                if (mContainHome != null) {
                    ViewGroup.LayoutParams layoutParams = mContainHome.getLayoutParams();
                    if (layoutParams != null && (layoutParams instanceof FrameLayout.LayoutParams)) {
                        ((FrameLayout.LayoutParams) layoutParams).topMargin = (int) AppResources.INSTANCE.getDimension(R.dimen.action_bar_total);
                    }
                }
            }
        }
    }

    /**
     * Reloads the home list; onFragmentVisible triggers the same refresh.
     */
    public final void onFragmentPaused() {
        Function0<HomeFragment> provider = fragmentProvider;
        if (provider != null) {
            HomeFragment homeFragment = provider.invoke();
            if (homeFragment != null) {
                homeFragment.loadItems();
            }
        }
    }

    public final void onFragmentVisible() {
        Function0<HomeFragment> provider = fragmentProvider;
        if (provider != null) {
            HomeFragment homeFragment = provider.invoke();
            if (homeFragment != null) {
                homeFragment.loadItems();
            }
        }
    }

    /**
     * Clears the finished flag and puts the status view into its loading state.
     */
    public final void hideParser() {
        Function0<ParserStatusView> provider = parserViewProvider;
        if (provider != null) {
            ParserStatusView statusView = provider.invoke();
            if (statusView != null) {
                statusView.setFinished(false);
                statusView.showLoading();
            }
        }
    }

    /**
     * Logs the show event even when there is no home fragment; dialog errors are swallowed, so the
     * caller is not interrupted.
     */
    public final void showRate() {
        EventLogger.simpleEvent(rateLogger, "Show", null, 2);
        Function0<HomeFragment> provider = fragmentProvider;
        if (provider != null) {
            HomeFragment homeFragment = provider.invoke();
            if (homeFragment != null) {
                try {
                    RateDialog.INSTANCE.showRateDialog(homeFragment);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Returns Unit when the retry state was shown, and null without a status view.
     */
    public final Unit showParserRetry() {
        Function0<ParserStatusView> provider = parserViewProvider;
        if (provider != null) {
            ParserStatusView statusView = provider.invoke();
            if (statusView != null) {
                statusView.showRetry();
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    /** Set once the downloader is ready for the browser screen; the home list loads only then. */
    public static boolean started;
    /** Runs after a download was added from its dialog; the home loader sets it. */
    public static Function0 onDoneCallback = EmptyAction.zeroInstance;

    public final boolean isStarted() {
        return started;
    }

    /**
     * Sets started to true; nothing in this class sets it back to false.
     */
    public final void resetStarted() {
        started = true;
    }

    /**
     * Stores the callback as given; a null value is accepted and kept.
     */
    public final void setHomeLoadedCallback(Function0 callback) {
        onDoneCallback = callback;
    }

    public final Function0 getOnDoneCallback() {
        return onDoneCallback;
    }

    /**
     * Clears the browser's history (the callers' "clear all history"), then runs the action on the
     * main thread, after what is queued there.
     */
    public final void post(kotlin.jvm.functions.Function0<?> action) {
        Function0 provider = delegateProvider;
        BrowserHost host = provider == null ? null : (BrowserHost) provider.invoke();
        if (host != null) {
            host.clearHistory();
        }
        // Posting to the main looper defers the action even when the caller is already on the main
        // thread; history is cleared synchronously before the post.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(action::invoke);
    }

    /** The finder button shows the current page's videos again. */
    public final void refreshParser() {
        // Shows the current result count only when there is at least one result; with zero results
        // the view is left as it is.
        ParserStatusView statusView = parserViewProvider == null ? null : parserViewProvider.invoke();
        int found = ParseDispatcher.INSTANCE.getResults().size();
        if (statusView != null && found > 0) {
            statusView.showResult(found);
        }
    }

    /**
     * Example: loading false with 3 stored results shows a count of 3; loading true without a
     * status view also falls through to refreshParser, which then does nothing.
     */
    public final void setParseLoading(boolean loading) {
        ParserStatusView statusView = parserViewProvider == null ? null : parserViewProvider.invoke();
        if (statusView != null && loading) {
            statusView.showLoading();
        } else {
            refreshParser();
        }
    }

    public final List<FolderItem> loadBookmarks() {
        List<BookmarkItem> bookmarks = getBookMarks();
        // Copies the host's bookmarks into a new list, so changes to the returned list leave the
        // host's list unchanged; returns null without a host.
        return bookmarks == null ? null : new ArrayList<FolderItem>(bookmarks);
    }

    /** The browser's history, newest first. */
    public final List<FolderItem> loadDownloadList() {
        Function0 provider = delegateProvider;
        BrowserHost host = provider == null ? null : (BrowserHost) provider.invoke();
        // Returns null when no host is available.
        return host == null ? null : host.getHistory();
    }
}
