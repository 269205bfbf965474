/*
 * Callbacks for the three socket stages: connecting, connected and disconnected.
 */
package com.binance.common.library.listener

interface OnSocketStatusListener {

    /** socket开始连接 */
    fun onSocketConnection()

    /** socket已连接 */
    fun onSocketConnected()

    /** socket已断开 */
    fun onSocketDisconnected()
}
