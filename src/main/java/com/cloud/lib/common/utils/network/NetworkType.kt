/*
 * Network kinds produced by NetworkUtils.toNetworkType; TYPE_ALL covers any unrecognised label.
 */
package com.cloud.lib.common.utils.network

enum class NetworkType {
    TYPE_NONE,
    TYPE_2G,
    TYPE_3G,
    TYPE_4G,
    TYPE_5G,
    TYPE_WIFI,
    TYPE_ALL
}
