/*
 * Declares the contract that a hybrid web container module provides to the rest of the app. It
 * exposes helper objects for prefetching, URL rules and JS plugins, along with intents, a back
 * manager and a WebViewClient factory for a BardWebView. Callers then open web pages through
 * several overloaded open calls and reach the video call, KYC and deep-link entry points. Every
 * member is abstract, so all behaviour comes from whichever implementation ServiceLocator returns.
 */
package com.binance.hybrid.api

import android.content.Context
import android.content.Intent
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity
import com.renleria.android.webview.BardWebView
import com.binance.hybrid.api.prefetch.PrefetchHelperInterface
import com.binance.hybrid.api.prefetch.PrefetchUtilInterface
import com.binance.hybrid.api.rule.RuleUtilsInterface

interface HybridApiService {

    val prefetchUtil: PrefetchUtilInterface

    val ruleUtils: RuleUtilsInterface

    val jsPluginUtils: JsPluginUtilsInterface

    val containerActivityNames: List<String>

    val bardActivity_PROGRESS : String

    val bardActivity_BUTTON_RIGHT : String

    val bardActivity_ANIMATION : String

    /**
     * The result is nullable, so callers must check it before prefetching.
     */
    fun createPrefetchHelper(): PrefetchHelperInterface?

    fun backManager(): IBackManager

    /**
     * Builds an Intent for the Bard container, which the caller must start itself.
     */
    fun bardIntent(context: Context): Intent

    /**
     * Returns a yes or no answer for the given URL and opens nothing.
     */
    fun verifyWebViewDomain(url: String): Boolean

    fun createBinanceWebViewClient(webView: BardWebView): WebViewClient

    /**
     * The Boolean result tells the caller whether the helper step happened.
     */
    fun addChromeResourceToWebViewResourceHelperIfNeeded(context: Context):Boolean
    /***
     * @param context H5 的 Context
     * @param url     H5 的 URL
     ***/
    fun open(
        context: Context,
        url: String,
        showToolBar: Boolean = true,
        title: String = "",
        loadingStyle: String = HYBRID_PROGRESS,
        accessFileEnable: Boolean = false,
        autoTitle: Boolean = true,
        enableShareContent: Boolean = false,
    )

    /**
     * This overload adds a required requestCode with no default, so callers must pass it, and lets
     * the caller turn off the close control.
     */
    fun open(
        context: Context,
        url: String,
        showToolBar: Boolean = true,
        title: String = "",
        loadingStyle: String = HYBRID_PROGRESS,
        accessFileEnable: Boolean = false,
        autoTitle: Boolean = true,
        enableShareContent: Boolean = false,
        requestCode: Int,
        enableClose: Boolean = true
    )

    /**
     * Takes any Context, while joinVideoCall below needs a FragmentActivity.
     */
    fun startVideoCall(context: Context)

    fun joinVideoCall(activity: FragmentActivity)

    /**
     * 打开kyc页面
     * context 上下文
     */
    fun openKycUrl(context:Context)

    /**
     * @param context  必传参数
     */
    fun gotoHaoDesk(context:Context)


    fun openCompatibleDeepLink(context: Context,url: String)

    /**
     * This overload also adds enableBack on top of the requestCode variant; both flags default to
     * true.
     */
    fun open(
        context: Context,
        url: String,
        showToolBar: Boolean = true,
        title: String = "",
        loadingStyle: String = HYBRID_PROGRESS,
        accessFileEnable: Boolean = false,
        autoTitle: Boolean = true,
        enableShareContent: Boolean = false,
        requestCode: Int,
        enableClose: Boolean = true,
        enableBack: Boolean = true
    )
    fun getWebActivityIntent(ctx: Context): Intent
    /**
     * Both ctx and pageUrl may be null, and needVerify defaults to true.
     */
    fun openWebActivity(
        ctx: Context?,
        pageUrl: String?,
        pageTitle: String? = "",
        needVerify: Boolean = true,
    )
}
