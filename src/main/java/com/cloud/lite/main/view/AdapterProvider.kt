/*
 * Builds a new TradePairAdapter on every call; instances are never reused.
 */
package com.cloud.lite.main.view

import com.cloud.lite.main.adapter.TradePairAdapter

object AdapterProvider : () -> TradePairAdapter {
    override fun invoke(): TradePairAdapter {
        return TradePairAdapter()
    }
}
