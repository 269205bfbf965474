package com.x.library.utils.file_utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * File chores off the main thread: deleting the files under a directory, and the size text that
 * download screens show.
 */
public class FileUtils {

    private static volatile FileUtils instance;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static FileUtils getInstance() {
        if (instance == null) {
            synchronized (FileUtils.class) {
                if (instance == null) {
                    instance = new FileUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Deletes every file under the callback's directory (the directory itself stays), reporting
     * the size found first, then each deleted file, then the end.
     */
    public void addDeleteFilesCallback(final FileUtilsCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                File dir = callback.getDir();
                final String size = byte2String(sizeOf(dir));
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFileSize(size);
                    }
                });
                File[] children = dir == null ? null : dir.listFiles();
                if (children != null) {
                    for (File child : children) {
                        delete(child, callback);
                    }
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFinished();
                    }
                });
            }
        });
    }

    private void delete(File file, final FileUtilsCallback callback) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child, callback);
            }
        }
        final String path = file.getPath();
        // Only files are reported; emptied sub-directories are deleted silently.
        if (file.delete() && children == null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onDeleteOk(path);
                }
            });
        }
    }

    private long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long total = 0;
        for (File child : children) {
            total += sizeOf(child);
        }
        return total;
    }

    /** A byte count as text in the largest fitting unit: 512 -> "512B", 1536 -> "1.50KB". */
    public String byte2String(long size) {
        String[] units = {"KB", "MB", "GB", "TB"};
        if (size < 1024) {
            return size + "B";
        }
        double value = size;
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }
}
