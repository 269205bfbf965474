package ai.amani.base.util

import android.util.Log

/** The SDK's log lines, under the caller's tag. */
object AmaniLogger {

    fun i(logTag: String, message: String) {
        Log.i(logTag, message)
    }

    fun e(logTag: String, message: String) {
        Log.e(logTag, message)
    }

    fun e(message: String) {
        e("Amani", message)
    }
}
