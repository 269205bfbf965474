/*
 * Describes an upload request: string fields held as the base content, a list of file paths and a
 * content type string. Subclasses report the start and the progress through three abstract hooks,
 * one of which adds a speed value to the progress.
 */
package com.x.library.httputils.callback.upload;

import com.x.library.httputils.callback.base.BaseCallback;

import java.util.List;
import java.util.Map;

public abstract class UploadCallback extends BaseCallback {
    private List<String> fileList;
    private String contentType;

    public UploadCallback(String url, Map<String, String> content, List<String> fileList, String contentType) {
        this(url, content, fileList, contentType, true);
    }

    public UploadCallback(String url, Map<String, String> content, List<String> fileList, String contentType, boolean isResolve) {
        // Uses the base constructor that takes no header and no Type, so both start as null and
        // setResolve keeps working.
        super(url, content, isResolve);
        this.fileList = fileList;
        this.contentType = contentType;
    }


    public List<String> getFileList() {
        return fileList;
    }

    public String getContentType() {
        return contentType;
    }

    public abstract void onStartUpload();

    /**
     * Both overloads are abstract, so a concrete subclass must implement each one, as well as
     * onStartUpload and the base callback methods.
     */
    public abstract void onProgress(long maxLength, long progress);

    public abstract void onProgress(long maxLength, long progress, int speed);

    public void setContent(Map<String, String> content) {
        super.setContent(content);
    }

    @Override
    public Map<String, String> getContent() {
        return (Map<String, String>) super.getContent();
    }

    public void setFileList(List<String> filePaths) {
        this.fileList = filePaths;
    }

    public void setContentType(String type) {
        this.contentType = type;
    }
}
