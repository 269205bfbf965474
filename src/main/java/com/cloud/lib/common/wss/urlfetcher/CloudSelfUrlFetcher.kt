/*
 * Gives the callback a fixed stream URL at once on every request, whatever the key. The connection
 * is reported as not permanent.
 */
package com.cloud.lib.common.wss.urlfetcher

import com.finance.happywss.core.interfaces.IUrlFetcher

class CloudSelfUrlFetcher : IUrlFetcher {

    override fun isSupportApi() = super.isSupportApi()

    override fun requestWsUrl(key: String, callback: IUrlFetcher.OnRequestWsUrlCallback?) {
        val wsStreamBaseUrl = "wss://www.exchange.example/stream"
        callback?.onRequestSuccess(wsStreamBaseUrl)
    }

    override fun isForeverConnection() = false
}
