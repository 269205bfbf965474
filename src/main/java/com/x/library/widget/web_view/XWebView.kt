package com.x.library.widget.web_view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The library's web view (WebTestActivity's page): a WebView that a layout names; the page loads through the
 * WebView's own members.
 */
class XWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs)
