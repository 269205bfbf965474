/*
 * Describes one selectable asset with its logo, string limits and precision, plus optional nested
 * assets.
 */
package com.binance.home.ocbs.data

import java.util.ArrayList

class OcbsFiat(
    val id: Int,
    val asset: String,
    val logoUrl: String,
    val dailyMaxLimit: String,
    val perTimeMaxLimit: String,
    val perTimeMinLimit: String,
    val precision: Int,
    var subSelector: ArrayList<OcbsFiat>?,
)
