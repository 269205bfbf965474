/*
 * Holds address-screen state in private MutableLiveData fields behind read-only LiveData views, so
 * observers can read and only the setters write. Every setter uses postValue, so it can be called
 * from any thread, and observers get the value later on the main thread. If several values are
 * posted before that delivery runs, only the last one arrives. The class does not extend
 * ViewModel, so it has no lifecycle clearing of its own.
 */
package com.cloud.account.security.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cloud.account.api.dto.CapitalDetail
import com.cloud.account.api.dto.WithdrawAddressDetailItem

class AddressViewModel {
    private val capitalDetailsData = MutableLiveData<List<CapitalDetail>>()

    private val withdrawAddressesData = MutableLiveData<List<WithdrawAddressDetailItem>>()

    private val loadingData = MutableLiveData<Boolean>()

    private val deleteResultData = MutableLiveData<Boolean>()

    private val saveResultData = MutableLiveData<Boolean>()

    private val selectedIdsData = MutableLiveData<List<Int>>()

    private val pendingIdsData = MutableLiveData<List<Int>>()

    private val removedIdsData = MutableLiveData<List<Int>>()

    val selectedIds: LiveData<List<Int>> = selectedIdsData

    val saveResult: LiveData<Boolean> = saveResultData

    val removedIds: LiveData<List<Int>> = removedIdsData

    val deleteResult: LiveData<Boolean> = deleteResultData

    val pendingIds: LiveData<List<Int>> = pendingIdsData

    val loading: LiveData<Boolean> = loadingData

    private val capitalDetails: LiveData<List<CapitalDetail>> = capitalDetailsData

    val withdrawAddresses: LiveData<List<WithdrawAddressDetailItem>> = withdrawAddressesData

    /**
     * The list is posted by reference, so later changes to a mutable list passed here are visible
     * to observers.
     */
    fun setSelectedIds(ids: List<Int>) { selectedIdsData.postValue(ids) }

    fun setSaveResult(result: Boolean) { saveResultData.postValue(result) }

    fun setRemovedIds(ids: List<Int>) { removedIdsData.postValue(ids) }

    fun setDeleteResult(result: Boolean) { deleteResultData.postValue(result) }

    fun setPendingIds(ids: List<Int>) { pendingIdsData.postValue(ids) }

    fun setLoading(status: Boolean) { loadingData.postValue(status) }

    /**
     * Null is posted as is, so observers of withdrawAddresses must handle a null list.
     */
    fun setWithdrawAddresses(list: List<WithdrawAddressDetailItem>?) { withdrawAddressesData.postValue(list) }
}
