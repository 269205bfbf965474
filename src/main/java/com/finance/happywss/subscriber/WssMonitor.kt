/*
 * Declares callbacks reporting a stream's connect, subscribe, disconnect and retry events, keyed
 * by an arbitrary stream key with a nullable URL.
 */
package com.finance.happywss.subscriber

interface WssMonitor {
    fun onConnectStart(streamKey: Any, url: String?)
    fun onConnectEnd(streamKey: Any, url: String?, message: String? = null)

    /**
     * The requestId ties a subscribe start to its later onSubscribed call.
     */
    fun onSubscribeStart(streamKey: Any, url: String?, requestId: String)
    fun onSubscribed(streamKey: Any, url: String?, requestId: String)

    fun onDisconnect(streamKey: Any, url: String?, message: String? = null)

    fun onRetryStart(streamKey: Any, url: String?)
    fun onRetryEnd(streamKey: Any, url: String?, message: String? = null)
}
