/*
 * Holds a pair of name and asset strings, and @Keep preserves it through code shrinking.
 */
package binance.app.order.module

import androidx.annotation.Keep

@Keep
class Assets(
    var name: String,
    var asset: String
)
