/*
 * String constants for the websocket streams: two socket keys, the stream names, and the URL path
 * suffix.
 */
package com.cloud.lib.datacenter.stream

object StreamConstant {

    //Websocket STREAM
    const val SOCKET_KEY_BINANCE = "stream_binance"
    const val SOCKET_KEY_CLOUD = "stream_cloud"

    const val STREAM_DEPTH = "@depth"
    const val STREAM_AGGTRADE = "@aggTrade"
    const val STREAM_ALL_TICKER = "!ticker@arr"
    const val URL_SUFFIX = "/stream"
}
