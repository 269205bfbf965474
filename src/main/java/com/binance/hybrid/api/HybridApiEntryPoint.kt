/*
 * Resolves the HybridApiService implementation through ServiceLocator, using HybridApiEntryPoint
 * as the lookup key, and lets callers get it from any Context.
 */
package com.binance.hybrid.api

import android.content.Context
import android.widget.Toast
import locator.ServiceLocator

interface HybridApiEntryPoint {
    fun hybridApiService(): HybridApiService
}

/**
 * If the lookup throws, shows a short toast and returns null, so callers must handle a missing
 * service.
 */
fun Context.hybridApiService(): HybridApiService? {
    val hybridApiEntryPoint = try {
        ServiceLocator.get(this, HybridApiEntryPoint::class.java)
    } catch (e: IllegalStateException) {
        Toast.makeText(
            this,
            "IllegalStateException:The implementation of ${HybridApiEntryPoint::class.qualifiedName} cannot be found",
            Toast.LENGTH_SHORT
        ).show()
        null
    } catch (e: Throwable) {
        Toast.makeText(
            this,
            "Throwable:The implementation of ${HybridApiEntryPoint::class.qualifiedName} cannot be found",
            Toast.LENGTH_SHORT
        ).show()
        null
    }

    return hybridApiEntryPoint?.hybridApiService()
}
