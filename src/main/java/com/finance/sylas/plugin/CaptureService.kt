/*
 * Wraps the sylas/screenshot channel: register opens it, rgba, raw and png send argument-free
 * requests to Dart, and setCallback routes Dart's replies to a Callback. Calls made before
 * register or after unregister do nothing because the channel reference is null.
 */
package com.finance.sylas.plugin

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel

class CaptureService {
    private var screenshotService: MethodChannel? = null

    private val serviceName = "sylas/screenshot"

    fun register(binaryMessenger: BinaryMessenger) {
        screenshotService = MethodChannel(binaryMessenger, serviceName)
    }

    fun unregister() {
        screenshotService = null
    }

    fun rgba() {
        screenshotService?.invokeMethod("rgba", null)
    }

    fun raw() {
        screenshotService?.invokeMethod("raw", null)
    }

    fun png() {
        screenshotService?.invokeMethod("png", null)
    }

    /**
     * Must be called after register(), otherwise the handler is never attached. The result is
     * answered once the callback has run.
     */
    fun setCallback(callback: Callback) {
        screenshotService?.setMethodCallHandler { call, result ->
            when (call.method) {
                "upstream" -> {
                    // Arguments that are not a byte array arrive as null rather than throwing.
                    callback.onReceive(call.arguments as? ByteArray)
                    result.success(null)
                }
                "failed" -> {
                    // A null argument is reported as the text Unknown.
                    callback.onFailed(
                        call.arguments?.toString() ?: "Unknown"
                    )
                    result.success(null)
                }

                else -> {
                    // Any unknown method is also reported as a failure, then answered as not
                    // implemented.
                    callback.onFailed(
                        call.arguments?.toString() ?: "Unknown"
                    )
                    result.notImplemented()
                }
            }
        }
    }

    interface Callback {
        fun onFailed(cause: String)
        fun onReceive(data: ByteArray?)
    }

}
