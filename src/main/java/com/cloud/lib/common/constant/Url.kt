/*
 * Holds one relative request path, api/v3/ping, without a leading slash.
 */
package com.cloud.lib.common.constant

object Url {

    const val NETWORK_PROBE_PING = "api/v3/ping"
}
