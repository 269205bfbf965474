/*
 * Subclassing Gson's TypeToken records TradingPairsListBean as the type to deserialize.
 */
package binance.app.wallet.module.newui.modle

import binance.app.wallet.module.entity.TradingPairsListBean
import com.google.gson.reflect.TypeToken

class RecommendAssetsTypeToken : TypeToken<TradingPairsListBean>() {}
