/*
 * Describes a file download: the URL, a destination kept as the base content, a retry count, and
 * progress figures. The transfer code pushes the figures through download(), which stores them and
 * passes them to the subclass's onProgress. getDownloadFile checks the stored result file against
 * the expected total length before returning it, so a partial file is reported as missing.
 */
package com.x.library.httputils.callback.download;

import com.x.library.httputils.HttpClient;
import com.x.library.httputils.callback.base.BaseCallback;
import com.app.library.utils.DisplayUtils;

import java.io.File;

public abstract class DownloadCallback extends BaseCallback {
    private long startTime = 0;
    private File downloadFile;
    private long maxLength;
    private long progress;
    private long downloadSpeed;
    private int retryCount;
    private Object tag;

    public DownloadCallback(String url) {
        // When no destination is given, the content is the "download" directory that DisplayUtils
        // resolves for the HttpClient context, and the retry count stays 0.
        this(url, DisplayUtils.getInstance().getFileDir(HttpClient.getInstance().getContext(), "download"));
    }

    public DownloadCallback(String url, int retryCount) {
        this(url);
        // This form accepts only positive counts, so 0 or a negative value leaves the default of
        // 0.
        if (retryCount > 0) {
            this.retryCount = retryCount;
        }
    }

    public DownloadCallback(String url, File downloadFile) {
        this(url, downloadFile, 0);
    }

    public DownloadCallback(String url, File downloadFile, int retryCount) {
        super(url, downloadFile);
        // A negative count is ignored and the default of 0 stays. Zero is accepted.
        if (retryCount > -1) {
            this.retryCount = retryCount;
        }
    }

    public abstract void onProgress(long maxLength, long progress, long downloadSpeed);

    public abstract void onStartDownload();

    /**
     * The figures are stored before the callback runs, so getMaxLength and getProgress already
     * return the new values inside onProgress.
     */
    public void download(long maxLength, long progress, long downloadSpeed) {
        this.maxLength = maxLength;
        this.progress = progress;
        this.downloadSpeed = downloadSpeed;
        this.onProgress(maxLength, progress, downloadSpeed);
    }

    public File getDownloadFile() {
        // This getter has side effects. If the file is missing, or its length differs from
        // maxLength, it clears both the file reference and progress and returns null. For example,
        // with maxLength 1000, a 400-byte file gives null and progress 0, while a 1000-byte file
        // is returned unchanged.
        if (this.downloadFile != null) {
            if (!this.downloadFile.exists()) {
                this.downloadFile = null;
                this.progress = 0;
            } else if (this.downloadFile.length() != this.maxLength) {
                this.downloadFile = null;
                this.progress = 0;
            }
        }
        return downloadFile;
    }

    public long getMaxLength() {
        return maxLength;
    }

    public long getProgress() {
        return progress;
    }

    public void setDownloadFile(File downloadFile) {
        this.downloadFile = downloadFile;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setContent(File file) {
        super.setContent(file);
    }

    @Override
    public File getContent() {
        // Throws ClassCastException if the inherited setContent(Object) replaced the content with
        // something that is not a File.
        return (File) super.getContent();
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        if (retryCount > -1) {
            this.retryCount = retryCount;
        }
    }

    /**
     * Always returns 0, because startTime is private and nothing in this class assigns it.
     */
    public Long getStartTime() {
        return startTime;
    }


}
