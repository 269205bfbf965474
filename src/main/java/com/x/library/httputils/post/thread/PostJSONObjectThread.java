/*
 * Follows the same flow as the form and string threads, but the body is sent through the static
 * HttpPostUtils.postJSONObject. running() posts once, and resolve receives the result under the
 * url it was sent to.
 */
package com.x.library.httputils.post.thread;

import android.os.Handler;

import com.x.library.httputils.BaseHttpClientThread;
import com.x.library.httputils.callback.post.PostJSONObjectCallback;
import com.x.library.httputils.post.HttpPostUtils;

public class PostJSONObjectThread extends BaseHttpClientThread {

    private PostJSONObjectCallback mCallback;
    private HttpPostUtils httpPostUtils = HttpPostUtils.getInstance();

    public PostJSONObjectThread(Handler handler, PostJSONObjectCallback mCallback) {
        super(handler, mCallback);
        this.mCallback = mCallback;

    }

    private void post() {
        String url = mCallback.getUrl();
        Object obj = HttpPostUtils.postJSONObject(url, mCallback.getContent(), mCallback.getHeader());
        // The result is delivered only while the callback still reports the url that this request
        // went to.
        if (url.equals(mCallback.getUrl())) {
            resolve(url, obj);
        }
    }

    @Override
    public void running() {
        post();
    }
}
