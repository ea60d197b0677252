/*
 * Produces debug log text on demand: each shared instance carries a fixed index, and calling
 * invoke switches on that index. The result is either a constant string or a string built at that
 * moment from app state. The static instances are created once when the class loads, but dynamic
 * messages read the locale, package version, configuration, downloader and download manager only
 * when invoke runs. A supplier handed to a logger that never calls it therefore does none of that
 * work. The constants and the switch cases must stay in step, because the index is the only link
 * between a named instance and its text.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.lanmetec.downloader.parser.ParserStatusView;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import app.config.AppConfig;
import app.config.CfgApp;
import app.config.ConfigBase;
import app.downloader.DownloaderDelegate;
import app.download.task.FileDownloadTaskMgr;

/**
 * Lazily builds a log message; each shared instance stands for one message, picked by its index.
 */
public final class DebugLogSupplier extends Lambda implements Function0 {
   /**
    * Each constant passes its own index from 0 to 128, and only the index picks the branch in
    * invoke; the field name has no effect on the text. Adding a message means adding a constant
    * with the next free index and a matching case, because an index with no case reaches the
    * default branch and throws. Several indexes return the same text, such as 6 and 8, 7 and 9, 55
    * and 56, and 104 and 105, so identical log lines can come from different instances.
    */
   public static final DebugLogSupplier localeLanguage = new DebugLogSupplier(0);
   public static final DebugLogSupplier reloadCalled = new DebugLogSupplier(1);
   public static final DebugLogSupplier chooseAdBlockerStart = new DebugLogSupplier(2);
   public static final DebugLogSupplier bannerSingleBrowserBreak = new DebugLogSupplier(3);
   public static final DebugLogSupplier adBreak = new DebugLogSupplier(4);
   public static final DebugLogSupplier blackAdBlockIdPrefix = new DebugLogSupplier(5);
   public static final DebugLogSupplier vipModeStartA = new DebugLogSupplier(6);
   public static final DebugLogSupplier idEmptyA = new DebugLogSupplier(7);
   public static final DebugLogSupplier vipModeStartB = new DebugLogSupplier(8);
   public static final DebugLogSupplier idEmptyB = new DebugLogSupplier(9);
   public static final DebugLogSupplier adBaseStartLoad = new DebugLogSupplier(10);
   public static final DebugLogSupplier adUnitIdBlank = new DebugLogSupplier(11);
   public static final DebugLogSupplier sdkInitStart = new DebugLogSupplier(12);
   public static final DebugLogSupplier sdkInitSucceed = new DebugLogSupplier(13);
   public static final DebugLogSupplier mopubLogEnable = new DebugLogSupplier(14);
   public static final DebugLogSupplier layoutChangeImageUpdate = new DebugLogSupplier(15);
   public static final DebugLogSupplier gapCpStart = new DebugLogSupplier(16);
   public static final DebugLogSupplier gapCpResetCount = new DebugLogSupplier(17);
   public static final DebugLogSupplier gapCpResetTimerOnFail = new DebugLogSupplier(18);
   public static final DebugLogSupplier gapCpTime = new DebugLogSupplier(19);
   public static final DebugLogSupplier gapCpIgnoreTime = new DebugLogSupplier(20);
   public static final DebugLogSupplier bannerClicked = new DebugLogSupplier(21);
   public static final DebugLogSupplier bannerCollapsed = new DebugLogSupplier(22);
   public static final DebugLogSupplier bannerExpanded = new DebugLogSupplier(23);
   public static final DebugLogSupplier bannerFailed = new DebugLogSupplier(24);
   public static final DebugLogSupplier bannerViewCreate = new DebugLogSupplier(25);
   public static final DebugLogSupplier clearLoadedNative = new DebugLogSupplier(26);
   public static final DebugLogSupplier onShowInvoke = new DebugLogSupplier(27);
   public static final DebugLogSupplier defaultJsonError = new DebugLogSupplier(28);
   public static final DebugLogSupplier defaultJsonValid = new DebugLogSupplier(29);
   public static final DebugLogSupplier appVersionName = new DebugLogSupplier(30);
   public static final DebugLogSupplier versionTagR = new DebugLogSupplier(31);
   public static final DebugLogSupplier versionTagV = new DebugLogSupplier(32);
   public static final DebugLogSupplier monkeyUpdateSucceed = new DebugLogSupplier(33);
   public static final DebugLogSupplier getAllSucceed = new DebugLogSupplier(34);
   public static final DebugLogSupplier activityNotFound = new DebugLogSupplier(35);
   public static final DebugLogSupplier releaseAll = new DebugLogSupplier(36);
   public static final DebugLogSupplier deviceWithHolderInit = new DebugLogSupplier(37);
   public static final DebugLogSupplier initId = new DebugLogSupplier(38);
   public static final DebugLogSupplier autoShowRateInvisible = new DebugLogSupplier(39);
   public static final DebugLogSupplier autoShowRateIgnore = new DebugLogSupplier(40);
   public static final DebugLogSupplier videoSpiderParsed = new DebugLogSupplier(41);
   public static final DebugLogSupplier webViewRetryInit = new DebugLogSupplier(42);
   public static final DebugLogSupplier webViewRetryClick = new DebugLogSupplier(43);
   public static final DebugLogSupplier sendUrlHandler = new DebugLogSupplier(44);
   public static final DebugLogSupplier downloadListenerInit = new DebugLogSupplier(45);
   public static final DebugLogSupplier downloaderRefresh = new DebugLogSupplier(46);
   public static final DebugLogSupplier appPreferencesInit = new DebugLogSupplier(47);
   public static final DebugLogSupplier appViewsInit = new DebugLogSupplier(48);
   public static final DebugLogSupplier downloaderCfgInit = new DebugLogSupplier(49);
   public static final DebugLogSupplier homePause0 = new DebugLogSupplier(50);
   public static final DebugLogSupplier homePause1 = new DebugLogSupplier(51);
   public static final DebugLogSupplier homePause2 = new DebugLogSupplier(52);
   public static final DebugLogSupplier reparseCallbackExec = new DebugLogSupplier(53);
   public static final DebugLogSupplier sendUrlStart = new DebugLogSupplier(54);
   public static final DebugLogSupplier showDownload = new DebugLogSupplier(55);
   public static final DebugLogSupplier showDownload2 = new DebugLogSupplier(56);
   public static final DebugLogSupplier startTaskRefreshHome = new DebugLogSupplier(57);
   public static final DebugLogSupplier loadFailLoading = new DebugLogSupplier(58);
   public static final DebugLogSupplier loadDoneInvoke = new DebugLogSupplier(59);
   public static final DebugLogSupplier refreshingSkip = new DebugLogSupplier(60);
   public static final DebugLogSupplier refreshingStatus = new DebugLogSupplier(61);
   public static final DebugLogSupplier refreshingStatusEnd = new DebugLogSupplier(62);
   public static final DebugLogSupplier refreshingBreakPoint = new DebugLogSupplier(63);
   public static final DebugLogSupplier refreshingBreakPointEnd = new DebugLogSupplier(64);
   public static final DebugLogSupplier refreshingDone = new DebugLogSupplier(65);
   public static final DebugLogSupplier initView = new DebugLogSupplier(66);
   public static final DebugLogSupplier onActivityCreated = new DebugLogSupplier(67);
   public static final DebugLogSupplier refreshData = new DebugLogSupplier(68);
   public static final DebugLogSupplier mediaExtractorSucceed = new DebugLogSupplier(69);
   public static final DebugLogSupplier clipChangedListener = new DebugLogSupplier(70);
   public static final DebugLogSupplier loadAllStart = new DebugLogSupplier(71);
   public static final DebugLogSupplier loadAllRun = new DebugLogSupplier(72);
   public static final DebugLogSupplier loadAllResume = new DebugLogSupplier(73);
   public static final DebugLogSupplier loadSetting = new DebugLogSupplier(74);
   public static final DebugLogSupplier loadMusic = new DebugLogSupplier(75);
   public static final DebugLogSupplier loadHide = new DebugLogSupplier(76);
   public static final DebugLogSupplier loadLocalCachedNotify = new DebugLogSupplier(77);
   public static final DebugLogSupplier loadLocalStart = new DebugLogSupplier(78);
   public static final DebugLogSupplier loadLocalDone = new DebugLogSupplier(79);
   public static final DebugLogSupplier loadLocalDoneNotify = new DebugLogSupplier(80);
   public static final DebugLogSupplier loadLocalCachedNotify2 = new DebugLogSupplier(81);
   public static final DebugLogSupplier coverClick1 = new DebugLogSupplier(82);
   public static final DebugLogSupplier coverClick2 = new DebugLogSupplier(83);
   public static final DebugLogSupplier coverClick3 = new DebugLogSupplier(84);
   public static final DebugLogSupplier renameRefreshDone = new DebugLogSupplier(85);
   public static final DebugLogSupplier renameDownloadedOnly = new DebugLogSupplier(86);
   public static final DebugLogSupplier renameDownloadedAndLocal = new DebugLogSupplier(87);
   public static final DebugLogSupplier renameLocalOnly = new DebugLogSupplier(88);
   public static final DebugLogSupplier renameUpdateDb = new DebugLogSupplier(89);
   public static final DebugLogSupplier renameRefreshDone2 = new DebugLogSupplier(90);
   public static final DebugLogSupplier httpReqDone = new DebugLogSupplier(91);
   public static final DebugLogSupplier pageUrlSame = new DebugLogSupplier(92);
   public static final DebugLogSupplier pageUrlChangeSucceed = new DebugLogSupplier(93);
   public static final DebugLogSupplier parserViewNull = new DebugLogSupplier(94);
   public static final DebugLogSupplier addForbiddenHint = new DebugLogSupplier(95);
   public static final DebugLogSupplier applyChange = new DebugLogSupplier(96);
   public static final DebugLogSupplier resetRemoveViews = new DebugLogSupplier(97);
   public static final DebugLogSupplier clearIgnore = new DebugLogSupplier(98);
   public static final DebugLogSupplier clearCachedSize = new DebugLogSupplier(99);
   public static final DebugLogSupplier clearAll = new DebugLogSupplier(100);
   public static final DebugLogSupplier taskAlreadyDownloading = new DebugLogSupplier(101);
   public static final DebugLogSupplier onReparseEnd = new DebugLogSupplier(102);
   public static final DebugLogSupplier onReparseStart = new DebugLogSupplier(103);
   public static final DebugLogSupplier getAll = new DebugLogSupplier(104);
   public static final DebugLogSupplier getAll2 = new DebugLogSupplier(105);
   public static final DebugLogSupplier serviceOnCreate = new DebugLogSupplier(106);
   public static final DebugLogSupplier serviceStopSelf = new DebugLogSupplier(107);
   public static final DebugLogSupplier onBind = new DebugLogSupplier(108);
   public static final DebugLogSupplier onCreate = new DebugLogSupplier(109);
   public static final DebugLogSupplier onDestroy = new DebugLogSupplier(110);
   public static final DebugLogSupplier stopService = new DebugLogSupplier(111);
   public static final DebugLogSupplier initDb = new DebugLogSupplier(112);
   public static final DebugLogSupplier updateWhenReparseIn = new DebugLogSupplier(113);
   public static final DebugLogSupplier updateWhenReparseEnd = new DebugLogSupplier(114);
   public static final DebugLogSupplier updateWhenCompleteRefresh = new DebugLogSupplier(115);
   public static final DebugLogSupplier updateWhenCompleteIn = new DebugLogSupplier(116);
   public static final DebugLogSupplier updateWhenCompleteDeleteBreakPoint = new DebugLogSupplier(117);
   public static final DebugLogSupplier createTaskUserAgent = new DebugLogSupplier(118);
   public static final DebugLogSupplier switchViewBindStart = new DebugLogSupplier(119);
   public static final DebugLogSupplier refreshAllReady = new DebugLogSupplier(120);
   public static final DebugLogSupplier loadBookmark = new DebugLogSupplier(121);
   public static final DebugLogSupplier videoPause = new DebugLogSupplier(122);
   public static final DebugLogSupplier renameRefreshDone3 = new DebugLogSupplier(123);
   public static final DebugLogSupplier renameDownloadedOnly2 = new DebugLogSupplier(124);
   public static final DebugLogSupplier renameDownloadedAndLocal2 = new DebugLogSupplier(125);
   public static final DebugLogSupplier renameLocalOnly2 = new DebugLogSupplier(126);
   public static final DebugLogSupplier renameUpdateDb2 = new DebugLogSupplier(127);
   public static final DebugLogSupplier renameRefreshDone4 = new DebugLogSupplier(128);
   /**
    * Set once in the constructor and read on every invoke call. It is the only per-instance state,
    * so one instance always yields the same kind of message, though the dynamic ones can differ
    * between calls.
    */
   public final int index;

