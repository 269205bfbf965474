/*
 * Optional asset and symbol lists on a tip; either is null when absent.
 */
package binance.app.constants.data

data class CommonTipExtras(
    val asset: List<String>? = null,
    val symbol: List<String>? = null
)
