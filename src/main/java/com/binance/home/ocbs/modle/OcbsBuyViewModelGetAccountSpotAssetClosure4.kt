/*
 * Reports a failed spot-asset request by showing its text message with the code as a toast.
 */
package com.binance.home.ocbs.modle

internal class OcbsBuyViewModelGetAccountSpotAssetClosure4(
  private val model: OcbsBuyViewModel
) : suspend (Int, String) -> Unit {
  override suspend fun invoke(code: Int, message: String) {
    model.apply {
      showToast(message, code)
    }
  }
}
