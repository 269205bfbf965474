/*
 * Holds the deposit screen's observable state: each private MutableLiveData is exposed as a
 * read-only LiveData view, and callers change it only through the set methods. Because postValue
 * hands the value to the main thread later, observers see it only after that dispatch, and several
 * posts made before it runs collapse into the last one.
 */
package com.cloud.crypto.v2.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cloud.crypto.model.data.CryptoWithdrawRequest
import com.cloud.crypto.model.dto.WithdrawLimitDto
import com.cloud.twofa.api.model.verify.response.AuthenticatorConfigResponse
import com.cloud.wallet.api.dto.CapitalDto
import com.cloud.wallet.api.dto.CapitalNetwork
import com.cloud.wallet.api.dto.SpotAsset

/**
 * [CryptoDepositV2ViewModel] 使用的 `LiveData` 欄位集合；所有寫入皆經 `postValue`。
 */
class CryptoDepositLiveStore {

    private val _capitalDto = MutableLiveData<CapitalDto>()
    val capitalDto: LiveData<CapitalDto> = _capitalDto

    private val _capitalNetwork = MutableLiveData<CapitalNetwork>()
    val capitalNetwork: LiveData<CapitalNetwork> = _capitalNetwork

    private val _withdrawLimitDto = MutableLiveData<WithdrawLimitDto>()
    val withdrawLimit: LiveData<WithdrawLimitDto> = _withdrawLimitDto

    private val _spotAsset = MutableLiveData<SpotAsset>()
    val spotAsset: LiveData<SpotAsset> = _spotAsset

    /**
     * Pairs the authenticator config with the withdrawal inputs it belongs to, so one observer
     * receives both together.
     */
    private val _authMethod = MutableLiveData<Pair<AuthenticatorConfigResponse, WithdrawParams>>()
    val authMethod: LiveData<Pair<AuthenticatorConfigResponse, WithdrawParams>> = _authMethod

    /**
     * Nullable, so setWithdrawRequestData(null) reaches observers as a null value they must
     * handle.
     */
    private val _withdrawRequestData = MutableLiveData<CryptoWithdrawRequest?>()
    val withdrawRequestData: LiveData<CryptoWithdrawRequest?> = _withdrawRequestData

    private val _pwdVerify = MutableLiveData<Pair<Boolean, WithdrawParams>>()
    val pwdVerify: LiveData<Pair<Boolean, WithdrawParams>> = _pwdVerify

    fun setSpotAsset(asset: SpotAsset) { _spotAsset.postValue(asset) }
    fun setCapitalDto(c: CapitalDto) { _capitalDto.postValue(c) }
    fun setCapitalNetwork(network: CapitalNetwork) { _capitalNetwork.postValue(network) }
    fun setResult(result: Pair<Boolean, WithdrawParams>) { _pwdVerify.postValue(result) }
    fun setAuthMethod(method: Pair<AuthenticatorConfigResponse, WithdrawParams>) { _authMethod.postValue(method) }
    fun setWithdrawLimitDto(limit: WithdrawLimitDto) { _withdrawLimitDto.postValue(limit) }
    fun setWithdrawRequestData(value: CryptoWithdrawRequest?) { _withdrawRequestData.postValue(value) }

    /**
     * Withdrawal inputs carried alongside the auth and password results; amount and address stay
     * unparsed strings.
     */
    data class WithdrawParams(
        val network: CapitalNetwork,
        val amount: String,
        val address: String,
        val isOpenMemo: Boolean,
        val memo: String
    )
}
