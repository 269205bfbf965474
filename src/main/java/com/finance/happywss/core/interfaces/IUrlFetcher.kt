package com.finance.happywss.core.interfaces

/**
 * describe: 请求Wss地址 Api
 */
interface IUrlFetcher {

    /**
     * 是否支持api，default false
     */
    fun isSupportApi(): Boolean = false

    /**
     * 是否进行重连操作
     */
    fun isForeverConnection(): Boolean = true

    /**
     * 使用callback返回所有的wssUrl，包括重连等
     *
     * @param key
     * @param callback
     */
    fun requestWsUrl(key: String, callback: OnRequestWsUrlCallback?)

    /**
     * 执行回调
     */
    interface OnRequestWsUrlCallback {

        /**
         * 请求成功
         *
         * @param wssUrl
         */
        fun onRequestSuccess(wssUrl: String)

        /**
         * 请求失败
         *
         * @param baseUrl
         */
        fun onRequestFailed(baseUrl: String)
    }
}
