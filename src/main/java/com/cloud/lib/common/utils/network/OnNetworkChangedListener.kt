/*
 * Callbacks from NetworkChangedReceiver, sent only when the type changes: onDisconnected for
 * TYPE_NONE, onConnected with any other type.
 */
package com.cloud.lib.common.utils.network

interface OnNetworkChangedListener {


    fun onDisconnected()

    fun onConnected(networkType: NetworkType)

}
