/*
 * Builds a fixed-host error-page address under the en-us path, carrying the failed address in an
 * extrapath query parameter.
 */
package com.binance.base.tools

import android.net.Uri
import java.net.URLEncoder

object WebViewTool {
    /**
     * 获取错误页面URL，失败地址经编码后放入 extrapath 参数
     **/
    fun getWebViewErrorPageUrl(errorPagePath: String, errorUrl: String): String {
        // URLEncoder encodes errorUrl first, then appendQueryParameter encodes the result again.
        return Uri.parse("https://www.exchange.example/")
            .buildUpon()
            .appendPath("en-us")
            .appendPath(errorPagePath)
            .appendQueryParameter("extrapath", URLEncoder.encode(errorUrl, "UTF-8")).build()
            .toString()
    }
}
