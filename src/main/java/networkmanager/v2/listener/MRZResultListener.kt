/*
 * Receives MRZ results parsed by WebSocketManager from mrz_result socket messages.
 */
package networkmanager.v2.listener

import datamanager.v2.model.socket.mrz.MRZResultSocketModel

interface MRZResultListener {
    fun result(mrzResult: MRZResultSocketModel?)
}
