/*
 * Holds two stream endpoints, two identifier keys and stream-name fragments; the all-market
 * mini-ticker name is complete, while the others begin with @.
 */
package com.cloud.lib.common.wss

object WssConstants {
    const val WSS_CLOUD = "WSS_CLOUD"
    const val WSS_CLOUD_SELF = "WSS_CLOUD_SELF"

    const val BASE_SELF_URL = "wss://www.market-self.example/stream"
    const val BASE_URL = "wss://stream-cloud.market.example/stream"
    const val BASE_URL_SUFFIX = "/stream"

    const val SUBSCRIBE_MINITICKER_ALL = "!miniTicker@arr"
    const val SUBSCRIBE_DEPTH = "@depth"
    const val SUBSCRIBE_AGG_TRADE = "@aggTrade"
    const val SUBSCRIBE_MINITICKER = "@miniTicker"
}
