/*
 * Runs an upload: running() hands this thread, its callback and its handler to the shared
 * UploadFileFormUtils, which performs the whole request blocking on this thread.
 */
package com.x.library.httputils.upload.thread;

import android.os.Handler;

import com.x.library.httputils.BaseHttpClientThread;
import com.x.library.httputils.callback.upload.UploadCallback;
import com.x.library.httputils.upload.UploadFileFormUtils;

public class UploadThread extends BaseHttpClientThread {
    private UploadFileFormUtils uploadFileFormUtils = UploadFileFormUtils.getInstance();
    private UploadCallback uploadCallback;

    public UploadThread(Handler handler, final UploadCallback uploadCallback) {
        super(handler, uploadCallback);
        this.uploadCallback = uploadCallback;
    }


    @Override
    public void running() {
        // Passing this lets the utility call resolve on this thread when the answer arrives.
        uploadFileFormUtils.uploadFileForm(this, uploadCallback, handler);
    }
}
