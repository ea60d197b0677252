/*
 * Builds debug log text on demand for download, head-request, file-move, config and web-parsing
 * events. An integer kind picks the event, and up to three untyped captured objects carry its
 * data, with real types that depend on that kind. Formatting is put off until invoke runs. Ref
 * holders are read at that moment, so the message shows their values at invoke time, not at
 * creation. A captured object whose type does not match its kind fails with a ClassCastException
 * when invoked.
 */
package unnamed;

import android.webkit.WebView;

import app.util.FileUtils;
import app.config.CfgApp;
import app.downloader.parser.WebViewParser;
import appkit.suite.downloader.parser.HeadResolver;
import appkit.suite.downloader.parser.ParserState;
import appkit.suite.downloader.parser.VideoParser;

import com.lanmetec.downloader.room.FileEntity;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class DebugLogSupplier2 extends Lambda implements Function0 {
    /**
     * Chooses the message branch. Valid values are 0 to 7, and any other value throws a
     * NullPointerException on invoke.
     */
    public final int kind;

    public final Object second;

    public final Object target;

    public final Object third;

    @Override
    public final Object invoke() {
        // A typed null that is appended when the WebView or the new task is missing, so the
        // message prints "null".
        Integer noValue = null;
        switch (kind) {
            case 0:
            {
                StringBuilder builder = new StringBuilder().append("onLoadResource exe start ")
                        .append((String) ((Ref.ObjectRef) target).element).append(" pageUrl=")
                        .append(((WebViewParser) second).getPageUrl()).append(" progress=");
                WebView webView = (WebView) third;
                // When no WebView was captured, a null Integer is appended, which StringBuilder
                // renders as "null".
                return builder.append(webView != null ? Integer.valueOf(webView.getProgress()) : noValue).toString();
            }
            case 1:
            {
                // For kind 1, target is a BooleanRef, third is an ObjectRef holding a String, and
                // second is the CfgApp asked whether its rate content holds the tag.
                boolean underReview = ((Ref.BooleanRef) target).element;
                String tag = (String) ((Ref.ObjectRef) third).element;
                CfgApp cfgApp = (CfgApp) second;
                return "isUnderReview = " + underReview + " " + tag + ", hasTag=" + cfgApp.containsTag(cfgApp.getRateContent(), true);
            }
            case 2:
                // For kind 2, target is the directory string, second the FileEntity being moved,
                // and third a Ref holding the error text.
                return "moveTo dir=" + (String) target + " filename=" + ((FileEntity) second).getFilename() + " error="
                        + (String) ((Ref.ObjectRef) third).element;
            case 3:
                // For kind 3, target holds the content length and third the type. The URL is read
                // from the HeadResolver's own Ref.
                return "head result start len=" + ((Ref.LongRef) target).element + " type=" + (String) ((Ref.ObjectRef) third).element + " url="
                        + (String) ((HeadResolver) second).url.element;
            case 4:
            {
                StringBuilder builder = new StringBuilder().append("onVideoParsed, isValid=")
                        .append(((Ref.BooleanRef) target).element).append(", size= ");
                Pair sizePair = (Pair) third;
                long byteSize = 0L;
                Long sizeValue;
                long megaSize;
                // The size comes from the pair's second value. A null pair or a null value falls
                // back to 0.
                if (sizePair != null && (sizeValue = (Long) sizePair.getSecond()) != null) {
                    megaSize = sizeValue;
                } else {
                    megaSize = 0L;
                }
                ParserState.INSTANCE.check();
                // Integer division by 1048576 (1024 × 1024) gives whole megabytes and drops the
                // remainder. For example, 5,000,000 bytes prints "4MB ".
                StringBuilder sizeBuilder = builder.append(megaSize / 1048576).append("MB ");
                Pair bytePair = (Pair) third;
                if (bytePair != null) {
                    Long byteValue = (Long) bytePair.getSecond();
                    if (byteValue != null) {
                        byteSize = byteValue;
                    }
                }
                // The same pair value is printed again without scaling as the byte count,
                // defaulting to 0 in the same cases.
                StringBuilder typeBuilder = sizeBuilder.append(byteSize).append("Byte ");
                Pair typePair = (Pair) third;
                Object type;
                // When the pair or its first element is null, the Integer 0 is printed in place of
                // the type string.
                if (typePair == null || (type = (String) typePair.getFirst()) == null) {
                    type = 0;
                }
                return typeBuilder.append(type).append("Type ").append(((VideoParser) second).result.element).toString();
            }
            case 5:
            {
                // String.valueOf prints "null" for a missing cause or exception instead of
                // failing.
                String cause = String.valueOf((com.liulishuo.okdownload.core.cause.EndCause) second);
                String realCause = String.valueOf((Exception) target);
                FileUtils.describe((com.liulishuo.okdownload.DownloadTask) third);
                // Unlike kind 6, this start message leaves out the task filename.
                return "updateWhenCompelete taskEnd start cause=" + cause + " realCause=" + realCause + " ";
            }
            case 6:
            {
                String cause = String.valueOf((com.liulishuo.okdownload.core.cause.EndCause) second);
                String realCause = String.valueOf((Exception) target);
                String fileName = ((com.liulishuo.okdownload.DownloadTask) third).getFilename();
                FileUtils.describe((com.liulishuo.okdownload.DownloadTask) third);
                return "updateWhenCompelete taskEnd end cause=" + cause + " realCause=" + realCause + " " + fileName + " ";
            }
            case 7:
            {
                StringBuilder builder = new StringBuilder().append("createReparseTask oldID=");
                com.liulishuo.okdownload.core.breakpoint.BreakpointInfo oldInfo = (com.liulishuo.okdownload.core.breakpoint.BreakpointInfo) ((Ref.ObjectRef) second).element;
                // A missing old breakpoint info prints "null" for the old id. A missing new task
                // does the same for the new id.
                StringBuilder idBuilder = builder.append(oldInfo != null ? Integer.valueOf(oldInfo.getId()) : null)
                        .append(" new download taskID");
                com.liulishuo.okdownload.DownloadTask task = (com.liulishuo.okdownload.DownloadTask) ((Ref.ObjectRef) target).element;
                return idBuilder.append(task != null ? Integer.valueOf(task.getId()) : noValue).append(' ')
                        .append(((FileEntity) third).getUrl()).toString();
            }
            default:
                throw null;
        }
    }

    public DebugLogSupplier2(final int kind, final Object second, final Object target, final Object third) {
        super(0);
        this.kind = kind;
        this.second = second;
        this.target = target;
        this.third = third;
    }
}
