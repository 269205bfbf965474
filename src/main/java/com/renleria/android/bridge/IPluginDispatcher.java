/*
 * Routes calls from a BardWebView to plugins: canProcess accepts a view, async dispatch takes a
 * module, sync dispatch returns a string.
 */
package com.renleria.android.bridge;

import com.renleria.android.webview.BardWebView;

public interface IPluginDispatcher {
    boolean canProcess(BardWebView webView);

    void dispatchJSRequestAsync(BardWebView webView, String module, String method, String params);

    String dispatchJSRequestSync(BardWebView webView, String method, String params);
}
