/*
 * Lists the supported fiat currencies, each with its code, display symbol and a paired token name
 * that need not equal the code.
 */
package com.cloud.lib.datacenter.exchangerate

/**
 * 法币类型
 * @property value 法币类型
 * @property symbol 法币符号
 */
enum class Fiat(val value: String, val symbol: String, val token: String) {

    USD(
        value = "USD",
        symbol = "$",
        token = "USDT"
    ),

    TRY(
        value = "TRY",
        symbol = "₺",
        token = "TRY"
    ),

    IDR(
        value = "IDR",
        symbol = "Rp",
        token = "BIDR"
    )
}
