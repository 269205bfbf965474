/*
 * Reports a failed fiat-list request by showing its integer message with the code as a toast.
 */
package com.binance.home.ocbs.modle

internal class OcbsBuyViewModelGetFiatListClosure3(
  private val model: OcbsBuyViewModel
) : suspend (Int, Int) -> Unit {
  override suspend fun invoke(code: Int, message: Int) {
    model.apply {
      showToast(message, code)
    }
  }
}
