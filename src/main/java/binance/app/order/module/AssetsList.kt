/*
 * Wraps a mutable list of Assets, and @Keep preserves it through code shrinking.
 */
package binance.app.order.module

import androidx.annotation.Keep

@Keep
class AssetsList(
    var list: MutableList<Assets>
)
