/*
 * Immutable wrapper holding the non-null list of CommonTip entries.
 */
package binance.app.constants.data

data class CommonTipList(
        val list:List<CommonTip>
)
