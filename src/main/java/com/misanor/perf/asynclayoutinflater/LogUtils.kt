/*
 * Sends messages to the replaceable logger only while debug is true; the default logger discards
 * them.
 */
package com.misanor.perf.asynclayoutinflater

object LogUtils {
    var debug: Boolean = false
    var logger: (tag: String, message: String) -> Unit = { _, _ -> }

    fun log(
        tag: String,
        msg: String,
    ) {
        if (debug) {
            logger(tag, msg)
        }
    }
}
