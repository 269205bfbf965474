/*
 * Implements the hybrid web and video-chat service interface by handing each call to a concrete
 * helper: BardActivity for in-app pages, VideoCallController for calls, WebViewDomainVerified for
 * URL checks, and the prefetch, rule and resource helpers. The three open overloads pass their
 * arguments unchanged to BardActivity.open, each adding parameters to the previous one.
 * openWebActivity and openCompatibleDeepLink both check URLs with verifyWebViewDomain before
 * loading them in-app. Deep links are sorted by prefix and sent to the Router, an in-app page, the
 * system browser, or a chat page on the CloudHttp domain.
 */
package binance.app.main.module.videochat.impl

import com.cloud.lib.common.http.CloudHttp
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity
import binance.app.main.module.videochat.JsPluginUtils
import com.renleria.android.webview.BardWebView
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
import com.binance.hybrid.videochat.activity.BardActivity
import com.binance.hybrid.videochat.util.RuleUtils
import com.binance.hybrid.videochat.videocall.VideoCallController
import com.binance.hybrid.videochat.videocall.view.VideocallGuideActivity
import com.binance.util.router.Router
import com.x.library.web.WebActivity

class HybridApiServiceImpl: HybridApiService {

    /**
     * These three private strings are reachable only through the overriding properties below, so
     * callers always get the same fixed values.
     */
    private val BardActivity_PROGRESS = "PROGRESS"
    private val BardActivity_ANIMATION = "ANIMATION"
    private val BardActivity_BUTTON_RIGHT = "RIGHT"

    override val bardActivity_PROGRESS: String
        get() = BardActivity_PROGRESS

    override val bardActivity_ANIMATION: String
        get() = BardActivity_ANIMATION

    override val bardActivity_BUTTON_RIGHT: String
        get() = BardActivity_BUTTON_RIGHT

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
        enableBack: Boolean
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
            enableBack
        )
    }

    /**
     * The intent carries no extras, so the caller must add the URL and options before starting it.
     */
    override fun bardIntent(context: Context): Intent {
        return Intent(context, BardActivity::class.java)
    }

    /**
     * A new VideoCallController is created on each call, so no controller state is kept here
     * between calls.
     */
    override fun gotoHaoDesk(context: Context) {
        VideoCallController().gotoHaodesk(context)
    }

    override val jsPluginUtils: JsPluginUtilsInterface
        get() = JsPluginUtils

    override fun joinVideoCall(activity: FragmentActivity) {
        VideoCallController().joinVideoCall(activity)
    }


    /**
     * All callers get the same shared instance, so back-handling state is common to every page.
     */
    override fun backManager(): IBackManager {
        return BackManager.instance
    }

    /**
     * The domain check runs only when needVerify is true and pageUrl is non-null. A null URL skips
     * the check and is passed to WebActivity as is, and a URL that fails the check returns
     * silently without opening anything.
     */
    override fun openWebActivity(ctx: Context?, pageUrl: String?, pageTitle: String?, needVerify: Boolean) {
        if (needVerify && pageUrl != null && !verifyWebViewDomain(pageUrl)) return
        WebActivity.startWebActivity(ctx, pageUrl, pageTitle)
    }

    override val ruleUtils: RuleUtilsInterface
        get() = RuleUtils

    override fun getWebActivityIntent(ctx: Context): Intent {
        return Intent(ctx, WebActivity::class.java)
    }

    /**
     * This is the single domain check used both by openWebActivity and by the http branch of
     * openCompatibleDeepLink.
     */
    override fun verifyWebViewDomain(url: String): Boolean {
        return WebViewDomainVerified.verify(url)
    }

    /**
     * Each call builds a new PrefetchHelper, so nothing is cached or shared between callers.
     */
    override fun createPrefetchHelper(): PrefetchHelperInterface {
        return PrefetchHelper()
    }

    /**
     * The returned client is bound to the WebView passed in and should be set on that same view.
     */
    override fun createBinanceWebViewClient(webView: BardWebView): WebViewClient {
        return BinanceWebViewClient(webView)
    }

    override val prefetchUtil: PrefetchUtilInterface
        get() = PrefetchUtils

    override fun addChromeResourceToWebViewResourceHelperIfNeeded(context: Context): Boolean {
        return WebViewResourceHelper.addChromeResourceIfNeeded(context)
    }

    override fun openKycUrl(context: Context) {
        TODO("Not yet implemented")
    }

    override fun openCompatibleDeepLink(context: Context, url: String) {
        if (context != null && url != null){
            when{
                url.startsWith("exapp://app.exchange.example") -> {
                    // scene stays 0 unless the parsed path starts with "/mp", and the extra is
                    // added only when it is above 0.
                    var scene = 0
                    val data: Uri = Uri.parse(url)
                    data.path?.let {
                        if (it.startsWith("/mp")) {
                            scene = 1000
                        }
                    }

                    if (scene > 0){
                        Router.Builder()
                            .url(url)
                            .withInt("sceneValue", scene)
                            .navigation(context)
                    } else {
                        Router.Builder()
                            .url(url)
                            .navigation(context)
                    }
                }
                // URLs on verified domains open in-app through open, and all other web URLs go to
                // an external ACTION_VIEW handler.
                url.startsWith("http") || url.startsWith("https") ->
                    if (verifyWebViewDomain(url)) {
                        open(context, url)
                    } else {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    }

                // Links starting with /{lang} are not loaded as given; they open the environment's
                // support desk instead.
                url.startsWith("/{lang}") ->
                    open(context, CloudHttp.instance.cloudDomain + "chat")

                // A relative "/mp" path gets the same sceneValue 1000 as the full-scheme "/mp"
                // form above.
                url.startsWith("/mp") ->
                    Router.Builder()
                        .url(url)
                        .withInt("sceneValue", 1000)
                        .navigation(context)

                url.startsWith("/webview/webview") ->
                    Router.Builder()
                        .url(url)
                        .navigation()

                else -> {
                    // Any URL that matches no prefix falls back to the chat page on the current
                    // CloudHttp domain.
                    open(context, CloudHttp.instance.cloudDomain + "chat")
                }
            }
        }
    }

    /**
     * This starts the guide screen first, whereas joinVideoCall goes through VideoCallController.
     */
    override fun startVideoCall(context: Context) {
        context.startActivity(Intent(context, VideocallGuideActivity::class.java))
    }

    override val containerActivityNames: List<String>
        get() = TODO("Not yet implemented")

}
