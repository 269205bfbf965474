/*
 * Runs one MThreadDownloadUtils download on this thread: running() hands the stored
 * DownloadCallback and the inherited handler to download, so progress and results reach that
 * Handler. Each thread creates its own MThreadDownloadUtils instance.
 */
package com.x.library.httputils.download.thread;

import android.os.Handler;

import com.x.library.httputils.BaseHttpClientThread;
import com.x.library.httputils.callback.download.DownloadCallback;
import com.x.library.httputils.download.MThreadDownloadUtils;

/**
 * 带进度条下载线程
 */
public class DownloadThread extends BaseHttpClientThread {
    private MThreadDownloadUtils downloadUtils = new MThreadDownloadUtils();
    private DownloadCallback mCallback;

    public DownloadThread(Handler handler, DownloadCallback httpHandler) {
        super(handler, httpHandler);
        this.mCallback = httpHandler;
    }

    @Override
    public void running() {
        downloadUtils.download(mCallback, handler);
    }
}
