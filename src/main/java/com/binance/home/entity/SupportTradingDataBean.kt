/*
 * Serializable, read-only wrapper around a list of per-symbol trading support entries.
 */
package com.binance.home.entity

import java.io.Serializable

data class SupportTradingDataBean(val list: List<SupportTradingListBean>): Serializable {
   companion object {
        private const val serialVersionUID: Long = -90032176
    }
}
