/*
 * Sends the callback's content and headers as a string POST through the shared HttpPostUtils
 * instance when the thread runs, then resolves the returned object against the url.
 */
package com.x.library.httputils.post.thread;

import android.os.Handler;

import com.x.library.httputils.BaseHttpClientThread;
import com.x.library.httputils.callback.post.PostStringCallback;
import com.x.library.httputils.post.HttpPostUtils;

public final class PostStringThread extends BaseHttpClientThread {
    private PostStringCallback mCallback;

    private HttpPostUtils httpPostUtils = HttpPostUtils.getInstance();

    public PostStringThread(Handler handler, PostStringCallback mCallback) {
        super(handler, mCallback);
        this.mCallback = mCallback;

    }

    private void post() {
        String url = mCallback.getUrl();
        Object obj = httpPostUtils.postString(url, mCallback.getContent(), mCallback.getHeader());
        // An answer sent for a url the callback no longer holds is skipped.
        if (url.equals(mCallback.getUrl())) {
            resolve(url, obj);
        }
    }

    @Override
    public void running() {
        post();
    }
}
