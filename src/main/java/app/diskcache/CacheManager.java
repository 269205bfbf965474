/*
 * Runs directory size measurement and recursive deletion on a single background thread and reports
 * progress to FileSizeCallback objects through a Handler. A callback is kept in the task list from
 * submission until its finished message arrives, which blocks duplicate submissions meanwhile.
 * Sizes travel as formatted strings: a delete parses the item's size string back to bytes, counts
 * it down as each file is removed, and reformats it for every progress message. Each task posts a
 * started message, then a size-ready or delete-ok message, then a finished message; the finished
 * message removes the task.
 */
package app.diskcache;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.x.library.base.RunningTask;
import com.app.library.utils.MessageSender;
import com.app.library.utils.ValueConverter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Manages asynchronous file-size measurement tasks and item deletion on a background thread.
 */
public class CacheManager {

    public static CacheManager instance;

    public final long kiloBase = 1024;
    /**
     * All factors are long arithmetic, so 1024^4 = 2^40 fits without overflow before widening to
     * double.
     */
    public final double tbSize = 1024 * kiloBase * kiloBase * kiloBase;
    public final double gbSize = 1024 * kiloBase * kiloBase;
    public final double mbSize = 1024 * kiloBase;
    public final double kbSize = 1024;

    public List<FileSizeCallback> tasks = new ArrayList<>();

    /**
     * One worker thread, so measure and delete tasks run one at a time in submission order; the
     * synchronized methods also guard the shared byte counters.
     */
    public ExecutorService executor = Executors.newFixedThreadPool(1);

    public final int msgDeleteOk = 1;
    public final int msgFileSize = 2;
    public final int msgSizeReady = 3;
    public final int msgStarted = 4;
    public final int msgFinished = 5;

    /**
     * scannedBytes is the running total for measureSize; totalBytes is the remaining size counted
     * down by deleteRecursive.
     */
    public long scannedBytes;
    public long totalBytes;

    public static synchronized CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    public MessageHandler handler;

    public CacheManager() {
        // A Handler made with the no-argument constructor binds to the current thread's Looper, so
        // the first getInstance call must come from a thread that has one, such as the main
        // thread.
        handler = new MessageHandler();
    }

    public void submitDelete(final FileSizeCallback item) {
        if (item == null) {
            return;
        }
        // Duplicates are found with equals; a callback that is still pending is ignored until its
        // finished message removes it.
        if (tasks.indexOf(item) < 0) {
            tasks.add(item);
            executor.execute(new DeleteTask(item));
        }
    }

    public void submitMeasure(final FileSizeCallback item) {
        if (item == null) {
            return;
        }
        if (tasks.indexOf(item) < 0) {
            tasks.add(item);
            executor.execute(new MeasureTask(item));
        }
    }

    /**
     * Examples: 1536 gives "1.50 KB", 3221225472 gives "3.00 GB", and any negative value above
     * -1024 gives "0 B"; the KB branch drops the sign, so -2048 gives "2.00 KB".
     */
    public String formatSize(long size) {
        String hrSize = "";
        double b;
        if (Math.abs(size) >= tbSize) {
            b = size / tbSize;
            hrSize = "%.2f TB";
        } else if (Math.abs(size) >= gbSize) {
            b = size / gbSize;
            hrSize = "%.2f GB";
        } else if (Math.abs(size) >= mbSize) {
            b = size / mbSize;
            hrSize = "%.2f MB";
        } else if (Math.abs(size) >= kbSize) {
            b = Math.abs(size) / kbSize;
            hrSize = "%.2f KB";
        } else {
            b = size < 0 ? 0 : size;
            hrSize = "%.0f B";
        }
        return String.format(Locale.ENGLISH, hrSize, b);
    }

    /**
     * The starting total comes from the item's formatted size, so it is only as precise as two
     * decimals of its unit, e.g. "1.50 GB" becomes 1610612736.
     */
    public final synchronized void deleteItem(FileSizeCallback item, boolean includeSelf) {
        totalBytes = parseSize(item.getSize());
        deleteRecursive(item, item.getFile(), includeSelf);
        item.setSize("0 B");
    }

