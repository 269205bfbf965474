package com.finance.skylinef.plugin

import kotlin.collections.firstOrNull
import kotlin.collections.getOrNull

data class Candle(
    var highOfInteger: Long = 0,
    var highOfDecimal: Long = 0,
    var openOfInteger: Long = 0,
    var openOfDecimal: Long = 0,
    var lowOfInteger: Long = 0,
    var lowOfDecimal: Long = 0,
    var closeOfInteger: Long = 0,
    var closeOfDecimal: Long = 0,
    var volume: Double = 0.0,
    var quoteVolume: Double = 0.0,
    var openTime: Long = 0,
    var closeTime: Long = 0
) {
    /**
     * Computed once on first access, so later changes to the part fields do not update these
     * values.
     */
    val high by lazy { priceValue(highOfInteger, highOfDecimal) }
    val open by lazy { priceValue(openOfInteger, openOfDecimal) }
    val low by lazy { priceValue(lowOfInteger, lowOfDecimal) }
    val close by lazy { priceValue(closeOfInteger, closeOfDecimal) }

    companion object {
        /**
         * The decimal part is stored reversed, so reversing it back restores leading zeros: (3,
         * 50) gives "3.05", 3.05.
         */
        fun priceValue(partOfInteger: Long?, partOfDecimal: Long?): Double {
            return "$partOfInteger.${
                partOfDecimal.toString().reversed()
            }".toDoubleOrNull() ?: 0.0
        }

        /**
         * Convert string price to Pair(long,long), representing integer and decimal parts seperately
         * Divide `value` into two parts using "." as delimiter
         * The first part is kept as it is.
         * The second part is stored reversed, so that leading zeros of the decimal part are kept.
         * Missing or unparsable parts become 0.
         */
        fun parseCandlePrice(value: String?): Pair<Long, Long> {
            // "12.0500" gives (12, 5000 reversed to "0050", 50); trailing zeros of the fraction
            // are lost, which the value ignores.
            val split = value?.split(".")
            return Pair(
                split?.firstOrNull()?.toLongOrNull() ?: 0,
                (split?.getOrNull(1) ?: "0").reversed().toLongOrNull() ?: 0
            )
        }
    }
}
