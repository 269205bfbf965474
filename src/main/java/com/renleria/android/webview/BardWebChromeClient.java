package com.renleria.android.webview;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * The container's WebChromeClient: shows the load progress on the BardWebView's progress bar.
 */
public class BardWebChromeClient extends WebChromeClient {

    protected final BardWebView mWebView;

    public BardWebChromeClient(BardWebView webView) {
        mWebView = webView;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        mWebView.onProgressChanged(newProgress);
    }
}
