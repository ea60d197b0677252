/*
 * Builds a string on demand, chosen by an integer kind from one captured object, so the text is
 * only put together when invoke is called. The constructor fixes the kind and the object. invoke
 * switches on the kind, casts the object to the type that branch expects, and reads its fields or
 * getters at that moment. Kotlin Ref holders are read when invoke runs, so their current contents
 * appear, not those at construction. Most branches only concatenate a label with values read from
 * the object, but kinds 13 to 19 return rating dialog texts and kind 43 may store a user agent in
 * the config.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.ad.base.AdBase;
import app.ad.base.LoadRetryAction;
import app.ad.base.ShowAfterLoadAction;
import app.config.CfgApp;
import app.download.pause.DownloadTaskState;
import app.download.service.DownloadService2;
import app.download.service.StopServiceAction;
import app.download.task.ChannelOfferAction;
import app.downloader.DownloaderDelegate;
import app.downloader.ShowLogAction;
import app.media.model.DirectoryItem;
import app.selriza.ui.PageVideoFragment;
import app.util.FileUtils;

import browser.app.core.bookmark.view.BookmarksView;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.lanmetec.downloader.room.FileEntity;
import com.lanmetec.downloader.ui.MulitProgressBar;
import com.vincent.filepicker.filter.entity.BaseFile;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import org.json.JSONObject;
import kotlin.text.MatchResult;
import com.stepstone.apprating.AppRatingDialogFragment;

/**
 * Builds a deferred log message (or value) chosen by {@code kind} from the captured object.
 */
