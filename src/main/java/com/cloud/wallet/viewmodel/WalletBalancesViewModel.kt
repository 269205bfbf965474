/*
 * Loads wallet staking balances, KYC state, deposit request count and average buy prices, and
 * turns the results into observable values and error events. fetchStakingData runs the flexible
 * and locked requests concurrently, stores successful responses through the cache helpers, and
 * answers from that cache. Failed staking requests emit an error toast and yield null.
 */
package com.cloud.wallet.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.datacenter.kyc.dto.KycStep
import com.cloud.lib.datacenter.kyc.dto.NewUserKycFeaturesDto
import com.cloud.lib.http.response.HttpError
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.wallet.api.WalletRequest
import com.cloud.wallet.api.dto.DepositRequestInfo
import com.cloud.wallet.api.dto.FlexibleResponse
import com.cloud.wallet.api.dto.LockedListResponse
import com.cloud.wallet.api.dto.pnl.PnlAvgDto
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.ConcurrentHashMap

class WalletBalancesViewModel : BaseViewModel() {

    /**
     * This is a getter, so every access builds a new WalletRequest, and the two fetch methods
     * never share an instance.
     */
    private val flexibleRequest get() = WalletRequest()

    private suspend fun fetchStakingData(useCache: Boolean = false): Pair<FlexibleResponse?, LockedListResponse?> = coroutineScope {
        if (useCache) {
            val cachedFlexible = getFlexibleCache()
            val cachedLocked = getLockedCache()
            // Either cached value is enough to skip the network, so the other half of the pair may
            // still be null.
            if (cachedFlexible != null || cachedLocked != null) {
                return@coroutineScope Pair(getFlexibleCache(), getLockedCache())
            }
        }
        // Both requests start before either await, so they run in parallel inside this scope.
        val flexibleDeferred = async { fetchFlexibleData() }
        val lockedDeferred = async { fetchLockedData() }
        val flexibleResult = flexibleDeferred.await()
        val lockedResult = lockedDeferred.await()
        flexibleResult?.let { cacheFlexible(it) }
        lockedResult?.let { cacheLocked(it) }
        // Reads back from the cache rather than the fresh results, so a failed request yields the
        // last cached response if one exists.
        return@coroutineScope Pair(getFlexibleCache(), getLockedCache())
    }

    private suspend fun fetchFlexibleData(): FlexibleResponse? {
        val result = flexibleRequest.getFlexibleStakingInfo()
        return if (result.isSuccess()) {
            (result as ResponseHolder.Success<FlexibleResponse>).data
        } else {
            // On failure a toast event is emitted and null is returned, which fetchStakingData
            // treats as nothing to cache.
            result.onFailure { code, message ->
                onFlexibleError(code, message)
            }
            null
        }
    }

    private suspend fun fetchLockedData(): LockedListResponse? {
        val result = flexibleRequest.getLockedStakingInfo()
        return if (result.isSuccess()) {
            (result as ResponseHolder.Success<LockedListResponse>).data
        } else {
            result.onFailure { code, message ->
                onLockedError(code, message)
            }
            null
        }
    }

    private fun onFlexibleError(code: Int, message: String?) {
        emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(code, message ?: ""))
    }

    private fun onLockedError(code: Int, message: String?) {
        emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(code, message ?: ""))
    }

    private fun onKycFailure(error: HttpError) {
        immutableKycFlow.value = false
        immutableKycAllowed.value = false
    }

    private fun onKycError(code: Int, message: String?) {
        immutableKycFlow.value = false
        immutableKycAllowed.value = false
    }

    private fun onKycLoaded(result: NewUserKycFeaturesDto?) {
        if (result != null) {
            immutableCurrentStep.value = result.currentStep
            immutableKycFlow.value = result.newKycFlow && result.bankVerified != 1
            // Example: newKycFlow true with bankVerified 0 gives flow true and allowed false,
            // while newKycFlow false at a step other than ALL_COMPLETED gives flow false and
            // allowed true.
            immutableKycAllowed.value =
                !(result.newKycFlow || result.currentStep == KycStep.ALL_COMPLETED)
        } else {
            immutableKycFlow.value = false
            immutableKycAllowed.value = false
        }
    }

    private fun onDepositRequestError(code: Int, message: String?) {
        depositCount.postValue(0)
    }

    private fun onDepositRequest(result: DepositRequestInfo?) {
        // A missing result or count posts 0, the same value as the error path.
        depositCount.postValue(result?.count ?: 0)
    }

    // Replaces the token -> average buy price cache with the entries that carry a price
    private fun applyAvgPrices(avgTokens: List<PnlAvgDto>?) {
        // The map is cleared first, so a null list leaves it empty. A null token is stored under
        // an empty-string key, and a repeated token keeps its last price.
        avgPriceMap.clear()
        val priceMap = if (avgTokens != null) {
            avgTokens
                .filter { !it.avgBuyPrice.isNullOrEmpty() }
                .associate { (it.token ?: "") to it.avgBuyPrice.toString() }
        } else {
            emptyMap()
        }
        avgPriceMap.putAll(ConcurrentHashMap(priceMap))
    }
}
