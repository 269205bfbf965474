/*
 * Single-method callback that receives an AquariusNetworkException.
 */
package com.teltevo.exception

interface UnThrowUpExceptionHandler{
    fun onException(exception: AquariusNetworkException)
}
