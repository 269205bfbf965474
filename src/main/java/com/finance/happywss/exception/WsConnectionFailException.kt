/*
 * Throwable signalling that the websocket still failed to connect after retrying.
 */
package com.finance.happywss.exception

class WsConnectionFailException(msg:String = "WEBSOCKET CONNECT FAIL AFTER RETRY"):Throwable (msg)
