/*
 * When an error is given, logs it with the operation ID and reports the caller's error code and
 * message to the callback.
 */
package com.calvemex.im.core.common

import com.calvemex.im.core.listener.callback.Base
import com.calvemex.im.core.util.MellaZoLog

fun checkAnyErrorCallback(callback: Base?, errorCode: Int, error: Exception?, operationID: String?) {
    if (error != null) {
        val errMsg = "operationID [$operationID]" + ", info [" + error.message + "]"
        MellaZoLog.e(errMsg, operationID)
        callback?.onError(errorCode, errMsg)
    }
}
