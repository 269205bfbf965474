/*
 * A WebView that renders an HTML fragment inside an asset template with a light or dark
 * stylesheet, caps its own height at MAX_HEIGHT and routes link taps to a caller-supplied
 * callback. setHtml stores the callback, splices the fragment and the chosen CSS into the template
 * by text replacement, and loads the result with no base URL. On each link navigation, the
 * WebViewClient installed by init checks that stored callback. With a callback set, the tap is
 * consumed and handed over; without one, the WebView loads the URL itself.
 */
package com.cloud.lib.common.widget.richtext

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui.ext.ViewVisibility
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.common.utils.StorageFileUtils
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

class RichtextWebView : WebView {

    private var clickLinkCallback: ((String) -> Unit)? = null

    /**
     * Read once per view and then cached, so changing the stored setting later does not restyle an
     * existing view.
     */
    private val nightModeLazy = lazy {
        LocalStore.getInstance().getBoolean("Is_Night_Mode", true)
    }

    companion object {
        /**
         * Shared by every instance, so changing it affects each RichtextWebView measured
         * afterwards.
         */
        var MAX_HEIGHT = ViewVisibility.dpToPx(300)
    }

    private val nightMode
        get() = nightModeLazy.value

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }


    private fun init() {
        settings.setBuiltInZoomControls(false)
        settings.setSupportZoom(false)
        settings.setDisplayZoomControls(false)
        // Transparent, so whatever lies behind the view shows through around the rendered HTML.
        setBackgroundColor(Color.TRANSPARENT)
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Makes the view visible once loading ends, which matters when it starts out
                // hidden.
                visibility = VISIBLE
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A null request gives the text "null", not an empty string, so the empty check
                // below catches only an empty URL.
                val uri = request?.url.toString()
                if (clickLinkCallback != null) {
                    if (uri.isEmpty()) {
                        context.showToast("The link is empty")
                    } else {
                        clickLinkCallback?.invoke(uri)
                    }
                    // Returning true stops the WebView from navigating, whether or not the link
                    // was empty.
                    return true
                }
                // With no callback, false lets the WebView load the link in place.
                return false
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // For example, content that measures 500 dp tall is clamped to 300 dp, while shorter
        // content keeps its natural height.
        if (measuredHeight > MAX_HEIGHT) {
            setMeasuredDimension(measuredWidth, MAX_HEIGHT)
        }
    }

    fun setHtml(bodyContent: String, clickLinkCallback: ((String) -> Unit)? = null) {

        this.clickLinkCallback = clickLinkCallback
        // The template and both stylesheets are read from assets on every call.
        val html = StorageFileUtils.readStringFromAssets("container.html")
        val light = StorageFileUtils.readStringFromAssets("light.css")
        val dark = StorageFileUtils.readStringFromAssets("dark.css")
        // This is plain substitution with no escaping: bodyContent is inserted as raw HTML at
        // every occurrence of the placeholder.
        val src = html.replace("bodyContent", bodyContent)
        val srcWithStyle = if (nightMode) {
            src.replace("cssStyle", dark)
        } else {
            src.replace("cssStyle", light)
        }
        JSHookAop.loadDataWithBaseURL(this, null, srcWithStyle, "text/html", "utf-8", null)
        loadDataWithBaseURL(null, srcWithStyle, "text/html", "utf-8", null)
    }

}
