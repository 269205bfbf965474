/*
 * Supplies the websocket registered under "delivery". The !! throws NullPointerException when none
 * is registered.
 */
package com.finance.happywss.utils

import com.finance.happywss.HappyWss
import com.finance.happywss.model.WebSocketWrapper

internal object ExtDeliveryWsClosure : () -> WebSocketWrapper {
    override fun invoke(): WebSocketWrapper =
        HappyWss.instance.getWebSocket("delivery")!!
}
