/*
 * Implements HybridApiService by handing calls to hybrid web components: BardActivity and
 * WebViewActivity for pages, and helper objects for JS plugins, rules, prefetching, web resources,
 * domain checks and back handling. The three open overloads pass their arguments straight to
 * BardActivity.open. They differ only in whether a request code and the close and back options are
 * supplied. openCompatibleDeepLink routes a link string by its prefix to the Router, to a web
 * page, or to the support page resource as a fallback. Most getters return existing objects, while
 * the prefetch helper and the web view client are created anew on each call.
 */
package com.binance.hybrid.impl

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebViewClient

import binance.app.main.module.R
import binance.app.main.module.videochat.JsPluginUtils

import com.renleria.android.webview.BardWebView
import com.binance.hybrid.activity.BardActivity
import com.binance.hybrid.activity.WebViewActivity
import com.binance.hybrid.api.HybridApiService
import com.binance.hybrid.api.IBackManager
import com.binance.hybrid.api.JsPluginUtilsInterface
import com.binance.hybrid.api.prefetch.PrefetchHelperInterface
import com.binance.hybrid.api.prefetch.PrefetchUtilInterface
import com.binance.hybrid.api.rule.RuleUtilsInterface
import com.binance.hybrid.prefetch.PrefetchHelper
import com.binance.hybrid.rules.WebViewDomainVerified
import com.binance.hybrid.videochat.BackManager
import com.binance.hybrid.videochat.BinanceWebViewClient
import com.binance.hybrid.videochat.PrefetchUtils
import com.binance.hybrid.videochat.WebViewResourceHelper
import com.binance.hybrid.videochat.util.RuleUtils
import com.binance.util.router.Router

/**
 * API interface for outside call
 */
class HybridApiServiceImpl : HybridApiService {
    override val BardActivity_PROGRESS: String = "PROGRESS"

    override val BardActivity_ANIMATION: String = "ANIMATION"

    override val BardActivity_BUTTON_RIGHT: String = "RIGHT"
    /**
     * Forwards all eight settings to BardActivity.open; the longer overloads add requestCode,
     * enableClose and enableBack.
     */
    override fun open(
        context: Context,
        url: String,
        showToolBar: Boolean,
        title: String,
        loadingStyle: String,
        accessFileEnable: Boolean,
        autoTitle: Boolean,
        enableShareContent: Boolean
    ) {
        BardActivity.open(
            context,
            url,
            showToolBar,
            title,
            loadingStyle,
            accessFileEnable,
            autoTitle,
            enableShareContent
        )
    }

    override fun open(
        context: Context,
        url: String,
        showToolBar: Boolean,
        title: String,
        loadingStyle: String,
        accessFileEnable: Boolean,
        autoTitle: Boolean,
        enableShareContent: Boolean,
        requestCode: Int,
        enableClose: Boolean
    ) {
        BardActivity.open(
            context,
            url,
            showToolBar,
            title,
            loadingStyle,
            accessFileEnable,
            autoTitle,
            enableShareContent,
            requestCode,
            enableClose
        )
    }

    override fun open(
        context: Context,
        url: String,
        showToolBar: Boolean,
        title: String,
        loadingStyle: String,
        accessFileEnable: Boolean,
        autoTitle: Boolean,
        enableShareContent: Boolean,
        requestCode: Int,
        enableClose: Boolean,
        enableBack: Boolean,
    ) {
        BardActivity.open(
            context,
            url,
            showToolBar,
            title,
            loadingStyle,
            accessFileEnable,
            autoTitle,
            enableShareContent,
            requestCode,
            enableClose,
            enableBack,
        )
    }

    override fun openCompatibleDeepLink(context: Context?, url: String?) {
        if (context != null && url != null) {
            if (url.startsWith("bnc://app.binance.com")) {
                val uri = Uri.parse(url)
                val path = uri.path
                // Only the parsed path is tested, so text such as /mp inside the query string does
                // not add sceneValue.
                if (path != null && path.startsWith("/mp")) {
                    Router.Builder()
                        .url(url)
                        .withInt("sceneValue", 1000)
                        .navigation(context)
                } else {
                    Router.Builder()
                        .url(url)
                        .navigation(context)
                }
            } else if (url.startsWith("http") || url.startsWith("https")) {
                // Any url that begins with http, including https ones, opens in the web container
                // through the shorter open call.
                open(context, url)
            } else if (url.startsWith("/{lang}")) { // help
                // The /{lang} path itself is not loaded; the support page string resource opens in
                // its place.
                open(context, context.getString(R.string.support_haodesk_url))
            } else if (url.startsWith("/mp")) {
                Router.Builder()
                    .url(url)
                    .withInt("sceneValue", 1000)
                    .navigation(context)
            } else if (url.startsWith("/webview/webview")) {
                Router.Builder()
                    .url(url)
                    .navigation()
            } else {
                // Any other string, such as an unknown scheme, falls back to the support page
                // instead of being ignored.
                open(context, context.getString(R.string.support_haodesk_url))
            }
        }
    }

    override fun openWebActivity(ctx: Context, pageUrl: String, pageTitle: String, needVerify: Boolean) {
        // needVerify is passed unchanged to WebViewActivity.open.
        WebViewActivity.open(ctx, pageUrl, pageTitle, needVerify)
    }

    override fun getWebActivityIntent(ctx: Context): Intent {
        // This is an explicit intent with no extras; no url or title is set here.
        return Intent(ctx, WebViewActivity::class.java)
    }

    override fun openKycUrl(context: Context) {
        TODO("Not yet implemented")
    }

    override fun getJsPluginUtils(): JsPluginUtilsInterface = JsPluginUtils

    override fun getRuleUtils(): RuleUtilsInterface = RuleUtils

    /**
     * A new PrefetchHelper is created on every call, unlike the neighbouring getters, which return
     * the same object each time.
     */
    override fun createPrefetchHelper(): PrefetchHelperInterface = PrefetchHelper()

    override fun getPrefetchUtil(): PrefetchUtilInterface = PrefetchUtils

    override fun addChromeResourceToWebViewResourceHelperIfNeeded(context: Context): Boolean =
        WebViewResourceHelper.addChromeResourceIfNeeded(context)

    /**
     * Each call builds a new client that is bound to the given web view.
     */
    override fun createBinanceWebViewClient(webView: BardWebView): WebViewClient = BinanceWebViewClient(webView)
    override fun verifyWebViewDomain(url: String): Boolean {
        // The result is whatever WebViewDomainVerified.verify decides for the full url string.
        return WebViewDomainVerified.verify(url)
    }

    override fun getContainerActivityNames(): List<String> {
        TODO("Not yet implemented")
    }

    override fun backManager(): IBackManager {
        // Returns BackManager.instance rather than constructing a new manager.
        return BackManager.instance
    }

    /**
     * This is an explicit intent for BardActivity with no extras, unlike open, which also passes
     * the page settings.
     */
    override fun bardIntent(context: Context): Intent = Intent(context, BardActivity::class.java)
}
