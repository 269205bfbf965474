/*
 * Lets callers implement only success; error and notImplemented replies from the channel are
 * silently dropped.
 */
package com.finance.skylinef.plugin.plugins

import io.flutter.plugin.common.MethodChannel

abstract class SuccessResult : MethodChannel.Result {

    override fun notImplemented() {
        // 空实现，无需任何操作
    }

    override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) {
        // 空实现，无需任何操作
    }
}
