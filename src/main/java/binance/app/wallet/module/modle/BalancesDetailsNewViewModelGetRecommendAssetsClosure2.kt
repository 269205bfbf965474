/*
 * Gson type token whose subclassing captures TradingPairsListBean as a runtime Type.
 */
package binance.app.wallet.module.modle

import binance.app.wallet.module.TradingPairsListBean
import com.google.gson.reflect.TypeToken

class BalancesDetailsNewViewModelGetRecommendAssetsClosure2 : TypeToken<TradingPairsListBean>() {
}
