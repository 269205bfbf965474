/*
 * Supplies the websocket URL to the socket library through IUrlFetcher, answering each request at
 * once through the callback and never marking the connection as permanent.
 */
package com.cloud.lib.datacenter.stream.urlfetcher

import com.cloud.lib.datacenter.stream.StreamService
import com.finance.happywss.core.interfaces.IUrlFetcher

class DefaultUrlFetcher constructor(private val url: String, private val isNewToken:Boolean) :
        IUrlFetcher {

    override fun isSupportApi(): Boolean {
        return super.isSupportApi()
    }

    override fun requestWsUrl(key: String, callback: IUrlFetcher.OnRequestWsUrlCallback?) {
        // isNewToken forces the constructor url; otherwise StreamService.binanceUrlFromApi is used
        // unless it is empty.
        if(isNewToken){
            callback?.onRequestSuccess(url)
        }
        else if(StreamService.binanceUrlFromApi.isEmpty()){
            callback?.onRequestSuccess(url)
        }
        else{
            callback?.onRequestSuccess(StreamService.binanceUrlFromApi)
        }
    }

    override fun isForeverConnection(): Boolean {
        return false
    }

}
