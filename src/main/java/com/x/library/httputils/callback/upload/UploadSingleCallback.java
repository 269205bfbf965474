/*
 * Specializes the upload for a single file. It keeps the File, gets the content type for it from
 * DisplayUtils, and wraps its path in a one-element file list, and setFilePath repeats both steps.
 * It also stamps a start time at construction and provides an empty progress method that takes a
 * speed.
 */
package com.x.library.httputils.callback.upload;

import com.app.library.utils.DisplayUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class UploadSingleCallback extends UploadCallback {
    private File filePath;
    private Long startTime = System.currentTimeMillis();

    public UploadSingleCallback(String url, Map<String, String> content, File filePath) {
        this(url, content, filePath, true);
    }

    public UploadSingleCallback(String url, Map<String, String> content, File filePath, boolean isResolve) {
        // The file list is passed as null and filled in just below. filePath must not be null,
        // because the next lines read its path.
        super(url, content, null, DisplayUtils.getInstance().getMimeType(filePath), isResolve);
        this.filePath = filePath;
        List<String> filePaths = new ArrayList<>();
        filePaths.add(this.filePath.getPath());
        setFileList(filePaths);
    }

    public File getFilePath() {
        return filePath;
    }

    public Long getStartTime() {
        return startTime;
    }

    @Override
    public void onProgress(long maxLength, long progress, int speed) {

    }

    @Override
    public void setContent(Map<String, String> content) {
        super.setContent(content);

    }

    /**
     * Builds a new list instead of editing the old one, which replaces any list set earlier
     * through setFileList. A null file throws NullPointerException at getPath, before the content
     * type is looked up.
     */
    public void setFilePath(File filePath) {
        this.filePath = filePath;
        List<String> filePaths = new ArrayList<>();
        filePaths.add(this.filePath.getPath());
        setContentType(DisplayUtils.getInstance().getMimeType(this.filePath));
        setFileList(filePaths);
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }
}
