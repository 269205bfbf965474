/*
 * Pairs each currency code with its display symbol and its token; USD maps to USDT.
 */
package com.cloud.lib.common.constant

enum class Currency(val value: String, val symbol: String, val token: String) {
    USD("USD", "$", "USDT"),
    TRY("TRY", "₺", "TRY"),
    IDR("IDR", "Rp", "IDR")
}
