/*
 * A WebViewClient that shows the WebView it was built with once a page finishes loading.
 */
package com.binance.cloud.trade.easy.ui

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

class EasyTradeFragment2AddObserverClosure6x1x2x1 internal constructor(private val webView: WebView) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        webView.visibility = View.VISIBLE
    }
}
