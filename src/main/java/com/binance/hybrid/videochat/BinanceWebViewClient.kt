/*
 * Handles page events and URL routing for a BardWebView. It reports the current URL through
 * LiveData, sets the host activity's toolbar title when a page finishes, and injects a bridge
 * script when an authenticator is set. Link taps go through shouldOverrideUrlLoading, which sends
 * configured external domains and PDFs to outside apps and custom schemes to the router or an
 * error page. Other http(s) pages load in mWebView after its user-agent is rewritten into a JSON
 * object carrying app and device fields, plus session tokens for matching hosts. Resource requests
 * may be answered from WebViewCacheStrategy or a prefetched main document instead of the network.
 */
package com.binance.hybrid.videochat

import common.DialogHelper
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.MutableContextWrapper
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.log.Logger2
import app.text.TextValidator
import com.renleria.android.webview.BardWebView
import com.renleria.android.webview.BardWebViewClient
import com.renleria.android.webview.BardWebViewPool
import com.binance.base.activity.BaseActivity
import com.binance.hybrid.R
import com.binance.hybrid.thirdpage.ThirdPageAuthenticator
import com.binance.hybrid.videochat.storge.getWebViewErrorPagePath
import com.binance.hybrid.videochat.util.optList
import com.app.library.utils.DisplayUtils
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.apm.FirebaseUtil
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.utils.LanguageUtils
import com.cloud.lib.uikit.dialog.ButtonOrientation
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.x.library.httputils.HttpClient
import com.binance.util.router.Router
import appcontext.appContext
import errorpage.ErrorPageUrls
import storage.StorageManager
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import org.json.JSONException
import org.json.JSONObject

class BinanceWebViewClient : BardWebViewClient {
    val tag = "BinanceWebViewClient"
    /**
     * When false, onPageFinished leaves the toolbar title alone.
     */
    private var mAutoTitle = true
    /**
     * Enables WebViewCacheStrategy lookups in both shouldInterceptRequest overloads.
     */
    private var mCache = false
    /**
     * Runs with every finished URL; it defaults to a no-op so onPageFinished needs no null check.
     */
    private var mOnPageFinishCallBack : (String?) -> Unit = {}
    /**
     * The WebView this client was built for; verifyUrl and dealOtherSchema load into it rather
     * than into the view passed to the callbacks.
     */
    private var mWebView: BardWebView
    /**
     * Only checked for null: when set, each finished page gets the bridge script.
     */
    private var mAuthenticator : ThirdPageAuthenticator? = null
    private val _currentPageUrl = MutableLiveData<String>()
    /**
     * Read-only view of _currentPageUrl, updated in onPageStarted so observers see a URL as soon
     * as loading begins.
     */
    var currentPageUrl : LiveData<String> = _currentPageUrl

    constructor(webView: BardWebView, cache: Boolean = false, autoTitle: Boolean = true) : super(webView) {
        mWebView = webView
        mAutoTitle = autoTitle
        mCache = cache
    }

