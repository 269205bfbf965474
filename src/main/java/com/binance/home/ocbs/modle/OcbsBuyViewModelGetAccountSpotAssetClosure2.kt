/*
 * When a spot-asset response carries an Asset, publishes its free balance, formatted to the given
 * precision, plus the asset name as the maximum from-amount, and caches the Asset under that name.
 */
package com.binance.home.ocbs.modle

import com.binance.home.Asset
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.DigitUtils

import java.math.RoundingMode

internal class OcbsBuyViewModelGetAccountSpotAssetClosure2(
  private val model: OcbsBuyViewModel,
  private val precision: Int,
  private val assetName: String
) : suspend (Asset?, BaseHttpCallback.DataType) -> Unit {
  override suspend fun invoke(data: Asset?, type: BaseHttpCallback.DataType) {
    // A null response leaves both the shown maximum and the cache unchanged.
    data?.let {
      model.apply {
        // FLOOR rounds down, so the shown maximum does not exceed the free balance.
        maxFromAmount.value = "${DigitUtils.formatByFractionDigits(
            data.free,
            precision,
            0,
            RoundingMode.FLOOR
        )} $assetName"
        accountAssetCache[assetName] = data
      }
    }
  }
}
