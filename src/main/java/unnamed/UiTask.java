package unnamed;

import android.app.Activity;

import com.liulishuo.okdownload.DownloadTask;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Log texts built only when a logger asks, each kind reading its two captured values: 0 the
 * single-browser check, 11 an activity's lifecycle step, 13 the final config, 29 and 44 a list
 * position, 41 a task row not found, 42 a task forgotten.
 */
public final class UiTask extends Lambda implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public UiTask(int kind, Object first, Object second) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return "singleBrowser check " + ((Activity) first).getClass().getSimpleName() + " = " + ((Ref.BooleanRef) second).element;
            case 2:
                return "buildFileItems columnCount=" + first + " dir=" + second;
            case 43:
                return "downloading " + second;
            case 11:
                return "lifecycle " + first + " " + (second == null ? "null" : second.getClass().getSimpleName());
            case 13:
                return "config json " + ((Ref.ObjectRef) first).element;
            case 29:
            case 44:
                return "refresh position " + second;
            case 41:
                return "task row not found " + ((Ref.IntRef) first).element + " " + ((DownloadTask) second).getFilename();
            case 42:
                return "removeTask hadInfo=" + ((Ref.BooleanRef) first).element + " hadTask=" + ((Ref.BooleanRef) second).element;
            default:
                return "kind " + kind;
        }
    }
}