    /**
     * Same as the first constructor, then stores a callback that onPageFinished runs.
     */
    constructor(
        webView: BardWebView,
        cache: Boolean = false,
        autoTitle: Boolean = true,
        onPageFinishCallBack: (String?) -> Unit
    ) : this(webView, cache, autoTitle) {
        mOnPageFinishCallBack = onPageFinishCallBack
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Invoked before any title handling, with the raw url, which may be null.
        mOnPageFinishCallBack.invoke(url)
        val title = view?.title ?: ""
        if (mAutoTitle && view != null) {
            if (title.isNotBlank()) {
                // Titles beginning with http, such as a bare URL, are not shown.
                if (!title.startsWith("http")) {
                    // The activity is reached only through a MutableContextWrapper whose base is a
                    // BaseActivity; any other context leaves the title unchanged.
                    val activity =
                        (view.context as? MutableContextWrapper)?.baseContext as? BaseActivity
                    activity?.setToolbarTitle(title)
                }
            }
        }
        // 加载桥接js
        loadBridgeJSForThirdPage(view, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // LiveData.setValue must run on the main thread, which is where WebViewClient callbacks
        // are delivered.
        _currentPageUrl.value = url
    }

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)
    }

    fun setAuthenticator(authenticator: ThirdPageAuthenticator) {
        mAuthenticator = authenticator
    }

    /**
     * In this string overload, cacheable URIs are served by WebViewCacheStrategy, and any
     * exception there is recorded before falling back to the default load.
     */
    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        val uri = Uri.parse(url)
        if (mCache && WebViewCacheStrategy.shouldCache(uri)) {
            try {
                return WebViewCacheStrategy.interceptRequest(uri)
            } catch (e: Exception) {
                FirebaseUtil.recordException(e)
                return super.shouldInterceptRequest(view, url)
            }
        }
        return super.shouldInterceptRequest(view, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (url.isNullOrEmpty()) {
            return false
        }
        // Prefixes from the webviewExternalDomains setting take priority over all other handling.
        if (verifyUrlForExternalDomain(url)) {
            processUrlForExternalDomain(url)
            return true
        }
        //skip to page
        val hasInterceptUrl = verifyUrl(view, url)
        // verifyUrl returns true on every path, so the short-circuit means super is not reached
        // and this client always handles the navigation.
        return hasInterceptUrl || super.shouldOverrideUrlLoading(view, url)
    }

    /**
     * Loads the URL in mWebView itself and replaces the user-agent with a JSON object; PDFs go to
     * an external viewer and non-http schemes to the native scheme handler instead. webView and
     * isTouchByUser are not read.
     */
    fun verifyUrl(
        webView: WebView?,
        url: String,
        isTouchByUser: Boolean = mWebView.isTouchByUser
    ): Boolean {
        // A URL containing .pdf anywhere, for example in its query string, is treated as a PDF.
        if (url.contains(PDF_EXTENSION)) {
            // 外部打开PDF
            processUrlForExternalDomain(url)
        } else if (!url.startsWith("http://", true) && !url.startsWith("https://", true)) {
            dealOtherSchema(mWebView, Uri.parse(url))
        } else {
            // 注入useragent
            val webSettings = mWebView.settings
            // Strips the JSON wrapper and suffix from an earlier navigation so repeated loads do
            // not nest the user-agent.
            val userAgentString = baseUserAgent(webSettings.userAgentString)
            val jsonObject = JSONObject()
            val bnc = appContext().getString(com.x.library.R.string.x)
            try {
                // The suffix appended here is the same one baseUserAgent removes; the two must
                // stay identical.
                val useragent = "$userAgentString BNC.TR/1.11.0"
                jsonObject.put("userAgent", useragent)
                jsonObject.put("appName", appContext().getString(R.string.app_name))
                jsonObject.put("device", 1)
                jsonObject.put(
                    "version",
                    DisplayUtils.getInstance().getVersionName(appContext())
                )
                jsonObject.put("language", LanguageUtils.curLanguage.language)
                jsonObject.put("deviceNo", AppProfile.properties.deviceId)
                // Session tokens are added only when the URL matches HttpClient.ip or bnc at a
                // path boundary, or equals either value cut before its first slash.
                if (matchesBaseUrl(url, HttpClient.ip) || url == HttpClient.ip.substring(
                        0,
                        HttpClient.ip.indexOf("/")
                    ) || matchesBaseUrl(url, bnc) || url == bnc.substring(0, bnc.indexOf("/"))
                ) {
                    jsonObject.put("nativeToken", UserManager.getInstance().getToken())
                    jsonObject.put("nativeCsrftoken", UserManager.getInstance().getCsrfToken())
                }
            } catch (exception: JSONException) {
                FirebaseUtil.recordException(exception)
                exception.printStackTrace()
            }
            // The whole settings user-agent becomes the JSON text, so later requests from this
            // WebView send it as their User-Agent header.
            webSettings.userAgentString = jsonObject.toString()
            // JSHookAop receives the URL before the actual load on the next line.
            JSHookAop.loadUrl(mWebView, url)
            mWebView.loadUrl(url)
        }
        return true
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request becomes the string "null", which is not empty and so continues to
        // verifyUrl.
        val url = request?.url.toString()
        if (url.isEmpty()) {
            return false
        }
        if (verifyUrlForExternalDomain(url)) {
            processUrlForExternalDomain(url)
            return true
        }
        //skip to page
        val hasInterceptUrl = verifyUrl(view, url)
        // As in the string overload, verifyUrl's true result decides the outcome.
        return hasInterceptUrl || super.shouldOverrideUrlLoading(view, request)
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        // isRedirect exists from API 24; redirects skip prefetch and cache and go straight to the
        // default handling.
        if (Build.VERSION.SDK_INT >= 24) {
            if (request != null && request.isRedirect) {
                return super.shouldInterceptRequest(view, request)
            }
        }
        val url = request?.url
        //main frame intercept
        if (request != null && request.isForMainFrame) {
            if (PrefetchUtils.prefetchEnable()) {
                Logger2.logDebugWithTag(tag, "isForMainFrame url = $url")
                // A null result means there is no prefetched document; the request then falls
                // through to the cache check.
                val bridgeJsFile = WebViewCacheStrategy.interruptMainDoc(url, request.requestHeaders)
                if (bridgeJsFile != null) {
                    Logger2.logDebugWithTag(tag, "main frame is not null")
                    return bridgeJsFile
                }
            }
        }

        // The request headers are passed on to the cache strategy.
        if (mCache && WebViewCacheStrategy.shouldCache(url)) {
            return WebViewCacheStrategy.interceptRequest(
                url,
                request?.requestHeaders
            )
        }
        return super.shouldInterceptRequest(view, request)
    }

    /**
     * Handles non-http URLs. The known app schemes are opened through Router; anything else loads
     * a stored error page or, failing that, shows a dialog offering to copy the URL. The method
     * returns silently when the view or its context is missing or the text fails TextValidator.
     */
    @Throws(UnsupportedEncodingException::class)
    private fun dealOtherSchema(webView: WebView?, uri: Uri) {
        val nativeScheme = uri.toString()
        val context = webView?.context ?: return
        if (!TextValidator.isValid(nativeScheme)) {
            return
        }

        // find returns the first matching prefix or null, so null means the scheme is not one of
        // the three.
        val findScheme = listOf("trapp://", "cloudtr://", "cloud-tr://").find { nativeScheme.startsWith(it) }
        if (findScheme.isNullOrBlank()) {
            // A stored error page path takes priority over the dialog.
            val errorData = StorageManager.getInstance().getWebViewErrorPagePath()
            if (TextValidator.isValid(errorData)) {
                val html = ErrorPageUrls.buildErrorPageUrl(errorData!!, nativeScheme)
                if (webView != null) {
                    JSHookAop.loadUrl(webView, html)
                    webView.loadUrl(html)
                }
                return
            }
            // 只有在WebView context有效时才显示对话框
            if (isWebViewContextValid(context)) {
                // Long schemes are shortened for display: a 60-character scheme becomes its first
                // 50 characters plus an ellipsis. The copy button still copies the full text.
                val resultURL = if (nativeScheme.length > 50) {
                    nativeScheme.substring(0, 50) + "..."
                } else {
                    nativeScheme
                }

                val errMsg = context.getString(R.string.bard_page_not_support) + "\n" + resultURL
                val leftText = context.getString(R.string.copy)
                val rightText = context.getString(R.string.string_alert_cancel)

                DialogHelper.showConfirmDialog(
                    context,
                    message = errMsg,
                    positiveText = leftText,
                    negativeText = rightText,
                    negativeAction = null,
                    positiveAction = {
                        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                        val mClipData = ClipData.newPlainText(null, nativeScheme)
                        manager?.setPrimaryClip(mClipData)
                    },
                    iconRes = R.drawable.nui_il_general_warning,
                    buttonOrientation = ButtonOrientation.VERTICAL
                )
            }
            return
        }
        //deep link 异步页面不解析 直接打开native
        Router.Builder().url(nativeScheme).navigation(context)
    }

    /**
     * 检查WebView context是否有效，可以用于显示对话框
     */
    private fun isWebViewContextValid(context: Context?): Boolean {
        if (context == null) return false
        
        // 获取实际的Activity context
        val actualContext = when (context) {
            is ContextWrapper -> {
                val baseContext = context.baseContext
                if (baseContext == null) return false
                baseContext
            }
            else -> context
        }
        
        // 检查是否是Activity
        if (actualContext is Activity) {
            return !actualContext.isFinishing && !actualContext.isDestroyed
        }
        
        return false
    }

    private fun loadBridgeJSForThirdPage(webView: WebView?, url: String?) {
        // The authenticator acts only as a switch here; none of its methods are called.
        if (webView == null || mAuthenticator == null) {
            return
        }
        // 加载桥接js
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(
                InputStreamReader(
                    webView.context.assets.open("sdk_js_bridge.js")
                )
            )
            // Only the first line of the asset is read, so the whole script must fit on one line.
            val bridgeJS = reader.readLine()
            // Posting queues the evaluation on the view's message queue, to run after the current
            // callback returns.
            webView.post {
                webView.evaluateJavascript(bridgeJS) { }
            }
        } catch (e: Exception) {
            FirebaseUtil.recordException(e)
            e.printStackTrace()
        } finally {
            try {
                // Closed in finally so the asset stream is released even when reading fails;
                // errors from close are only recorded.
                reader?.close()
            } catch (e: Exception) {
                FirebaseUtil.recordException(e)
                e.printStackTrace()
            }
        }
    }

    /**
     * Plain prefix match against the webviewExternalDomains list; a missing or empty list means no
     * URL is external.
     */
    private fun verifyUrlForExternalDomain(url: String) : Boolean{
        val externalDomainList: List<String>? =
            StorageManager.getInstance().optList("webviewExternalDomains")

        if (!externalDomainList.isNullOrEmpty()) {
            for (domain in externalDomainList) {
                if (url.startsWith(domain)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Opens the URL with an ACTION_VIEW intent from the pool's context, and NEW_TASK is needed
     * because that context need not be an Activity. If the pool has no context nothing happens.
     * When the launch throws, for example because no app handles the URL, the error dialog uses
     * mWebView's context.
     */
    private fun processUrlForExternalDomain(url: String) {
        val context = BardWebViewPool.getInstance().context
        if (context != null) {
            try {
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } catch (e: Exception) {
                FirebaseUtil.recordException(e)
                val context1 = mWebView.context
                showErrorDialog(context1)
            }
        }
    }

    /**
     * Shows a fixed wallet-connection failure dialog on the base of the WebView's ContextWrapper,
     * after isWebViewContextValid confirms that base is a live Activity; any other context shows
     * nothing.
     */
    private fun showErrorDialog(context: Context) {
        // 只有在WebView context有效时才显示对话框
        if (!isWebViewContextValid(context)) return
        
        // 尝试从WebView context获取Activity context
        val dialogContext = when (context) {
            is ContextWrapper -> {
                val baseContext = context.baseContext
                if (baseContext == null) return
                baseContext
            }
            else -> return
        }
        
        DialogHelper.showConfirmDialog(
            dialogContext,
            message = "Your wallet connection is unsuccessful. Please ensure the application is installed properly and try again.",
            positiveText = "OK",
            positiveAction = {},
            negativeAction = null,
            iconRes = R.drawable.uikit_ui_ic_ok_dialog_tip_small,
            buttonOrientation = ButtonOrientation.VERTICAL
        )
    }

    companion object {
        private const val PDF_EXTENSION = ".pdf"

        /**
         * Returns the plain user-agent. If the value is JSON written by verifyUrl, the result is
         * its userAgent field minus the suffix; otherwise the input comes back unchanged. For
         * example, JSON whose userAgent is "UA X" plus the suffix yields "UA X", while "UA X"
         * alone fails to parse and is returned as is.
         */
        internal fun baseUserAgent(userAgent: String): String {
            return try {
                JSONObject(userAgent).optString("userAgent", userAgent).removeSuffix(" BNC.TR/1.11.0")
            } catch (e: JSONException) {
                userAgent
            }
        }

        internal fun matchesBaseUrl(url: String, base: String): Boolean {
            if (base.isEmpty() || !url.startsWith(base)) {
                return false
            }
            if (base.endsWith("/") || url.length == base.length) {
                return true
            }
            return url[base.length] in "/?#"
        }
    }
}
