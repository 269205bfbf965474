/*
 * Gson type token giving the generic QuoteAssetsList type for parsing.
 */
package binance.app.order.module.newui.model

import binance.app.order.module.QuoteAssetsList
import com.google.gson.reflect.TypeToken

class OrderListNewViewModelGetCommonQuoteAssetsClosure2 : TypeToken<QuoteAssetsList>()
