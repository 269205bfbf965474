/*
 * Publishes the fetched fiat list to fromAssetList and picks as fromAsset the first entry whose
 * asset matches the trade's quote asset.
 */
package com.binance.home.ocbs.modle

import com.binance.home.ocbs.data.OcbsFiatListDto
import com.x.library.httputils.callback.base.BaseHttpCallback

internal class OcbsBuyViewModelGetFiatListClosure2(
  private val model: OcbsBuyViewModel
) : suspend (OcbsFiatListDto?, BaseHttpCallback.DataType) -> Unit {
  override suspend fun invoke(data: OcbsFiatListDto?, type: BaseHttpCallback.DataType) {
    // A null response leaves both the list and the selection untouched.
    data?.let {
      model.apply {
        fromAssetList.value = data.list
        btcPrecision
        for (fiat in data.list) {
          // Both sides are uppercased, so the match ignores case. If nothing matches, fromAsset
          // keeps its previous value.
          if (fiat.asset.uppercase() == tradeInfo.quoteAsset.uppercase()) {
            fromAsset.value = fiat
            break
          }
        }
      }
    }
  }
}
