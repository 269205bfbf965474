/*
 * Startup step run off the main thread that initialises the shared WebViewCacheInterceptorInst
 * with a builder made from the startup context and no further options.
 */
package app.initializers

import android.content.Context
import com.misanor.startup.AndroidInitializer
import ren.yale.android.cachewebviewlib.WebViewCacheInterceptor
import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst

class WebViewInitializer : AndroidInitializer<Unit?>() {
    override val name: String
        get() = "WebViewInitializer"

    override fun createOnMainThread(): Boolean {
        return false
    }

    override fun create(context: Context): Unit? {
        WebViewCacheInterceptorInst.getInstance().init(WebViewCacheInterceptor.Builder(context))
        return null
    }
}
