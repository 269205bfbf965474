/*
 * Holds string pieces for building stream names and subscription keys. These are an endpoint
 * suffix, stream suffixes starting with @, kline intervals added after the kline prefix, two
 * ticker names starting with !, and socket and lifecycle-owner keys for two separate connections.
 */
package com.cloud.lib.datacenter.stream

object StreamConstants {

    const val STREAM_URL_SUFFIX = "/stream"

    const val STREAM_AGGTRADE = "@aggTrade"

    const val STREAM_DEPTH = "@depth"

    const val STREAM_KLINE = "@kline_"

    /**
     * 1分钟
     */
    const val STREAM_KLINE_INTERVAL_1m = "1m"

    /**
     * 3分钟
     */
    const val STREAM_KLINE_INTERVAL_3m = "3m"

    /**
     * 5分钟
     */
    const val STREAM_KLINE_INTERVAL_5m = "5m"

    /**
     * 15分钟
     */
    const val STREAM_KLINE_INTERVAL_15m = "15m"

    /**
     * 30分钟
     */
    const val STREAM_KLINE_INTERVAL_30m = "30m"

    /**
     * 1小时
     */
    const val STREAM_KLINE_INTERVAL_1h = "1h"

    /**
     * 2小时
     */
    const val STREAM_KLINE_INTERVAL_2h = "2h"

    /**
     * 4小时
     */
    const val STREAM_KLINE_INTERVAL_4h = "4h"

    /**
     * 6小时
     */
    const val STREAM_KLINE_INTERVAL_6h = "6h"

    /**
     * 8小时
     */
    const val STREAM_KLINE_INTERVAL_8h = "8h"

    /**
     * 12小时
     */
    const val STREAM_KLINE_INTERVAL_12h = "12h"

    /**
     * 1天
     */
    const val STREAM_KLINE_INTERVAL_1d = "1d"

    /**
     * 3天
     */
    const val STREAM_KLINE_INTERVAL_3d = "3d"

    /**
     * 1周
     */
    const val STREAM_KLINE_INTERVAL_1w = "1w"

    /**
     * 1个月
     */
    const val STREAM_KLINE_INTERVAL_1M = "1M"

    const val STREAM_MINI_TICKER = "@miniTicker"
    const val STREAM_ALL_MINI_TICKER = "!miniTicker@arr"
    const val STREAM_ALL_TICKER = "!ticker@arr"

    /**
     * 实时秒K线(@kline_1s)
     */
    const val STREAM_KLINE_INTERVAL_1s = "1s"

    /**
     * SocketKey binance
     */
    const val SOCKET_KEY_BINANCE = "stream_binance"

    /**
     * LifecycleOwner binance
     */
    const val LIFECYCLE_OWNER_BINANCE = "stream_lifecycleowner_binance"

    /**
     * SocketKey cloud
     */
    const val SOCKET_KEY_CLOUD = "stream_cloud"

    /**
     * LifecycleOwner cloud
     */
    const val LIFECYCLE_OWNER_CLOUD = "stream_lifecycleowner_cloud"

}
