package com.cloud.lib.http.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * The one Gson that the HTTP layer and its callers share.
 */
object GsonParser {

    private val shared: Gson by lazy { GsonBuilder().disableHtmlEscaping().create() }

    @JvmStatic
    fun getGson(): Gson = shared
}
