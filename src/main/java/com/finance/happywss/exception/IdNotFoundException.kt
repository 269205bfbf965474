/*
 * Throwable raised when a request id cannot be found.
 */
package com.finance.happywss.exception

class IdNotFoundException(msg: String = "REQUEST_ID NOT FOUND EXCEPTION") : Throwable(msg)
