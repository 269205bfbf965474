/*
 * Gson type token giving the generic AssetsList type for parsing.
 */
package binance.app.order.module.newui.model

import binance.app.order.module.AssetsList
import com.google.gson.reflect.TypeToken

class OrderListNewViewModelGetCommonAssetsClosure2 : TypeToken<AssetsList>()
