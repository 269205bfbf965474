package com.binance.common.library.jpush.di

import android.content.Context
import android.net.Uri
import com.binance.common.library.arouter.Router
import com.binance.common.library.deeplink.DeepLinkConverter
import com.x.library.web.WebActivity

/**
 * Opens the link a push message carries: an app link (or any link with a scope) through
 * DeepLinkConverter, another web address in the web page, else the link as a route path.
 * hasPushLink tells the app's start tracking that this start came from a push.
 */
object PushLinkHandler {

    @JvmStatic
    var hasPushLink = false

    @JvmStatic
    fun parseLink(link: String, title: String, context: Context) {
        if (link.isEmpty()) {
            return
        }
        hasPushLink = true
        val uri = Uri.parse(link)
        when {
            DeepLinkConverter.isSupportedLink(link) || uri.getQueryParameter("scope") != null ->
                DeepLinkConverter.resolvePostcard(context, uri)?.navigation(context)
            link.startsWith("http://") || link.startsWith("https://") ->
                WebActivity.startWebActivity(context, link, title.ifEmpty { link })
            else -> Router.build(link).navigation(context)
        }
    }
}
