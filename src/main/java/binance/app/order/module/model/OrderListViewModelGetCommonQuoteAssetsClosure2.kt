/*
 * Gson TypeToken subclass that captures QuoteAssetsList so its full type can be read at runtime.
 */
package binance.app.order.module.model

import binance.app.order.module.QuoteAssetsList
import com.google.gson.reflect.TypeToken

class OrderListViewModelGetCommonQuoteAssetsClosure2() : TypeToken<QuoteAssetsList>() {

}
