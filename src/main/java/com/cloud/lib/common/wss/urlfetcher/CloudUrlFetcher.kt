/*
 * Gives the callback WssController.cloudWssUrl, or a built-in stream URL when that value is empty,
 * whatever the key. A null callback gets nothing. The connection is reported as not permanent.
 */
package com.cloud.lib.common.wss.urlfetcher

import com.cloud.lib.common.wss.WssController
import com.finance.happywss.core.interfaces.IUrlFetcher

class CloudUrlFetcher : IUrlFetcher {

    override fun isSupportApi() = super.isSupportApi()

    override fun requestWsUrl(key: String, callback: IUrlFetcher.OnRequestWsUrlCallback?) {
        if (WssController.cloudWssUrl.isEmpty()) {
            callback?.onRequestSuccess("wss://stream-cloud.exchange.example/stream")
        } else {
            callback?.onRequestSuccess(WssController.cloudWssUrl)
        }
    }

    override fun isForeverConnection() = false
}
