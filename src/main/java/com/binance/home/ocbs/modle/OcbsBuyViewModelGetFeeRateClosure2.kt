/*
 * Stores a fetched fee price on the model. The price string is parsed to a Double and written to
 * feePriceToBTC when isForBtc is set, otherwise to feePrice.
 */
package com.binance.home.ocbs.modle

import com.binance.home.ocbs.data.OcbsFeeRateDto
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.Parse

internal class OcbsBuyViewModelGetFeeRateClosure2(
  private val isForBtc: Boolean,
  private val model: OcbsBuyViewModel,
  private val ta: String
) : suspend (OcbsFeeRateDto?, BaseHttpCallback.DataType) -> Unit {
  override suspend fun invoke(data: OcbsFeeRateDto?, type: BaseHttpCallback.DataType) {
    // A null response leaves both fee fields unchanged.
    data?.let {
      if (isForBtc) {
        model.feePriceToBTC = Parse.getInstance().parseDouble(it.price)
      } else {
        model.feePrice = Parse.getInstance().parseDouble(it.price)
        // When ta is BTC, the same price also serves as the BTC fee price, so both fields receive
        // it.
        if (ta == "BTC") {
          model.feePriceToBTC = Parse.getInstance().parseDouble(it.price)
        }
      }
    }
  }
}
