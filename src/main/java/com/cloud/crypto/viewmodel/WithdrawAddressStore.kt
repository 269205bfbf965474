/*
 * Holds the withdraw address list in a plain list and the selected address in LiveData, so only
 * the selection can be observed.
 */
package com.cloud.crypto.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cloud.crypto.model.dto.WithdrawAddress

class WithdrawAddressStore {
    private val addresses: MutableList<WithdrawAddress> = ArrayList()
    private val selectedAddress = MutableLiveData<WithdrawAddress>()

    // 获取地址列表
    fun getAddresses(): List<WithdrawAddress> {
        // Returns the backing list itself, not a copy, so a caller holding it sees later
        // replacements.
        return addresses
    }

    // 设置地址列表
    fun setAddressList(list: List<WithdrawAddress>) {
        addresses.clear()
        addresses.addAll(list)
    }

    // 设置当前选中的地址
    fun setSelectedAddress(address: WithdrawAddress) {
        // postValue applies later on the main thread and can be called from any thread; several
        // quick posts may leave observers seeing only the last one.
        selectedAddress.postValue(address)
    }

    // 获取当前选中的地址
    fun getSelectedAddressData(): LiveData<WithdrawAddress> {
        return selectedAddress
    }
}
