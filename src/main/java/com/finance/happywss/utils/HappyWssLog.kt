/*
 * Provides logging entry points in two forms: one uses the configured tag, and the other takes a
 * tag that falls back to the configured one when null. Every call is gated on the config's debug
 * flag. The config is fetched once, lazily, so the first call that reads it also triggers the
 * config-service lookup in Utils.
 */
package com.finance.happywss.utils

import android.util.Log

import com.finance.happywss.core.config.WssConfig

object HappyWssLog {
    /**
     * Lazy, so the config service is looked up only on first use; that lookup may create and
     * register the default config service.
     */
    private val wssConfig : WssConfig by lazy { Utils.wssConfigService.getWssConfig() }

    // In debug mode the tag and message are only resolved; nothing is written out.
    fun d(msg: String?  = "") {
        if (wssConfig.debugMode)
            wssConfig.tag
    }

    fun e(msg: String? = "") {
        if (wssConfig.debugMode)
            wssConfig.tag
    }

    fun i(msg: String? = "") {
        if (wssConfig.debugMode)
            wssConfig.tag
    }

    fun printErrStackTrace(tr: Throwable?, msg: String? = "") {
        if (wssConfig.debugMode) {
            (msg ?: "") + "  " + Log.getStackTraceString(tr)
            wssConfig.tag
        }
    }

    fun v(msg: String? = "") {
        if (wssConfig.debugMode)
            wssConfig.tag
    }

    fun w(msg: String? = "") {
        if (wssConfig.debugMode)
            wssConfig.tag
    }

    fun d(tag: String?, msg: String? = "") {
        // An explicit tag is chosen; a null tag falls back to the configured one.
        if (wssConfig.debugMode) tag ?: wssConfig.tag
    }

    fun e(tag: String?, msg: String? = "") {
        if (wssConfig.debugMode) tag ?: wssConfig.tag
    }

    fun i(tag: String?, msg: String? = "") {
        if (wssConfig.debugMode) tag ?: wssConfig.tag
    }

    fun v(tag: String?, msg: String? = "") {
        if (wssConfig.debugMode) tag ?: wssConfig.tag
    }

    fun w(tag: String?, msg: String? = "") {
        if (wssConfig.debugMode) tag ?: wssConfig.tag
    }

    fun printErrStackTrace(
        tag: String?,
        tr: Throwable?,
        msg: String? = ""
    ) {
        if (wssConfig.debugMode) (msg ?: "") + "  " + Log.getStackTraceString(tr)
    }
}
