/*
 * Throwable raised when a private API is called without login.
 */
package com.finance.happywss.exception

class ApiAuthorizationException(
    msg: String = "API AUTHORIZATION EXCEPTION:PRIVATE API NEED TO LOGIN"
) : Throwable(msg)