   /**
    * Declared to return Object to satisfy Function0, but each branch that returns gives a String,
    * or null where case 30 finds no versionName. Most cases assign message and break to the shared
    * return at the end, while cases 0, 30, 31 and 32 return from inside their own block.
    */
   @Override
   public final Object invoke() {
      // Holds the text for every case that breaks out of the switch; Java's definite-assignment
      // rule makes each such case set it before its break.
      String message;
      switch (this.index) {
         case 0: {
            Locale locale = Locale.getDefault();
            String language = locale.getLanguage();
            // An empty language code is turned into null so the next check can substitute the
            // default. For a default locale such as Locale.ROOT, whose language is "", the result
            // is "en", while Locale.FRANCE gives "fr".
            if (language.length() <= 0) {
               language = null;
            }

            // The English fallback covers only the empty case; any non-empty code from the default
            // locale is returned unchanged.
            if (language == null) {
               language = "en";
            }

            // Returns directly instead of breaking, so this value never passes through message.
            return language;
         }
         case 1:
            message = "reload called";
            break;
         case 2:
            message = "chooseAdBlocker start";
            break;
         case 3:
            message = "onLoadResource exe break : isSingleBrowser";
            break;
         case 4:
            message = "onLoadResource exe break : isAD";
            break;
         case 5: {
            // The configuration object is fetched on every call, and getValue forces the lazy
            // value to initialise on first use, so logging this message can trigger that work.
            Lazy onlyName = AppConfig.INSTANCE.getCfgApp().onlyName;
            KProperty property = CfgApp.properties[10];
            // The lazy value is cast to String, so a value of another type throws
            // ClassCastException and a null one is appended as "null". With a value of "abc" the
            // message becomes "block_black_ad_abc".
            message = (String) onlyName.getValue();
            StringBuilder builder = new StringBuilder();
            builder.append("block_black_ad_");
            builder.append(message);
            message = builder.toString();
            break;
         }
         case 6:
            message = "runAfterInit vip mode = true";
            break;
         case 7:
            message = "runAfterInit id is empty";
            break;
         case 8:
            message = "runAfterInit vip mode = true";
            break;
         case 9:
            message = "runAfterInit id is empty";
            break;
         case 10:
            message = "ad Base Start Load";
            break;
         case 11:
            message = "mAdUnitId isNullOrBlank";
            break;
         case 12:
            message = "initializeSdk start";
            break;
         case 13:
            message = "initializeSdk succeed";
            break;
         case 14:
            message = "mopub log enable";
            break;
         case 15:
            message = "LayoutChangeListener update image";
            break;
         case 16:
            message = "showGapCp start";
            break;
         case 17:
            message = "showGapCp reset gap count";
            break;
         case 18:
            message = "showGapCp reset Timer When Fail";
            break;
         // Cases 19 and 20 read the same gap from AdManager.cpGapLimiter; only the prefix tells the two
         // messages apart.
         case 19: {
            StringBuilder builder = new StringBuilder();
            builder.append("showGapCp time= ");
            // The delay is read when invoke runs, so the log shows the limiter's value at that
            // moment rather than when the supplier was handed over.
            builder.append(app.ad.base.AdManager.cpGapLimiter.delayMillis);
            message = builder.toString();
            break;
         }
         case 20: {
            StringBuilder builder = new StringBuilder();
            builder.append("showGapCp ignore time= ");
            builder.append(app.ad.base.AdManager.cpGapLimiter.delayMillis);
            message = builder.toString();
            break;
         }
         case 21:
            message = "onBannerClicked";
            break;
         case 22:
            message = "onBannerCollapsed";
            break;
         case 23:
            message = "onBannerExpanded";
            break;
         case 24:
            message = "onBannerFailed";
            break;
         case 25:
            message = "create new BannerView";
            break;
         case 26:
            message = "clearLoadedNative";
            break;
         case 27:
            message = "on show invoke";
            break;
         case 28:
            message = "defaultJson is error";
            break;
         case 29:
            message = "defaultJson is valid";
            break;
         case 30: {
            // Looks up the app's own package with flags 0, which asks for the basic PackageInfo
            // only; versionName is taken straight from it.
            PackageManager packageManager = AppConfig.INSTANCE.getApp().getPackageManager();

            try {
               PackageInfo packageInfo = packageManager.getPackageInfo(AppConfig.INSTANCE.getApp().getPackageName(), 0);
               message = packageInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
               e.printStackTrace();
               message = "";
            }

            // Unlike cases 31 and 32, this returns the raw versionName, which can be null when the
            // package declares none.
            return message;
         }
         case 31: {
            StringBuilder builder = new StringBuilder();
            // The prefix is appended before the lookup, so a failed lookup still yields the single
            // character "r", and versionName "2.3.1" yields "r2.3.1".
            builder.append('r');
            PackageManager packageManager = AppConfig.INSTANCE.getApp().getPackageManager();

            try {
               PackageInfo packageInfo = packageManager.getPackageInfo(AppConfig.INSTANCE.getApp().getPackageName(), 0);
               message = packageInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
               e.printStackTrace();
               message = "";
               // Returning inside the catch gives the same string as the path after the try: "r"
               // followed by the empty text.
               return builder.append(message).toString();
            }

            // A null versionName is appended by StringBuilder as the four letters "null", giving
            // "rnull".
            return builder.append(message).toString();
         }
         case 32: {
            StringBuilder builder = new StringBuilder();
            // Works like case 31 with a "v" prefix: versionName "2.3.1" gives "v2.3.1", and a
            // failed lookup gives just "v".
            builder.append('v');
            PackageManager packageManager = AppConfig.INSTANCE.getApp().getPackageManager();

            try {
               PackageInfo packageInfo = packageManager.getPackageInfo(AppConfig.INSTANCE.getApp().getPackageName(), 0);
               message = packageInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
               e.printStackTrace();
               message = "";
               return builder.append(message).toString();
            }

            return builder.append(message).toString();
         }
         case 33:
            message = "monkey_js:onUpdateSucceed";
            break;
         case 34:
            message = "get all succeed";
            break;
         case 35:
            message = "ActivityNotFoundException";
            break;
         case 36:
            message = "releaseAll";
            break;
         case 37:
            message = "DeviceWithHolder init";
            break;
         case 38: {
            StringBuilder builder = new StringBuilder();
            builder.append("init id=");
            // The holder id is read when the message is built, so the log shows the id current at
            // that call.
            builder.append(ConfigBase.holder.getId());
            message = builder.toString();
            break;
         }
         case 39:
            message = "autoShowRate ignore, activity is invisilbe ";
            break;
         case 40:
            message = "autoShowRate ignore";
            break;
         case 41:
            message = "onVideoSpiderSucceed VideoSpider onParsed";
            break;
         case 42: {
            StringBuilder builder = new StringBuilder();
            builder.append("onWebViewCreate onRetryClick init ");
            // The provider function is called each time this message is built, and its result is
            // cast to ParserStatusView, so a result of another type throws ClassCastException
            // here. A null result is appended as "null".
            builder.append((ParserStatusView) DownloaderDelegate.INSTANCE.getParserViewProvider().invoke());
            message = builder.toString();
            break;
         }
         case 43: {
            StringBuilder builder = new StringBuilder();
            builder.append("onWebViewCreate onRetryClick click ");
            // Calls the provider again instead of reusing the result from case 42, so the init and
            // click messages can show different views.
            builder.append((ParserStatusView) DownloaderDelegate.INSTANCE.getParserViewProvider().invoke());
            message = builder.toString();
            break;
         }
         case 44: {
            StringBuilder builder = new StringBuilder();
            builder.append("SendUrl handlerSendUlr");
            // The pending URL is appended right after the text with no separator, so a pending
            // value of "abc" gives "SendUrl handlerSendUlrabc"; case 54 wraps the same value in
            // brackets instead.
            builder.append(DownloaderDelegate.INSTANCE.getPendingUrl());
            message = builder.toString();
            break;
         }
         case 45: {
            StringBuilder builder = new StringBuilder();
            builder.append("DownloadListener init fragment ");
            // statusSummary is called on the shared task manager at log time, so the text reflects
            // the download state at that moment; cases 46 and 71 append the same summary.
            builder.append(FileDownloadTaskMgr.instance.statusSummary());
            message = builder.toString();
            break;
         }
         case 46: {
            StringBuilder builder = new StringBuilder();
            builder.append("DownloaderDelegate refresh ");
            builder.append(FileDownloadTaskMgr.instance.statusSummary());
            message = builder.toString();
            break;
         }
         case 47:
            message = "onAppCreate init AppPreferences";
            break;
         case 48:
            message = "onAppCreate initViews";
            break;
         case 49: {
            StringBuilder builder = new StringBuilder();
            builder.append("initDownloaderCfg ");
            // Only the simple class name of the application object is logged, for example "App"
            // for a class app.App, without its package.
            builder.append(app.config.AppConfig.INSTANCE.getApp().getClass().getSimpleName());
            message = builder.toString();
            break;
         }
         case 50:
            message = "onHomePause 0";
            break;
         case 51:
            message = "onHomePause 1";
            break;
         case 52:
            message = "onHomePause 2";
            break;
         case 53:
            message = "createReparseTask reparse callback exec";
            break;
         case 54: {
            StringBuilder builder = new StringBuilder();
            builder.append("SendUrl start url=[");
            // The brackets make an empty or space-padded URL visible; an empty pending URL logs as
            // "SendUrl start url=[]".
            builder.append(DownloaderDelegate.INSTANCE.getPendingUrl());
            builder.append(']');
            message = builder.toString();
            break;
         }
         case 55:
         // Falls through from 55, so both instances log the same "showDownload" text.
         case 56:
            message = "showDownload";
            break;
         case 57:
            message = "startTask call refresh Home";
            break;
         case 58:
            message = "load fail case: loading now";
            break;
         case 59:
            message = "load done invoke";
            break;
         case 60:
            message = "refreshing , so return";
            break;
         case 61:
            message = "refreshing getStatus";
            break;
         case 62:
            message = "refreshing getStatus end";
            break;
         case 63:
            message = "refreshing getBreakPointInfo";
            break;
         case 64:
            message = "refreshing getBreakPointInfoEnd";
            break;
         case 65:
            message = "refreshing done";
            break;
         case 66:
            message = "initView";
            break;
         case 67:
            message = "onActivityCreated";
            break;
         case 68:
            message = "refreshData";
            break;
         case 69:
            message = "MediaExtractorUtils succeed";
            break;
         case 70:
            message = "clip changed Listener";
            break;
         case 71: {
            StringBuilder builder = new StringBuilder();
            builder.append("start load all ");
            builder.append(FileDownloadTaskMgr.instance.statusSummary());
            message = builder.toString();
            break;
         }
         case 72:
            message = "load all run";
            break;
         case 73:
            message = "load all run when resume";
            break;
         case 74:
            message = "load setting";
            break;
         case 75:
            message = "load music";
            break;
         case 76:
            message = "load hide";
            break;
         case 77:
            message = "load local cached,notify";
            break;
         case 78:
            message = "load local start";
            break;
         case 79:
            message = "load local done";
            break;
         case 80:
            message = "load local done,notify";
            break;
         case 81:
            message = "load local cached,notify";
            break;
         case 82:
            message = "onCover click1";
            break;
         case 83:
            message = "onCover click2";
            break;
         case 84:
            message = "onCover click3";
            break;
         case 85:
            message = "rename Compelete refreshDirectory done";
            break;
         case 86:
            message = "rename downloaded item only";
            break;
         case 87:
            message = "rename downloaded item and local item";
            break;
         case 88:
            message = "rename local item only";
            break;
         case 89:
            message = "rename update db refreshDirectory done";
            break;
         case 90:
            message = "rename Compelete refreshDirectory done";
            break;
         case 91:
            message = "httpReq callback done";
            break;
         case 92:
            message = "onPageUrlChange is same page";
            break;
         case 93: {
            StringBuilder builder = new StringBuilder();
            builder.append("onSucceed onPageUrlChange ");
            // The dispatcher's page URL is read when invoke runs, which may be later than the
            // change that led to the log call.
            builder.append(app.downloader.parser.ParseDispatcher.INSTANCE.getPageUrl());
            message = builder.toString();
            break;
         }
         case 94:
            message = "parserView = null";
            break;
         case 95:
            message = "addForbiddenHint";
            break;
         case 96:
            message = "applyChange";
            break;
         case 97:
            message = "reset : remove all view ";
            break;
         case 98:
            message = "clear ignore";
            break;
         case 99:
            message = "clear cached size";
            break;
         case 100:
            message = "clear";
            break;
         case 101:
            message = "return : it is already in the downloading list";
            break;
         case 102:
            message = "onReparseEnd";
            break;
         case 103:
            message = "onReparseStart";
            break;
         case 104:
         // Falls through from 104, so both instances log "getAll".
         case 105:
            message = "getAll";
            break;
         case 106:
            message = "service_life_onCreate";
            break;
         case 107:
            message = "service_life_stopSelf";
            break;
         case 108:
            message = "onBind";
            break;
         case 109:
            message = "onCreate";
            break;
         case 110:
            message = "onDestory";
            break;
         case 111:
            message = "DownloadService stop service";
            break;
         case 112: {
            StringBuilder builder = new StringBuilder();
            builder.append("initDB ");
            // Only the static list sizes are used, joined by one space, so 3 downloading and 7
            // finished tasks give "initDB 3 7".
            FileDownloadTaskMgr manager = FileDownloadTaskMgr.instance;
            int downloadingCount = FileDownloadTaskMgr.downloadingList.size();
            manager = FileDownloadTaskMgr.instance;
            builder.append(downloadingCount);
            builder.append(' ');
            builder.append(FileDownloadTaskMgr.finishedList.size());
            message = builder.toString();
            break;
         }
         case 113:
            message = "updateWhenReparse in";
            break;
         case 114:
            message = "updateWhenReparse end ";
            break;
         case 115:
            message = "updateWhenCompelete refreshDirectory done";
            break;
         case 116:
            message = "updateWhenCompelete in";
            break;
         case 117:
            message = "updateWhenCompelete deleteBreakPoint";
            break;
         case 118: {
            StringBuilder builder = new StringBuilder();
            builder.append("createTask User-Agent = ");
            // The user agent is fetched from the shared manager on each call, so a later change to
            // it shows up in later messages.
            builder.append(FileDownloadTaskMgr.instance.getUserAgent());
            message = builder.toString();
            break;
         }
         case 119:
            message = "SwitchViewBinder onBindViewHolder start";
            break;
         case 120:
            message = "refreshAll ready";
            break;
         case 121:
            message = "load bookmark";
            break;
         case 122:
            message = "video pause";
            break;
         // Indexes 123 to 128 repeat the texts of indexes 85 to 90 in the same order, so these
         // rename lines read the same whichever group of instances produced them.
         case 123:
            message = "rename Compelete refreshDirectory done";
            break;
         case 124:
            message = "rename downloaded item only";
            break;
         case 125:
            message = "rename downloaded item and local item";
            break;
         case 126:
            message = "rename local item only";
            break;
         case 127:
            message = "rename update db refreshDirectory done";
            break;
         case 128:
            message = "rename Compelete refreshDirectory done";
            break;
         // Any index outside 0 to 128 ends here; throwing a null reference makes Java raise a
         // NullPointerException, so an unknown index fails instead of logging.
         default:
            throw (RuntimeException) null;
      }

      // Shared exit for every case that breaks out of the switch.
      return message;
   }

   /**
    * Public, so code can build suppliers beyond the static set, but any index it passes needs a
    * case in invoke or the call throws.
    */
   public DebugLogSupplier(int index) {
      // The 0 passed to Lambda is its arity, which matches the zero-argument invoke of Function0.
      super(0);
      this.index = index;
   }
}
