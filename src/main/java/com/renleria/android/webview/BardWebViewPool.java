package com.renleria.android.webview;

import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.LinkedList;

/**
 * Keeps up to the config's pool size of idle BardWebViews, so a container page does not build
 * its WebView from scratch. Views are made and handed out on the main thread.
 */
public class BardWebViewPool {

    private static final BardWebViewPool INSTANCE = new BardWebViewPool();

    private final LinkedList<BardWebView> mIdle = new LinkedList<>();

    private Context mContext;

    private int mPoolSize = 1;

    public static BardWebViewPool getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, int poolSize) {
        mContext = context;
        mPoolSize = Math.max(poolSize, 0);
    }

    public Context getContext() {
        return mContext;
    }

    public synchronized BardWebView getWebView() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("BardWebView must be taken on the main thread");
        }
        BardWebView webView = mIdle.poll();
        return webView != null ? webView : new BardWebView(mContext);
    }

    public synchronized void resetWebView(BardWebView webView) {
        if (webView == null) {
            return;
        }
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        if (mIdle.size() < mPoolSize && !mIdle.contains(webView)) {
            webView.reset(mContext);
            mIdle.add(webView);
        } else if (!mIdle.contains(webView)) {
            webView.destroy();
        }
    }
}
