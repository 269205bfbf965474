/*
 * Carries a failure and a toast icon resource id, defaulting to 0.
 */
package com.binance.hybrid.videochat.network

data class ErrorInfo(
    val throwable: Throwable,
    val toastLeftIconResId: Int = 0
)
