/*
 * Serializable name and integer pair edited in PeriodAdapter rows.
 */
package com.binance.home.kline.model

import java.io.Serializable

data class PeriodInfo(
    var name: String,
    var value: Int
) : Serializable
