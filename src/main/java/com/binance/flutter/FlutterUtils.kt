package com.binance.flutter

import android.net.Uri

object FlutterUtils {
    /** The initial route of a Flutter page: the page's path with its data (JSON) as the "params" query. */
    fun buildPlatformConfig(page: String, paramsJson: String): String =
        Uri.Builder().path(page).appendQueryParameter("params", paramsJson).build().toString()
}
