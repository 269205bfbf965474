/*
 * Exposes a Flutter method channel for account events: registering binds the channel and answers
 * Dart's login call with an empty success, updateDartAccountInfo pushes a map to Dart over that
 * channel, and unRegisterChannelMethod detaches the handler. Calls made before registering or
 * after unregistering do nothing, because the channel reference is null then.
 */
package com.binance.flutter.channel

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel

class AccountChannelMethod : ChannelMethod {

    /**
     * Non-null only between registerChannelMethod and unRegisterChannelMethod.
     */
    var methodMethodChannel: MethodChannel? = null


    override fun registerChannelMethod(binaryMessenger: BinaryMessenger) {
        methodMethodChannel = MethodChannel(binaryMessenger, ACCOUNT_CHANNEL_METHOD).apply {
            setMethodCallHandler { call, result ->
                when (call.method) {
                    METHOD_LOGIN_EVENT -> {
                        result.success(null)
                    }
                }
            }
        }
    }

    fun unRegisterChannelMethod() {
        methodMethodChannel?.setMethodCallHandler(null)
        methodMethodChannel = null
    }

    /**
     * account changed, update dart account info
     */
    fun updateDartAccountInfo() {
        //todo add
        val dict = HashMap<String, Any>()
        // Does nothing if the channel was never registered or has already been cleared.
        methodMethodChannel?.invokeMethod(UPDATE_ACCOUNT_INFO, dict)
    }

    companion object {
        const val ACCOUNT_CHANNEL_METHOD = "account_channel_method"
        const val METHOD_LOGIN_EVENT = "login"
        const val USER_ID = "userId"
        const val TOKEN = "token"
        const val UPDATE_ACCOUNT_INFO = "updateAccountInfo"
    }
}
