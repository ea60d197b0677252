package app.downloader;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.download.DownloadStrategy;

/**
 * How many connections a download uses, by its size: one below the first size, one more past each
 * size after it, up to six. A count the task sets itself wins.
 */
public final class SizeConnectionStrategy extends DownloadStrategy {
    private final long[] sizes;

    public SizeConnectionStrategy(long first, long second, long third, long fourth, long fifth) {
        this.sizes = new long[] {first, second, third, fourth, fifth};
    }

    @Override
    public int determineBlockCount(DownloadTask task, long totalLength) {
        if (task.getSetConnectionCount() != null) {
            return task.getSetConnectionCount();
        }
        int count = 1;
        for (long size : sizes) {
            if (totalLength >= size) {
                count++;
            }
        }
        return count;
    }
}
