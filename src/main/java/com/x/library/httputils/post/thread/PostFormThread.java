/*
 * Runs a form POST off the calling thread. running() takes the url, fields and headers from the
 * callback, sends them through the shared HttpPostUtils instance, and passes the returned object
 * to resolve.
 */
package com.x.library.httputils.post.thread;

import android.os.Handler;

import com.x.library.httputils.BaseHttpClientThread;
import com.x.library.httputils.callback.post.PostFormCallback;
import com.x.library.httputils.post.HttpPostUtils;

public final class PostFormThread extends BaseHttpClientThread {
    private PostFormCallback mCallback;

    private HttpPostUtils httpPostUtils = HttpPostUtils.getInstance();

    public PostFormThread(Handler handler, PostFormCallback callback) {
        super(handler, callback);
        this.mCallback = callback;
    }

    private void post() {
        String url = mCallback.getUrl();
        Object obj = httpPostUtils.postFrom(url, mCallback.getContent(), mCallback.getHeader());
        // If the callback's url changed while the request ran, the result is dropped instead of
        // reaching it.
        if (url.equals(mCallback.getUrl())) {
            resolve(url, obj);
        }
    }

    @Override
    public void running() {
        post();
    }
}
