/*
 * Holds the state of a crypto withdrawal screen: each item is a MutableLiveData field paired with
 * a read-only LiveData view that simply returns it. Setters publish new values with postValue, so
 * observers receive them later on the main thread, not within the setter call. The withdrawal
 * parameters are the exception: they sit in a plain field that callers write and read
 * synchronously.
 */
package com.cloud.crypto.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cloud.crypto.model.data.CryptoWithdrawRequest
import com.cloud.crypto.model.dto.WithdrawLimitDto
import com.cloud.twofa.api.model.verify.response.AuthenticatorConfigResponse
import com.cloud.wallet.api.dto.CapitalDto
import com.cloud.wallet.api.dto.CapitalNetwork
import com.cloud.wallet.api.dto.SpotAsset

import kotlin.Pair as Pair2

class WithdrawViewModel {

    //是否可用
    val enabledData = MutableLiveData<Boolean>()
    /**
     * Nothing in this class writes enabledData, so this view changes only when outside code sets
     * the public mutable field.
     */
    val enabled: LiveData<Boolean> get() = enabledData

    //币对信息
    val capitalData = MutableLiveData<CapitalDto>()
    val capital: LiveData<CapitalDto> get() = capitalData

    //主链信息
    val capitalNetworkData = MutableLiveData<CapitalNetwork>()
    val capitalNetwork: LiveData<CapitalNetwork> get() = capitalNetworkData

    //提币限制
    val withdrawLimitData = MutableLiveData<WithdrawLimitDto>()
    val withdrawLimit: LiveData<WithdrawLimitDto> get() = withdrawLimitData

    //现货
    val spotAssetData = MutableLiveData<SpotAsset>()
    val spotAsset: LiveData<SpotAsset> get() = spotAssetData

    //操作结果
    val operationResultData = MutableLiveData<Boolean>()
    val operationResult: LiveData<Boolean> get() = operationResultData

    //认证方式
    val authenticatorMethodData = MutableLiveData<Pair2<AuthenticatorConfigResponse,String>>()
    val authenticatorMethod: LiveData<Pair2<AuthenticatorConfigResponse,String>> get() = authenticatorMethodData

    //提币请求
    val withdrawRequestData = MutableLiveData<CryptoWithdrawRequest>()
    val withdrawRequest: LiveData<CryptoWithdrawRequest> get() = withdrawRequestData

    //取消原因
    val rejectReasonData = MutableLiveData<Pair2<Int, String>>()
    val rejectReason: LiveData<Pair2<Int, String>> get() = rejectReasonData

    //提币参数
    private var withdrawParams: WithdrawParams? = null

    /**
     * 设置可用币数据
     */
    fun setSpotAsset(asset: SpotAsset) {
        // postValue may be called from any thread. If several values are posted before the main
        // thread dispatches, observers receive only the last one.
        spotAssetData.postValue(asset)
    }

    /**
     * 设置币对信息
     */
    fun setCapital(capital: CapitalDto) {
        // Reading capitalData.value right after this call can still return the previous value,
        // because the post is applied asynchronously.
        capitalData.postValue(capital)
    }

    /**
     * 设置主链信息
     */
    fun setCapitalNetwork(network: CapitalNetwork) {
        capitalNetworkData.postValue(network)
    }

    /**
     * 设置操作结果
     */
    fun setOperationResult(result: Boolean) {
        operationResultData.postValue(result)
    }

    /**
     * 设置认证方式
     */
    fun setAuthenticatorMethod(method: Pair2<AuthenticatorConfigResponse,String>) {
        authenticatorMethodData.postValue(method)
    }

    /**
     * 设置限制数据
     */
    fun setWithdrawLimit(limit: WithdrawLimitDto) {
        withdrawLimitData.postValue(limit)
    }

    /**
     * 设置参数
     */
    fun setWithdrawParams(params: WithdrawParams?) {
        // Unlike the LiveData setters, this assignment takes effect immediately and notifies no
        // one. Passing null clears any stored parameters.
        this.withdrawParams = params
    }

    /**
     * 设置取消原因
     */
    fun setRejectReason(reject: Pair2<Int, String>) {
        rejectReasonData.postValue(reject)
    }

    /**
     * 设置提币请求数据
     */
    fun setWithdrawRequest(result: CryptoWithdrawRequest?) {
        // A null request is accepted and posted, so observers of withdrawRequest must handle null.
        withdrawRequestData.postValue(result)
    }

    /**
     * 获取参数
     */
    fun getWithdrawParams() = withdrawParams

    /**
     * 提币参数
     */
    data class WithdrawParams(
        private val network: CapitalNetwork,
        private val address: String,
        private val amount: String,
        private val isOpenMemo: Boolean,
        private val memo: String
    ) {
        //主链信息
        fun getNetwork() = network

        //提币地址
        fun getAddress() = address

        //提币数量
        fun getAmount() = amount

        //是否开启备注
        fun isOpenMemo() = isOpenMemo

        //备注
        fun getMemo() = memo
    }
}
