/*
 * Reacts to a purchase result: it logs a subscribe tracking event, then hands a non-null response
 * to the product view model.
 */
package com.cloud.staking.main.viewmodel

import com.cloud.lib.common.monitor.sensors.event.FeatureTrackEvent
import com.cloud.staking.main.model.response.ProductDetail
import com.cloud.staking.main.model.response.PurchaseResponse

class PurchaseResponseHandler(
  private val detail: ProductDetail,
  private val viewModel: StakingSubscribeViewModel,
  private val amount: String,
  private val autoSubscribe: Boolean,
) : suspend (PurchaseResponse?) -> Unit {
  override suspend fun invoke(response: PurchaseResponse?) {
    val cachedType = detail.productType
    val assetId = viewModel.productViewModel.product.value?.asset ?: ""
    FeatureTrackEvent.trackStakingSubscribe(
      cachedType, assetId, amount, autoSubscribe
    )

    // The event is tracked even when the response is null, and then the stored purchase is left
    // unchanged.
    if (response != null) {
      viewModel.productViewModel.setPurchase(response)
    }
  }
}
