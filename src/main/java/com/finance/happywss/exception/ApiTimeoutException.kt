/*
 * Throwable for a request that got no response, tagged with a reason string.
 */
package com.finance.happywss.exception

class ApiTimeoutException(
    var msg: String = "API TIMEOUT EXCEPTION:SEND REQUEST WITHOUT RESPONSE",
    var reason:String
) : Throwable(msg){

    /**
     * Reason codes: no reply was received, or the connection failed.
     */
    companion object{
        const val REASON_NO_RESPONSE = "reason_no_response"
        const val REASON_CONNECT_FAIL = "reason_connect_fail"
    }
}
