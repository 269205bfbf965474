package app.diskcache;

import java.io.File;

/**
 * Callback for reporting the size of a file or directory while it is measured or deleted.
 */
public abstract class FileSizeCallback {

    private File file;
    /**
     * Holds a formatted size such as "1.50 MB", parsed back by CacheManager.parseSize.
     */
    private String size;

    public void setSize(String size) {
        this.size = size;
    }

    public FileSizeCallback(File file) {
        this.file = file;
    }

    /**
     * archiveSize seeds a known size so deletion can skip measuring.
     */
    public FileSizeCallback(File file, String archiveSize) {
        this.file = file;
        this.size = archiveSize;
    }

    public abstract void onFileSize(String size);

    /**
     * Called with the remaining size, "0 B" once deletion ends.
     */
    public abstract void onDeleteOk(String size);

    public void onStarted() {
    }

    public void onFinished() {
    }

    public String getSize() {
        return size;
    }

    public File getFile() {
        return file;
    }
}
