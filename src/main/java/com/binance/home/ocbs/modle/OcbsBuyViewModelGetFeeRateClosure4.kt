/*
 * On a failed fee-rate request with a text message, zeroes the same fee field or fields that the
 * success path would set, then shows the message with the code as a toast.
 */
package com.binance.home.ocbs.modle

internal class OcbsBuyViewModelGetFeeRateClosure4(
  private val isForBtc: Boolean,
  private val model: OcbsBuyViewModel,
  private val ta: String
) : suspend (Int, String) -> Unit {
  override suspend fun invoke(code: Int, message: String) {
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
