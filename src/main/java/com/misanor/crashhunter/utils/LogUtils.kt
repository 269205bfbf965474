/*
 * Passes each message to a replaceable logger, which writes to logcat until it is replaced.
 */
package com.misanor.crashhunter.utils

internal object LogUtils {

    var logger: Logger = Logger.DEFAULT

    fun log(msg: String) {
        logger.log(msg)
    }
}
