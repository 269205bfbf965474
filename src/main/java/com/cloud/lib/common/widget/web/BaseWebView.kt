package com.cloud.lib.common.widget.web

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The WebView of the in-app web page (common_activity_web); BaseWebActivity sets it up.
 */
open class BaseWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr)