    public final synchronized void deleteRecursive(FileSizeCallback item, File file, boolean includeSelf) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] subFiles = file.listFiles();
        // listFiles returns null for a plain file or unreadable dir; a lone file is deleted
        // here when includeSelf is set.
        if (subFiles == null) {
            if (includeSelf && file.isFile()) {
                file.delete();
            }
            return;
        }
        for (File sub : subFiles) {
            if (sub.isFile()) {
                // The length is read before delete, because it cannot be read once the file is
                // gone.
                totalBytes -= sub.length();
                sub.delete();
                item.setSize(formatSize(totalBytes));
                // Posts one progress message per deleted file, carrying the shrinking remaining
                // size.
                MessageSender.getInstance().sendMessage(handler, msgFileSize, item);
            } else {
                // Subdirectories always remove themselves; only the top-level root depends on
                // includeSelf.
                deleteRecursive(item, sub, true);
            }
        }
        if (includeSelf) {
            file.delete();
        }
    }

    public final synchronized String measureSize(File root) {
        // The counter is reset before each walk, since it is shared with every earlier
        // measurement.
        scannedBytes = 0;
        accumulateSize(root);
        return formatSize(scannedBytes);
    }

    public final synchronized void accumulateSize(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] subFiles = file.listFiles();
        // listFiles is null for a plain file or an unreadable directory, so a root that is itself
        // a file measures as "0 B".
        if (subFiles == null) {
            return;
        }
        for (File sub : subFiles) {
            if (sub.isFile()) {
                scannedBytes += sub.length();
            } else {
                accumulateSize(sub);
            }
        }
    }

    public void removeTask(FileSizeCallback o) {
        if (o == null) {
            return;
        }
        int i = tasks.indexOf(o);
        if (i > -1) {
            tasks.remove(i);
        }
    }

    /**
     * Example: "1.50 KB" has its spaces removed to give "1.50KB", the suffix is stripped, and 1.5
     * * 1024 gives 1536. The multi-letter units are tested before plain "B" because they also end
     * in B; any other suffix, or null, gives 0.
     */
    public long parseSize(String archiveSize) {
        if (archiveSize == null) {
            return 0;
        }
        String tmpSize = archiveSize.replace(" ", "");
        if (tmpSize.endsWith("TB") || tmpSize.endsWith("tb")) {
            tmpSize = tmpSize.replace("TB", "").replace("tb", "");
            double size = ValueConverter.getInstance().toDouble(tmpSize) * tbSize;
            return (long) size;
        } else if (tmpSize.endsWith("GB") || tmpSize.endsWith("gb")) {
            tmpSize = tmpSize.replace("GB", "").replace("gb", "");
            double size = ValueConverter.getInstance().toDouble(tmpSize) * gbSize;
            return (long) size;
        } else if (tmpSize.endsWith("MB") || tmpSize.endsWith("mb")) {
            tmpSize = tmpSize.replace("MB", "").replace("mb", "");
            double size = ValueConverter.getInstance().toDouble(tmpSize) * mbSize;
            return (long) size;
        } else if (tmpSize.endsWith("KB") || tmpSize.endsWith("kb")) {
            tmpSize = tmpSize.replace("KB", "").replace("kb", "");
            double size = ValueConverter.getInstance().toDouble(tmpSize) * kbSize;
            return (long) size;
        } else if (tmpSize.endsWith("B") || tmpSize.endsWith("b")) {
            tmpSize = tmpSize.replace("B", "").replace("b", "");
            double size = ValueConverter.getInstance().toDouble(tmpSize);
            return (long) size;
        }
        return 0;
    }

    /**
     * Runs on the looper the handler was bound to. Size-ready and file-size messages both go to
     * onFileSize, and the finished message also frees the callback for resubmission; exceptions
     * from callbacks are caught and printed.
     */
    public class MessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            try {
                super.handleMessage(msg);
                FileSizeCallback o = (FileSizeCallback) msg.obj;
                if (o == null) {
                    return;
                }
                switch (msg.what) {
                    case msgDeleteOk: {
                        o.onDeleteOk(o.getSize());
                    }
                    break;
                    case msgFileSize: {
                        o.onFileSize(o.getSize());
                    }
                    break;
                    case msgSizeReady: {
                        o.onFileSize(o.getSize());
                    }
                    break;
                    case msgStarted: {
                        o.onStarted();
                    }
                    break;
                    case msgFinished: {
                        o.onFinished();
                        removeTask(o);
                    }
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public class MeasureTask extends RunningTask {

        public FileSizeCallback item;

        public MeasureTask(FileSizeCallback item) {
            this.item = item;
        }

        @Override
        public void running() {
            // Posts started, measures and stores the formatted size, posts it, pauses, then posts
            // finished.
            MessageSender.getInstance().sendMessage(handler, msgStarted, item);
            String size = measureSize(item.getFile());
            item.setSize(size);
            MessageSender.getInstance().sendMessage(handler, msgSizeReady, item);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            MessageSender.getInstance().sendMessage(handler, msgFinished, item);
        }

    }

    public class DeleteTask extends RunningTask {

        public FileSizeCallback item;

        public DeleteTask(FileSizeCallback item) {
            this.item = item;
        }

        @Override
        public void running() {
            MessageSender.getInstance().sendMessage(handler, msgStarted, item);
            // With no known size, the item is measured first so deleteItem has a total to count
            // down from.
            if (TextUtils.isEmpty(item.getSize()) || "0 B".equals(item.getSize()) || "0 b".equals(item.getSize())) {
                String size = measureSize(item.getFile());
                item.setSize(size);
            }
            deleteItem(item, true);
            MessageSender.getInstance().sendMessage(handler, msgDeleteOk, item);
            try {
                Thread.sleep(32);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            MessageSender.getInstance().sendMessage(handler, msgFinished, item);
        }

    }
}
