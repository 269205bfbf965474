/*
 * Supplies the websocket url for a stream connection from one of two StreamService LiveData
 * sources, chosen by isNewToken. While that source has no value, it falls back to localUrl. The
 * observer is registered at construction and, once the first requestWsUrl stores a callback,
 * pushes each later non-empty url to it. Connections are reported as forever connections.
 */
package com.cloud.lib.datacenter.stream.urlfetcher

import androidx.lifecycle.Observer

import com.cloud.lib.datacenter.stream.StreamService
import com.finance.happywss.core.interfaces.IUrlFetcher

class BinanceUrlFetcher constructor(private val localUrl: String, private val isNewToken: Boolean) : IUrlFetcher {


    private var callback: IUrlFetcher.OnRequestWsUrlCallback? = null

    private val observer = object : Observer<String> {
        override fun onChanged(url: String) {
            // Urls that arrive before any callback is stored are dropped, not queued.
            if (callback != null && url.isNotEmpty()) {
                callback?.onRequestSuccess(url)
            }
        }
    }

    init {
        if (isNewToken) {
            StreamService.cloudUrlObservable.observeForever(observer)
        } else {
            StreamService.binanceUrlObservable.observeForever(observer)
        }

    }

    override fun isSupportApi(): Boolean {
        return super.isSupportApi()
    }

    override fun isForeverConnection(): Boolean {
        return true
    }


    override fun requestWsUrl(key: String, callback: IUrlFetcher.OnRequestWsUrlCallback?) {
        if (isNewToken) {
            val url = StreamService.cloudUrlObservable.value
            if (url.isNullOrEmpty()) {
                callback?.onRequestSuccess(localUrl)
            } else {
                callback?.onRequestSuccess(url)
            }

            // Only the first non-null callback is kept. Later callers receive the current url once
            // but get no further updates.
            if (this.callback == null) {
                this.callback = callback
            }
        } else {
            val url = StreamService.binanceUrlObservable.value
            if (url.isNullOrEmpty()) {
                callback?.onRequestSuccess(localUrl)
            } else {
                callback?.onRequestSuccess(url)
            }

            if (this.callback == null) {
                this.callback = callback
            }
        }

    }
}
