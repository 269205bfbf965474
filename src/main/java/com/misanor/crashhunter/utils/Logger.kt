package com.misanor.crashhunter.utils

import android.util.Log

/**
 * Where the crash hunter's log lines go; DEFAULT writes them to logcat.
 */
fun interface Logger {
    fun log(msg: String)

    companion object {
        val DEFAULT = Logger { Log.i("CrashHunter", it) }
    }
}
