/*
 * On a failed fee-rate request with an integer message, zeroes the same fee field or fields that
 * the success path would set, then shows the message with the code as a toast.
 */
package com.binance.home.ocbs.modle

internal class OcbsBuyViewModelGetFeeRateClosure3(
  private val isForBtc: Boolean,
  private val model: OcbsBuyViewModel,
  private val ta: String
) : suspend (Int, Int) -> Unit {
  override suspend fun invoke(code: Int, message: Int) {
    if (isForBtc) {
      model.feePriceToBTC = 0.0
    } else {
      model.feePrice = 0.0
      if (ta == "BTC") {
        model.feePriceToBTC = 0.0
      }
    }
    model.showToast(message, code)
  }
}
