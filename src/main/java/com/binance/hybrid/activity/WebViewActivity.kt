/*
 * Opens a page in a pooled web view. ARouter's inject fills the three fields from the intent's
 * extras, onCreate checks the url and builds the page, and onDestroy gives the web view back to
 * the pool. The open() helper writes the same extra keys, so both ways of launching fill the same
 * fields.
 */
package com.binance.hybrid.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.binance.base.consts.DeepLinkConstants
import com.binance.hybrid.databinding.ActivityWebViewBinding
import com.binance.hybrid.rules.WebViewDomainVerified
import com.renleria.android.webview.BardWebView
import com.renleria.android.webview.BardWebViewPool

/**
 * The page of the path "/webview/webview" (a link's "url" and "title"), which the older
 * HybridApiServiceImpl also opens with open(): the container's web view loads the page under its
 * title; a page that must be verified loads only on a verified domain.
 */
@Route(path = DeepLinkConstants.WEBVIEW_WEBVIEW_PATH)
class WebViewActivity : Activity() {

    /**
     * Set only by the inject call in onCreate, from the extra named here; until then the fields
     * keep these defaults.
     */
    @Autowired(name = DeepLinkConstants.URL)
    @JvmField
    var url: String? = null

    @Autowired(name = "title")
    @JvmField
    var pageTitle: String? = null

    @Autowired(name = "needVerify")
    @JvmField
    var needVerify: Boolean = false

    private lateinit var binding: ActivityWebViewBinding
    private lateinit var webView: BardWebView

    companion object {
        fun open(context: Context, url: String, title: String, needVerify: Boolean) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(DeepLinkConstants.URL, url)
            intent.putExtra("title", title)
            intent.putExtra("needVerify", needVerify)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        val page = url
        // A missing or empty url, or a page that needs verification on a domain that fails the
        // check, ends the screen before anything is inflated, so binding and webView stay unset.
        if (page.isNullOrEmpty() || (needVerify && !WebViewDomainVerified.verify(page))) {
            finish()
            return
        }
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = pageTitle
        webView = BardWebViewPool.getInstance().getWebView()
        webView.bindNewContext(this)
        binding.webViewContainer.addView(webView)
        webView.loadUrl(page)
    }

    override fun onDestroy() {
        super.onDestroy()
        // webView is unset when onCreate ended early. The view is removed from its container first
        // because a view can have only one parent when the pool hands it out again.
        if (::webView.isInitialized) {
            binding.webViewContainer.removeAllViews()
            BardWebViewPool.getInstance().resetWebView(webView)
        }
    }
}
