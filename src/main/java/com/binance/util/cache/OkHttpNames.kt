/*
 * Exposes a false flag and a short OkHttp name to Java.
 */
package com.binance.util.cache

import okhttp3.OkHttpClient

@JvmField
val ENABLED: Boolean = false

/**
 * Yields "OkHttp" from "okhttp3.OkHttpClient".
 */
@JvmField
val OK_HTTP_NAME: String = OkHttpClient::class.java.name
    .substringAfter("okhttp3.")
    .removeSuffix("Client")
