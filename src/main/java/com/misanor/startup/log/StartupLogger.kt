/*
 * Gates all startup logging behind logEnable; d and e take lambdas so message text is built only
 * when logging is on, and d prefixes the current thread name.
 */
package com.misanor.startup.log

object StartupLogger {

    private const val LOG_PREFIX = "#Startup-"

    var logEnable = false


    private fun getRealTag(tag: String): String {
        return LOG_PREFIX + tag
    }

    private fun logAll(tag: String, isError: Boolean, msg: String) {
        getRealTag(tag)
        // Empty tag or message returns early.
        if (tag.isEmpty() || msg.isEmpty()) {
            return
        }
        // Messages longer than 3072 characters enter the chunking loop.
        if (msg.length > 3 * 1024) {
            var subMsg = msg
            // split the message into 3 KB chunks
            while (subMsg.length > 3 * 1024) {
                val subStr = subMsg.substring(0, 3 * 1024)

                subMsg = subMsg.replace(subStr, "")
            }
        }

    }

    fun e(tag: String, message: () -> String) {
        if (!logEnable) {
            return
        }
        logAll(tag, true, message())
    }

    fun d(tag: String, message: () -> String) {
        if (!logEnable) {
            return
        }
        logAll(tag, false,
            "Thread:" + Thread.currentThread().name + "," + message())
    }
}
