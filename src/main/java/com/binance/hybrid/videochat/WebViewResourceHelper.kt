package com.binance.hybrid.videochat

import android.content.Context
import android.content.res.AssetManager
import android.webkit.WebView

/**
 * Adds the resources of the system WebView package (its pickers and dialogs) to a context's assets,
 * once per asset manager; false where there is no WebView package or the path can't be added.
 */
object WebViewResourceHelper {

    private val added = HashSet<Int>()

    @JvmStatic
    fun addChromeResourceIfNeeded(context: Context?): Boolean {
        val assets = context?.resources?.assets ?: return false
        synchronized(added) {
            if (System.identityHashCode(assets) in added) return true
        }
        val dir = WebView.getCurrentWebViewPackage()?.applicationInfo?.sourceDir ?: return false
        return try {
            val cookie = AssetManager::class.java.getMethod("addAssetPath", String::class.java)
                .invoke(assets, dir) as? Int ?: 0
            if (cookie != 0) synchronized(added) { added.add(System.identityHashCode(assets)) }
            cookie != 0
        } catch (e: ReflectiveOperationException) {
            false
        }
    }
}
