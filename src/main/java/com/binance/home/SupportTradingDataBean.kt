/*
 * Holds a read-only list of per-symbol trading-support entries.
 */
package com.binance.home

import java.io.Serializable

data class SupportTradingDataBean(
    val list: List<SupportTradingListBean>
) : Serializable {
    companion object {
        /**
         * A fixed serialVersionUID stops Java deriving one from the class shape.
         */
        private const val serialVersionUID = -90032176L
    }
}
