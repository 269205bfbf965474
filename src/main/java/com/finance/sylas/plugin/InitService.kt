/*
 * Answers the Dart side's getApmConfig request on the sylas/init channel with a string taken from
 * the delegate. The delegate may come from the constructor or from setInitServiceDelegate, and is
 * read on each call, so a replacement applies to the next request.
 */
package com.finance.sylas.plugin

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel

class InitService(private var initServiceDelegate: InitServiceDelegate?) {

    private var initServiceMethodChannel: MethodChannel? = null
    private val serviceName = "sylas/init"
    private val METHOD_GET_APM_CONFIG = "getApmConfig"

    fun register(
        binaryMessenger: BinaryMessenger,
    ) {
        initServiceMethodChannel = MethodChannel(binaryMessenger, serviceName)
        initServiceMethodChannel?.setMethodCallHandler { call, result ->
            if (call.method == METHOD_GET_APM_CONFIG) {
                // With no delegate, Dart receives an empty string rather than null.
                val config = initServiceDelegate?.getApmConfig().orEmpty()
                result.success(config)
            }
        }
    }

    interface InitServiceDelegate {
        fun getApmConfig(): String
    }

    fun setInitServiceDelegate(initServiceDelegate: InitServiceDelegate) {
        this.initServiceDelegate = initServiceDelegate
    }

    fun unregister() {
        initServiceMethodChannel = null
        initServiceDelegate = null
    }
}
