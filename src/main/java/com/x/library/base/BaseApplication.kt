package com.x.library.base

import android.content.Context

/**
 * The app's context and entry screens as the library's older callers name them: the values that
 * AppRuntime holds since the start, and the verify state the upgrade check keeps.
 */
open class BaseApplication {
    companion object {
        @JvmStatic
        val context: Context
            get() = AppRuntime.context

        @JvmStatic
        fun globalContext(): Context = AppRuntime.context

        @JvmStatic
        val homeClass: Class<out Any>
            get() = AppRuntime.homeClass

        @JvmStatic
        val loginClass: Class<out Any>?
            get() = AppRuntime.initClass

        @JvmStatic
        val channelId: Int
            get() = AppRuntime.channel

        @JvmStatic
        var verifyState: Int = 0
    }
}
