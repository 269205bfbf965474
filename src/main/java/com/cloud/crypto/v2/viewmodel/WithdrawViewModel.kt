/*
 * Holds the withdraw screen's state as read-only LiveData streams: capital, chosen network,
 * deposit address, a status flag and a result flag. Every setter uses postValue, so it can be
 * called from any thread and observers get the value later on the main thread. If several values
 * are posted before delivery, only the last one reaches observers.
 */
package com.cloud.crypto.v2.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cloud.crypto.model.dto.DepositAddressDto
import com.cloud.wallet.api.dto.CapitalDto
import com.cloud.wallet.api.dto.CapitalNetwork

class WithdrawViewModel {
    private val mutableCapital = MutableLiveData<CapitalDto>()
    val capital: LiveData<CapitalDto> = mutableCapital
    private val mutableNetwork = MutableLiveData<CapitalNetwork>()
    val network: LiveData<CapitalNetwork> = mutableNetwork
    private val mutableDepositAddress = MutableLiveData<DepositAddressDto>()
    val depositAddress: LiveData<DepositAddressDto> = mutableDepositAddress
    private val mutableStatus = MutableLiveData<Boolean>()
    val status: LiveData<Boolean> = mutableStatus
    private val mutableResult = MutableLiveData<Boolean>()
    val result: LiveData<Boolean> = mutableResult

    fun setResult(result: Boolean) {
        mutableResult.postValue(result)
    }

    fun setCapital(capital: CapitalDto) {
        mutableCapital.postValue(capital)
    }

    fun setDepositAddress(address: DepositAddressDto) {
        mutableDepositAddress.postValue(address)
    }

    fun setStatus(status: Boolean) {
        mutableStatus.postValue(status)
    }

    /**
     * Accepts null, which clears the chosen network for observers.
     */
    fun setNetwork(network: CapitalNetwork?) {
        mutableNetwork.postValue(network)
    }
}
