/*
 * Throwable for an API error reported by the server.
 */
package com.finance.happywss.exception

class ApiServiceException(msg: String = "API SERVICE ERROR FROM SERVER,MORE DETAIL FROM WsRespError") :
    Throwable(msg)