public final class LogMessageSupplier extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke. Any value without a case ends in a NullPointerException from
     * the default branch, which throws null.
     */
    public final int kind;
    /**
     * The single input every branch reads. Its runtime type must match the cast of the chosen
     * branch or a ClassCastException follows, and null throws a NullPointerException wherever a
     * member is read from it.
     */
    public final Object captured;

    /**
     * Implements Function0, so callers get the text only by calling it with no arguments. Each
     * call rebuilds the result from the captured object's current state, so two calls can differ.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Both numbers come from the same list, so they always match; an empty list gives
                // "assetsBookmarks size=0 0".
                return "assetsBookmarks size=" + ((List) captured).size() + " " + ((List) captured).size();
            case 1:
                // Title and url are read from the click handler's fields when invoked, and the
                // trailing space is kept as part of the text.
                return "bookmarkButtonClicked deleteBookmark " + ((BookmarksView.ButtonClickHandler) captured).bookmarkTitle + " " + ((BookmarksView.ButtonClickHandler) captured).bookmarkUrl + " ";
            case 2:
                return "bookmarkButtonClicked addBookmark " + ((BookmarksView.ButtonClickHandler) captured).bookmarkTitle + " " + ((BookmarksView.ButtonClickHandler) captured).bookmarkUrl + " ";
            case 3:
                // Ref.ObjectRef is Kotlin's holder for a captured local variable. Its element is
                // cast to String, so a null element prints as "null". Cases 3 and 5 produce the
                // same text.
                return "chooseAdBlocker show ad " + (String) ((Ref.ObjectRef) captured).element;
            case 4:
                return "chooseAdBlocker block ad " + (String) ((Ref.ObjectRef) captured).element;
            case 5:
                return "chooseAdBlocker show ad " + (String) ((Ref.ObjectRef) captured).element;
            case 6:
                // Cases 6 to 12 differ only in the label naming how the url was classified; the
                // url string itself is appended unchanged.
                return "intentUtils shouldOverrideLoading is ad " + (String) captured;
            case 7:
                return "intentUtils shouldOverrideLoading is apk " + (String) captured;
            case 8:
                return "intentUtils shouldOverrideLoading normal url " + (String) captured;
            case 9:
                return "intentUtils shouldOverrideLoading about url " + (String) captured;
            case 10:
                return "intentUtils shouldOverrideLoading file url " + (String) captured;
            case 11:
                return "intentUtils shouldOverrideLoading is mail or intent " + (String) captured;
            case 12:
                return "intentUtils shouldOverrideLoading other format " + (String) captured;
            case 13:
                // Unlike the log cases, 13 to 19 return a dialog text. The fragment's data
                // supplies a text holder, which is resolved against that same fragment's
                // resources, so the result is whatever resolveText yields.
                return AppRatingDialogFragment.dataOf((AppRatingDialogFragment) this.captured).getPositiveButtonText().resolveText(((AppRatingDialogFragment) this.captured).getResources());
            case 14:
                return AppRatingDialogFragment.dataOf((AppRatingDialogFragment) this.captured).getNegativeButtonText().resolveText(((AppRatingDialogFragment) this.captured).getResources());
            case 15:
                return AppRatingDialogFragment.dataOf((AppRatingDialogFragment) this.captured).getNeutralButtonText().resolveText(((AppRatingDialogFragment) this.captured).getResources());
            case 16:
                return AppRatingDialogFragment.dataOf((AppRatingDialogFragment) this.captured).getTitle().resolveText(((AppRatingDialogFragment) this.captured).getResources());
            case 17:
                return AppRatingDialogFragment.dataOf((AppRatingDialogFragment) this.captured).getDescription().resolveText(((AppRatingDialogFragment) this.captured).getResources());
            case 18:
                return AppRatingDialogFragment.dataOf((AppRatingDialogFragment) this.captured).getDefaultComment().resolveText(((AppRatingDialogFragment) this.captured).getResources());
            case 19:
                return AppRatingDialogFragment.dataOf((AppRatingDialogFragment) this.captured).getHint().resolveText(((AppRatingDialogFragment) this.captured).getResources());
            case 20:
                // The IntRef element is read when invoke runs, so a change to the counter after
                // construction is the value shown.
                return "randomRefreshSecond " + ((Ref.IntRef) this.captured).element;
            case 21:
                // Kinds 21 and 22 build identical text from the captured string.
                return "uuid = ad = " + (String) this.captured;
            case 22:
                return "uuid = ad = " + (String) this.captured;
            case 25:
                // Reports the adapter's ad unit id and its simple class name under pipe-separated
                // keys; case 26 uses the same layout for the show-after-load action.
                return "ignore_reload_after_click_or_close|id=" + ((LoadRetryAction) captured).adapter.getAdUnitId() + "|type=" + ((LoadRetryAction) captured).adapter.getClass().getSimpleName();
            case 26:
                return "reload_after_click_or_close|id=" + ((ShowAfterLoadAction) captured).adapter.getAdUnitId() + "|type=" + ((ShowAfterLoadAction) captured).adapter.getClass().getSimpleName();
            case 27:
                // Cases 27 to 33 share one layout: a label padded with underscores or equals signs
                // to a fixed width, then the ad unit id, for example "click_____|id=" followed by
                // the id.
                return "click_____|id=" + ((AdBase) captured).getAdUnitId();
            case 28:
                return "close_____|id=" + ((AdBase) captured).getAdUnitId();
            case 29:
                return "has_loaded|id=" + ((AdBase) captured).getAdUnitId();
            case 30:
                return "loaded____|id=" + ((AdBase) captured).getAdUnitId();
            case 31:
                return "====reload|id=" + ((AdBase) captured).getAdUnitId();
            case 32:
                return "show______|id=" + ((AdBase) captured).getAdUnitId();
            case 33:
                return "=====load_|id=" + ((AdBase) captured).getAdUnitId();
            case 34:
                // Reads the IntRef element at invoke time.
                return "wrapVisible = " + ((Ref.IntRef) captured).element;
            case 35:
                return "showPopBar " + (String) ((Ref.ObjectRef) captured).element;
            case 36:
                return (String) ((Ref.ObjectRef) captured).element;
            case 37:
                return "bar_cfg order= " + (String) ((Ref.ObjectRef) captured).element;
            case 38:
                // The current time is taken when invoke runs, not when the supplier was made, so
                // the line sets the config timestamp beside the moment of logging.
                return "TimeDif " + ((CfgApp) captured).timestamp + " " + System.currentTimeMillis();
            case 39:
                return "hasTag , tag is blank " + (String) ((Ref.ObjectRef) captured).element;
            case 40:
                return "hasTag " + (String) ((Ref.ObjectRef) captured).element;
            case 41:
                // Concatenating a JSONObject appends its toString, the compact JSON text.
                return "app json = " + (JSONObject) captured;
            case 42:
                return "invalid json " + (JSONObject) captured;
            case 43: {
                // Without a configured user agent, store one picked at random from this list.
                String userAgent = CfgApp.getUserAgent((CfgApp) this.captured);
                // StringsKt.isBlank treats an empty or whitespace-only value as blank, so a null,
                // empty or spaces-only agent all take the fallback.
                if (userAgent == null || StringsKt.isBlank(userAgent)) {
                    // Seven fixed browser user agent strings form the pool of candidates.
                    ArrayList userAgents = CollectionsKt.arrayListOf(new String[]{"Mozilla/5.0 (Linux; Android 8.0.0; SM-G930F Build/R16NW; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/74.0.3729.157 Mobile Safari/537.36", "Mozilla/5.0 (Linux; Android 8.0.0; ANE-LX1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/74.0.3729.157 Mobile Safari/537.36", "Mozilla/5.0 (Linux; Android 8.0.0; SM-G935F Build/R16NW; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/74.0.3729.157 Mobile Safari/537.36", "Mozilla/5.0 (Linux; Android 8.0.0; moto g(6) play Build/OPP27.91-143) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/69.0.3497.100 Mobile Safari/537.36", "Mozilla/5.0 (Linux; Android 8.0.0; SAMSUNG SM-G950F Build/R16NW) AppleWebKit/537.36 (KHTML, like Gecko) SamsungBrowser/7.2 Chrome/59.0.3071.125 Mobile Safari/537.36", "Mozilla/5.0 (Linux; Android 8.0.0; WAS-LX3) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/70.0.3538.80 Mobile Safari/537.36", "Mozilla/5.0 (Linux; Android 8.0.0; FLA-LX3 Build/HUAWEIFLA-LX3) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/69.0.3497.100 Mobile Safari/537.36"});
                    int n = userAgents.size();
                    CfgApp config = (CfgApp) this.captured;
                    // nextInt(n) returns 0 to n-1, so with n = 7 a draw of 3 picks the fourth
                    // entry. The n > 0 guard yields an empty string for an empty pool instead of
                    // the IllegalArgumentException that nextInt(0) would throw.
                    String pickedUserAgent = n > 0 ? (String) userAgents.get(new Random().nextInt(n)) : "";
                    // Writes through the config's delegated property, using index 13 of its
                    // properties array, so later reads of the user agent see the picked value.
                    config.userAgent.setValue(config, CfgApp.properties[13], pickedUserAgent);
                }
                // Reads the getter again, so the caller receives what the config now returns,
                // whether it was set before or just stored.
                return CfgApp.getUserAgent((CfgApp) this.captured);
            }
            case 44:
                // The ref element is cast to String; null prints as "null".
                return "cfg_process|getAppCfg " + (String) ((Ref.ObjectRef) captured).element;
            case 47:
                // Concatenating an Exception appends Throwable.toString: the class name, plus ": "
                // and the message when one exists. No separator follows the label "addClickInfo".
                return "addClickInfo" + (Exception) captured;
            case 48:
                return "get all fail : " + (Exception) captured;
            case 49:
                return "copyToClipboard " + (String) captured;
            case 50:
                return "copyToClipboard start " + (String) captured;
            case 51:
                // Cases 51 and 52 report on a list of resolve results. Case 52 uses Kotlin's
                // first, which throws NoSuchElementException on an empty list, so it needs at
                // least one entry.
                return "APP LABEL " + ((List) captured).size();
            case 52:
                return "APP LABEL " + ((ResolveInfo) CollectionsKt.first((List) captured)).activityInfo.packageName;
            case 53:
                return "APP LABEL " + (PackageManager.NameNotFoundException) captured;
            case 54:
                return "device msg = " + (String) captured;
            case 55:
                // A Map.Entry prints through its own toString, which for the standard JDK maps is
                // key=value.
                return "createBuilder headers " + (Map.Entry) captured;
            case 56:
                return "httpContentLength start " + (String) captured;
            case 57:
                return "get start " + (String) captured;
            case 58:
                return "post form add " + (Map.Entry) captured;
            case 59:
                // No space separates the label from the appended string.
                return "detachMedioAudeo mkdirs fail" + (String) captured;
            case 60:
                return "onScanCompleted " + (String) captured;
            case 61:
                return "onScanCompleted " + (String) captured;
            case 62:
                // getValue is the whole match, and getGroupValues lists the whole match followed
                // by each capture group, with empty strings for groups that did not take part.
                return "find first url value=" + ((MatchResult) captured).getValue() + " group=" + ((MatchResult) captured).getGroupValues();
            case 64: {
                StringBuilder builder = new StringBuilder().append("DownloadListener resume task in Service ");
                FileUtils.describe((com.liulishuo.okdownload.DownloadTask) this.captured);
                return builder.append("").toString();
            }
            case 65:
                // The parser view provider is invoked every time this text is built, and only
                // whether it returned null is reported.
                return "onWebViewCreate webview exist=" + ((WebView) captured != null) + " parser_view_exist=" + (DownloaderDelegate.parserViewProvider.invoke() != null);
            case 66:
                return "createReparseTask reparse start " + ((FileEntity) this.captured).getUrl();
            case 67:
                return "showBrowserThenload " + (String) captured;
            case 68:
                // Prints the second element of the action's pair, cast to String.
                return "moveToPrivate refreshDirectory " + (String) ((ShowLogAction) captured).pair.getSecond();
            case 69:
                return "updateWhenCompelete rename fail " + (Exception) captured;
            case 70: {
                StringBuilder builder = new StringBuilder().append("url is wrong ");
                FileUtils.describe((com.liulishuo.okdownload.DownloadTask) this.captured);
                return builder.append("").toString();
            }
            case 71:
                // Parent and name come from the same File held in the ref. getParent returns null
                // for a path with no parent, which prints as "null".
                return "toFileEntity dir=" + ((File) ((Ref.ObjectRef) this.captured).element).getParent() + "  name=" + ((File) ((Ref.ObjectRef) this.captured).element).getName();
            case 72:
                return "validFileName = " + (String) ((Ref.ObjectRef) this.captured).element;
            case 73:
                return "FilterResultCallback load done " + ((List) captured).size();
            case 74:
                // The children value is appended through its own toString.
                return "FilterResultCallback load childs " + ((DirectoryItem) captured).children;
            case 75:
                return "FilterResultCallback load ignore " + ((BaseFile) this.captured).getPath();
            case 76:
                return "updateWhenCompelete|DownloadBindInfo " + (String) ((Ref.ObjectRef) captured).element;
            case 77:
                // getMessage may return null, which prints as "null".
                return "refreshing fail " + ((Exception) captured).getMessage();
            case 78:
                return "initConfigure hasPin = " + ((Ref.BooleanRef) this.captured).element;
            case 79:
                return "loadDownloadingList " + ((ArrayList) captured).size();
            case 80:
                return "loadDownloadedList " + ((ArrayList) captured).size();
            case 81:
                return "onChanged pos=" + ((Ref.IntRef) this.captured).element;
            case 82:
                // Only the activity's simple class name is shown.
                return "onBackPressedSupport " + ((androidx.fragment.app.FragmentActivity) this.captured).getClass().getSimpleName();
            case 83:
                return "refreshBanner start notify index = " + ((Ref.IntRef) this.captured).element;
            case 84:
                return "refreshBanner not notify index = " + ((Ref.IntRef) this.captured).element;
            case 85:
                // The ref element must be a non-null DownloadTaskState, otherwise reading status
                // throws a NullPointerException.
                return "btn_pause status= " + ((DownloadTaskState) ((Ref.ObjectRef) captured).element).status;
            case 86:
                // Prints only the runtime class's simple name, never the object's contents. Cases
                // 155 and 156 build the same text.
                return "mOnViewBinderItemClick " + this.captured.getClass().getSimpleName();
            case 87:
                return "ForbiddenMgr show msg " + (Activity) captured;
            case 88:
                return "httpReq response = " + (String) captured;
            case 89:
                return "httpReq callbackJs = " + (String) ((Ref.ObjectRef) captured).element;
            case 90:
                // The WebView is appended through its toString.
                return "evaluateJavascript onPageUrlChange add ajax listener " + (WebView) captured;
            case 91: {
                // The WebView and then its settings are null-checked, so a missing view or missing
                // settings yields "addJsInterface ua=null " with the trailing space.
                WebView webView = (WebView) captured;
                String userAgent = null;
                if (webView != null) {
                    WebSettings settings = webView.getSettings();
                    if (settings != null) {
                        userAgent = settings.getUserAgentString();
                    }
                }
                return "addJsInterface ua=" + userAgent + ' ';
            }
            case 95:
                return "reset : " + (String) captured;
            case 97:
                return "return : url is not valid url , url= " + (String) ((Ref.ObjectRef) captured).element;
            case 98:
                return "return : url unlike video , url= " + (String) ((Ref.ObjectRef) captured).element;
            case 100:
                return "start parse " + (String) ((Ref.ObjectRef) captured).element;
            case 103:
                return "getTargetUrl " + (Exception) captured;
            case 104:
                // Reports the script's length and then the script itself; a null element makes
                // length() throw.
                return "evaluateJavascript remove ad js = " + ((String) ((Ref.ObjectRef) captured).element).length() + " " + (String) ((Ref.ObjectRef) captured).element;
            case 105:
                return "reparseWeb fail Exception=" + (Exception) captured;
            case 107:
                return "onReparse reparseWeb succeed new url = " + (String) ((Ref.ObjectRef) captured).element;
            case 108:
                // Cases 108 to 111 append the entity through its toString, labeled as a delete or
                // an insert.
                return "delete " + (FileEntity) captured;
            case 109:
                return "insert " + (FileEntity) captured;
            case 110:
                return "delete " + (FileEntity) captured;
            case 111:
                return "insert " + (FileEntity) captured;
            case 112:
                // The service object is appended through its toString.
                return "service_life_notifyOnCreate " + (DownloadService2) captured;
            case 113:
                // startId is the value recorded on the stop action.
                return "service_life_stopSelf after onStartCommand " + ((StopServiceAction) captured).startId;
            case 114:
                return "music_play_" + (String) captured;
            case 115:
                return "music_play_" + (String) captured;
            case 116:
                return "DownloadService control start " + (String) captured;
            case 117:
                return "taskEnd " + ((com.liulishuo.okdownload.DownloadTask) this.captured == null ? null : "");
            case 118:
                return "checkDownloadingTask wait=" + ((Ref.IntRef) this.captured).element;
            case 119:
                return "taskStart " + ((com.liulishuo.okdownload.DownloadTask) this.captured == null ? null : "");
            case 120:
                // Cases 120 to 122 and 124 append taskInfo's result through its toString.
                return "connectEnd " + FileUtils.taskInfo((com.liulishuo.okdownload.DownloadTask) this.captured);
            case 121:
                return "connectStart " + FileUtils.taskInfo((com.liulishuo.okdownload.DownloadTask) this.captured);
            case 122:
                return "infoReady " + FileUtils.taskInfo((com.liulishuo.okdownload.DownloadTask) this.captured);
            case 123: {
                StringBuilder builder = new StringBuilder().append("progressBlock ");
                FileUtils.describe((com.liulishuo.okdownload.DownloadTask) this.captured);
                return builder.append("").toString();
            }
            case 124:
                return "taskStart " + FileUtils.taskInfo((com.liulishuo.okdownload.DownloadTask) this.captured);
            case 125:
                // The result ref and the channel are both read from the same action object.
                return "deleteFromSDCard complete " + (String) ((ChannelOfferAction) captured).resultRef.element + " " + ((ChannelOfferAction) captured).channel;
            case 126:
                // A HashMap prints as {key=value, ...}; an empty map gives "{}".
                return "getRequestHeads " + (HashMap) ((Ref.ObjectRef) captured).element;
            case 127:
                return "getRequestHeads " + (HashMap) ((Ref.ObjectRef) captured).element;
            case 128:
                return "delete downloaded item: " + (String) ((Ref.ObjectRef) captured).element;
            case 129:
                return "isDownloading" + (String) ((Ref.ObjectRef) captured).element;
            case 130:
                return "updateWhenReparse start " + (FileEntity) captured;
            case 131:
                return "updateWhenReparse by filename " + ((FileEntity) captured).getFilename();
            case 132:
                // Shows the filename and then the whole entity.
                return "updateWhenCompelete start " + ((FileEntity) captured).getFilename() + " " + (FileEntity) captured;
            case 133:
                return "updateWhenCompelete end " + ((FileEntity) captured).getFilename() + " ";
            case 134:
                return "updateWhenCompelete deleteBreakPoint fail " + (Exception) captured;
            case 135:
                // Only the fileEntity field of the taskInfo result is appended here.
                return "updateWhenCompelete deleteBreakPoint start update " + FileUtils.taskInfo((com.liulishuo.okdownload.DownloadTask) this.captured).fileEntity;
            case 136: {
                StringBuilder builder = new StringBuilder().append("DownloadListener onCompelete ");
                FileUtils.describe((com.liulishuo.okdownload.DownloadTask) this.captured);
                return builder.append("").append(' ').toString();
            }
            case 137:
                return "createTask fileInfo = " + (FileEntity) captured;
            case 138:
                return "createTask existTask = " + ((com.liulishuo.okdownload.DownloadTask) ((Ref.ObjectRef) this.captured).element == null ? null : "");
            case 140:
                // Cases 140 and 141 read gap, corner, block background and block color through the
                // bar's getters when invoked, under start and end labels.
                return "initAttr start gap=" + ((MulitProgressBar) captured).getMGap() + " corner=" + ((MulitProgressBar) captured).getMCorner() + " bg=" + ((MulitProgressBar) captured).getMBlockBG() + " ac=" + ((MulitProgressBar) captured).getMBlockColor();
            case 141:
                return "initAttr end gap=" + ((MulitProgressBar) captured).getMGap() + " corner=" + ((MulitProgressBar) captured).getMCorner() + " bg=" + ((MulitProgressBar) captured).getMBlockBG() + " ac=" + ((MulitProgressBar) captured).getMBlockColor();
            case 143:
                return "refreshAll msg " + (String) captured;
            case 144:
                // The mode flag is read at invoke time.
                return "disable vip mode, vip mode = " + ((CfgApp) this.captured).isVipMode();
            case 145: {
                // orientationUtils may be null, in which case the line ends in "null"; otherwise
                // getIsLand's int is boxed and appended.
                OrientationUtils orientationUtils = ((PageVideoFragment) this.captured).orientationUtils;
                return "onBackPressed backToProtVideo isLand = " + (orientationUtils != null ? Integer.valueOf(orientationUtils.getIsLand()) : null);
            }
            case 146:
                // The landscape flag is derived as the negation of isPortrait.
                return "onConfigurationChanged isLand=" + !((PageVideoFragment) captured).isPortrait();
            case 147:
                return "onCreateView video = " + ((PageVideoFragment) captured).videoPlayer + " " + ((PageVideoFragment) captured).adsContainer;
            case 148:
                // Cases 148 to 150 print the same two fields, labeled by the lifecycle callback
                // that logs them.
                return "onDestroy isPlay = " + ((PageVideoFragment) captured).playerInitialized + " isPause = " + ((PageVideoFragment) captured).isPaused;
            case 149:
                return "onPause isPlay = " + ((PageVideoFragment) captured).playerInitialized + " isPause = " + ((PageVideoFragment) captured).isPaused;
            case 150:
                return "onResume isPlay = " + ((PageVideoFragment) captured).playerInitialized + " isPause = " + ((PageVideoFragment) captured).isPaused;
            case 151:
                // Shows the url from getUrl and the fallbackUrl field, the latter under the label
                // remote.
                return "play " + ((PageVideoFragment) captured).getUrl() + " remote=" + ((PageVideoFragment) captured).fallbackUrl;
            case 152:
                return "onClickStop " + (String) captured;
            case 153:
                return "onPrepare " + (String) captured;
            case 154:
                return "onQuitFullscreen " + (String) captured;
            case 155:
                return "mOnViewBinderItemClick " + this.captured.getClass().getSimpleName();
            case 156:
                return "mOnViewBinderItemClick " + this.captured.getClass().getSimpleName();
            default:
                // Throwing null raises a NullPointerException, so a kind with no case, for example
                // 23, 24 or 45, is accepted by the constructor and fails only when invoked.
                throw null;
        }
    }

    public LogMessageSupplier(int n, Object object) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        // Neither kind nor the captured object is checked here; a mismatched pairing surfaces only
        // inside invoke.
        this.kind = n;
        this.captured = object;
    }
}
