/*
 * Mutable holder pairing a stream request with an optional tag and close listener.
 */
package com.finance.happywss.model

import com.finance.happywss.core.interfaces.ICloseListener

class WaitWsStreamParam(
    var request: WsStreamParam? = null,
    var callbackTag: String? = null,
    var callback: ICloseListener<String>? = null
)
