/*
 * Converts a coin amount into a display string in a chosen currency. The amount is multiplied by a
 * coin-to-USD rate and by the currency's rate from a map. It is then formatted with a chosen
 * scale, an optional thousands divider and an optional symbol. Both public entry points lead into
 * the private overload, which does the lookup, picks the scale and chooses the layout. A failed
 * input check or any exception yields a placeholder string instead of a number.
 */
package com.cloud.lib.common.utils

import android.content.Context
import com.cloud.lib.common.R
import com.cloud.lib.common.utils.bignumber.NumberParser
import kotlin.math.absoluteValue

 object CurrencyUtils{
  /**
   * Replaces a null formatScale with 8 and forwards. The seventh argument is then an Int, so the
   * call binds to the private overload rather than to this function.
   */
  fun renderCurrencyDisplay(
    context: Context,
    currency: String,
    price: String,//coin
    coin2UsdRate: String,
    currencyList: HashMap<String, Double>,
    symbols: HashMap<String, String>,
    needSymbol: Boolean = true,
    needDivider: Boolean = false,
    symbolAfter: Boolean = false,
    stripTrailingZeros: Boolean = false,
    formatScale: Int? = null,
    moreThanOneFormatScale: Int? = null,
  ): String {
    return renderCurrencyDisplay(
      context,
      currency,
      price,
      coin2UsdRate,
      currencyList,
      symbols,
      formatScale ?: 8,
      needSymbol,
      needDivider,
      symbolAfter,
      stripTrailingZeros,
      moreThanOneFormatScale,
    )
  }

  /**
   * Renders with the thousands divider always on and symbolAfter off, or returns an empty string
   * when the rate map is empty. Its seventh argument is a Boolean, so the call binds to the public
   * overload, which applies the default scale of 8.
   */
  fun renderCurrencyTextWithDividerScale(
    context: Context,
    currency: String,
    price: String,
    coin2UsdRate: String,
    currencyData: CurrencyRate,
    needSymbol: Boolean = true,
    stripTrailingZeros: Boolean = false,
    formatScale: Int? = null,
    moreThanOneFormatScale: Int? = null,
  ): String {
    return if (currencyData.rates.isNotEmpty()) {
     renderCurrencyDisplay(
        context,
        currency,
        price,
        coin2UsdRate,
        currencyData.rates,
        currencyData.symbols,
        needSymbol,
        true,
        false,
        stripTrailingZeros,
        formatScale,
        moreThanOneFormatScale
      )
    } else {
      ""
    }
  }

 private fun renderCurrencyDisplay(
  context: Context,
  currency: String,
  price: String,//coin
  coin2UsdRate: String,
  currencyList: HashMap<String, Double>,
  symbols: HashMap<String, String>,
  formatScale: Int,
  needSymbol: Boolean = true,
  needDivider: Boolean = false,
  symbolAfter: Boolean = false,
  stripTrailingZeros: Boolean = false,
  moreThanOneFormatScale: Int? = null,
): String {
  // Starts as the placeholder text. It stays the result when an input check fails or a later step
  // throws, because it is overwritten only with a finished formatted string.
  var disText = ""
  try {
    disText = context.applicationContext.resources.getString(
      R.string.common_placeholder
    )
  } catch (e: Exception) {
    disText = "--"
  }
  try {
    // Both the coin rate and the currency code must be non-empty, and the code must have both a
    // rate and a symbol; otherwise the placeholder is returned.
    if (coin2UsdRate.isNotEmpty() && currency.isNotEmpty()) {
      if (currencyList.containsKey(currency) && symbols.containsKey(currency)) {
        val rate = currencyList[currency]//兑Usd汇率
        val symbol = symbols[currency]//符号
        val parser = NumberParser
        // Amount in the target currency is rate × coin2UsdRate × price. For example, 7.0 × 0.5 × 2
        // gives 7.0.
        val resultD = parser.parseDouble(rate?.toString()) * parser.parseDouble(coin2UsdRate) * parser.parseDouble(price)
        // Values of at least 1 use moreThanOneFormatScale, or 2 when that is null; smaller values
        // use formatScale. So 7.0 gets 2 digits, while 0.35 gets formatScale.
        var scale = if (resultD >= 1.0) moreThanOneFormatScale ?: 2 else formatScale

        when {
          // For USD without symbolAfter, the map rate is left out and coin2UsdRate × price is
          // formatted. The scale was still picked from resultD, which includes the rate.
          !symbolAfter && currency == USD -> {
            return if (needSymbol) {
              // The dollar format takes the number as its first argument; the literal fallback is
              // used if the resource lookup throws.
              val symbolFormat = try {
                context.resources.getString(R.string.common_format_dollar)
              } catch (e: Exception) {
                "\$%1\$s"
              }
              if (!needDivider) {
                String.format(
                  symbolFormat,
                  FormatUtils.formatHalfUp(
                    (parser.parseDouble(coin2UsdRate) * parser.parseDouble(price))
                      .toString(), scale, stripTrailingZeros = stripTrailingZeros
                  )
                )
              } else {
                String.format(
                  symbolFormat,
                  FormatUtils.formatWithDivider(
                    (parser.parseDouble(coin2UsdRate) * parser.parseDouble(price))
                      .toString(), scale, stripTrailingZeros = stripTrailingZeros
                  )
                )
              }
            } else {
              if (needDivider) {
                FormatUtils.formatWithDivider(
                  (parser.parseDouble(coin2UsdRate) * parser.parseDouble(price))
                    .toString(), scale, stripTrailingZeros = stripTrailingZeros
                )
              } else {
                FormatUtils.formatHalfUp(
                  (parser.parseDouble(coin2UsdRate) * parser.parseDouble(price))
                    .toString(), scale, stripTrailingZeros = stripTrailingZeros
                )
              }
            }
          }

          // Covers other currencies, and USD with symbolAfter, showing the converted value with
          // the mapped symbol.
          needSymbol -> {
            if (needDivider) {
              // In symbolAfter mode a sign comes first, then the symbol, then the absolute value.
              // For example, -3.2 renders as minus, symbol, then 3.2 formatted; zero gets no sign.
              disText = if (symbolAfter) {
                if (resultD > 0) {
                  "+$symbol" + FormatUtils.formatWithDivider(
                    resultD.absoluteValue.toString(), scale, stripTrailingZeros = stripTrailingZeros
                  )
                } else if (resultD < 0) {
                  "-$symbol" + FormatUtils.formatWithDivider(
                    resultD.absoluteValue.toString(), scale, stripTrailingZeros = stripTrailingZeros
                  )
                } else {
                  "$symbol" + FormatUtils.formatWithDivider(
                    resultD.toString(), scale, stripTrailingZeros = stripTrailingZeros
                  )
                }
              } else {
                // Symbols longer than two characters are set off from the number by a space;
                // shorter ones touch it.
                if ((symbol?.length ?: 0) > 2) {
                  "$symbol " + FormatUtils.formatWithDivider(
                    resultD.toString(), scale, stripTrailingZeros = stripTrailingZeros
                  )
                } else {
                  "$symbol" + FormatUtils.formatWithDivider(
                    resultD.toString(), scale, stripTrailingZeros = stripTrailingZeros
                  )
                }
              }
            } else {
              // Same layouts as the divider branch, formatted with formatHalfUp instead.
              disText = if (symbolAfter) {
                if (resultD > 0) {
                  "+$symbol" + FormatUtils.formatHalfUp(
                    resultD.absoluteValue.toString(),
                    scale, stripTrailingZeros = stripTrailingZeros
                  )
                } else if (resultD < 0) {
                  "-$symbol" + FormatUtils.formatHalfUp(
                    resultD.absoluteValue.toString(),
                    scale, stripTrailingZeros = stripTrailingZeros
                  )
                } else {
                  "$symbol" + FormatUtils.formatHalfUp(
                    resultD.toString(), scale, stripTrailingZeros = stripTrailingZeros
                  )
                }
              } else {
                if ((symbol?.length ?: 0) > 2) {
                  "$symbol " + FormatUtils.formatHalfUp(
                    resultD.toString(), scale, stripTrailingZeros = stripTrailingZeros
                  )
                } else {
                  "$symbol" + FormatUtils.formatHalfUp(
                    resultD.toString(), scale, stripTrailingZeros = stripTrailingZeros
                  )
                }
              }
            }
          }

          else -> {
            // Without a symbol, only the converted number is returned.
            if (needDivider) {
              disText = FormatUtils.formatWithDivider(
                resultD.toString(), scale, stripTrailingZeros = stripTrailingZeros
              )
            } else {
              disText = FormatUtils.formatHalfUp(
                resultD.toString(), scale, stripTrailingZeros = stripTrailingZeros
              )
            }
          }
        }
      }
    }
  } catch (e: Exception) {
  }

  // Every branch except the USD one, which returns directly, reaches this line.
  return disText
}
}
