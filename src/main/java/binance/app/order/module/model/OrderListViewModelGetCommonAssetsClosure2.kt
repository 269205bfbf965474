/*
 * Gson TypeToken subclass that captures AssetsList so its full type can be read at runtime.
 */
package binance.app.order.module.model

import binance.app.order.module.AssetsList
import com.google.gson.reflect.TypeToken

class OrderListViewModelGetCommonAssetsClosure2() : TypeToken<AssetsList>() {

}
