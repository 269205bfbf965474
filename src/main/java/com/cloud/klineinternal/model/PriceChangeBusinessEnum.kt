/*
 * Maps each price-change business category to the string sent for it.
 */
package com.cloud.klineinternal.model

enum class PriceChangeBusinessEnum(val businessType: String) {
    CM("futures_cm"),

    UM("futures_um"),

    Spot("spot")
}
