/*
 * Pairs a test that picks which ErrorInfo to accept with the handler for it.
 */
package com.binance.hybrid.videochat.network

interface ErrorHandleInterceptor {
    fun isNeedToHandle(errorInfo: ErrorInfo): Boolean
    fun handle(errorInfo: ErrorInfo)
}
