package com.renleria.android.webview;

import android.webkit.WebViewClient;

/**
 * The container's WebViewClient, bound to its BardWebView.
 */
public class BardWebViewClient extends WebViewClient {

    protected final BardWebView mWebView;

    public BardWebViewClient(BardWebView webView) {
        mWebView = webView;
    }
}
