/*
 * A coroutine body that ignores its scope argument and only asks the model to fetch the spot
 * account asset.
 */
package com.binance.home.ocbs.modle

import kotlinx.coroutines.CoroutineScope

internal class OcbsBuyViewModelHandleSelectFromAssetEventA1Closure1x1(
  private val model: OcbsBuyViewModel
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    model.getAccountSpotAsset()
  }
}
