/*
 * Reports either a success result or an error to the caller.
 */
package com.binance.util.model

interface ICallback<T> {
    fun success(result: T)
    fun error(e: Throwable)
}
