/*
 * Holds a currency code with rate, symbol, content and icon maps; isEmpty is true when the code,
 * rates or symbols is empty.
 */
package com.cloud.lib.common.utils

data class CurrencyRate(
  var currency: String = "",
  var rates: HashMap<String, Double> = HashMap(),
  var symbols: HashMap<String, String> = HashMap(),
  var contents: HashMap<String, String> = HashMap(),
  var icons: HashMap<String, String> = HashMap(),
) {
  fun isEmpty(): Boolean {
    return !(currency.isNotEmpty() && rates.isNotEmpty() && symbols.isNotEmpty())
  }
}
