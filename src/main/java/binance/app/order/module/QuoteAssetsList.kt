package binance.app.order.module

import androidx.annotation.Keep

/**
 * The quote assets of v1/common/quote-assets, as the older order lists' filter reads them.
 */
@Keep
class QuoteAssetsList(
    var list: MutableList<String>
)
