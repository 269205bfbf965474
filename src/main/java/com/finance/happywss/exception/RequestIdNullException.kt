/*
 * Throwable signalling that a null request was supplied.
 */
package com.finance.happywss.exception

class RequestIdNullException(msg: String = "Request is not allow to null") : Throwable(msg)
