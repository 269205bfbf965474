/*
 * Reports a failed fiat-list request by showing its text message with the code as a toast.
 */
package com.binance.home.ocbs.modle

internal class OcbsBuyViewModelGetFiatListClosure4(
  private val model: OcbsBuyViewModel
) : suspend (Int, String) -> Unit {
  override suspend fun invoke(code: Int, msg: String) {
    model.showToast(msg, code)
  }
}
