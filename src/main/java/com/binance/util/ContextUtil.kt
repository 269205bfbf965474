package com.binance.util

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

/**
 * The running application, looked up once through ActivityThread, for code that has no Context at hand.
 */
@SuppressLint("PrivateApi")
object ContextUtil {
    private var application: Application? = null

    @JvmStatic
    fun getApplication(): Application {
        return application ?: (Class.forName("android.app.ActivityThread")
            .getDeclaredMethod("currentApplication").invoke(null) as Application).also { application = it }
    }

    @JvmStatic
    fun getContext(): Context = getApplication().applicationContext
}
