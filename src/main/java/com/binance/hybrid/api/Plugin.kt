/*
 * Base plugin contract that converts itself to an optional BaseJSPlugin.
 */
package com.binance.hybrid.api

import com.renleria.android.bridge.BaseJSPlugin

interface Plugin {
    fun toBasePlugin(): BaseJSPlugin?
}
