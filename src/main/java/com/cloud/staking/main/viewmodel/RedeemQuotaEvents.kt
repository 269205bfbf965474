/*
 * Holds two LiveData channels for a redemption flow, a quota response and a boolean result. Any
 * thread may post, and observers see read-only views.
 */
package com.cloud.staking.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cloud.staking.main.model.response.FlexibleRedeemQuotaResponse

class RedeemQuotaEvents {
    private val quota: MutableLiveData<FlexibleRedeemQuotaResponse> = MutableLiveData()
    fun getQuota(): LiveData<FlexibleRedeemQuotaResponse> {
        return quota
    }
    fun postQuota(quota: FlexibleRedeemQuotaResponse) {
        // postValue delivers on the main thread, and if several posts land before it runs, only
        // the last one reaches observers.
        this.quota.postValue(quota)
    }
    private val result: MutableLiveData<Boolean> = MutableLiveData()
    fun getResult(): LiveData<Boolean> {
        return result
    }
    fun postResult(result: Boolean) {
        this.result.postValue(result)
    }
}
