/*
 * Caches the user's withdraw addresses and publishes asset-filtered views of them through the
 * store. The first fetch loads the full list from the repository, and later fetches only re-filter
 * the cache. A successful delete removes the entry from both the cache and the store's list. Cache
 * changes and filtering lock on the view model's monitor.
 */
package com.cloud.crypto.viewmodel

import com.cloud.crypto.model.dto.WithdrawAddress
import com.cloud.crypto.repository.CryptoRepository
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnIO
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Locale

class WithdrawAddressViewModel : BaseViewModel() {

    val store by lazy { WithdrawAddressStore() }

    private val repository by lazy { CryptoRepository() }

    /**
     * Full unfiltered cache, while the store holds only the current filtered view.
     */
    private val addresses = mutableListOf<WithdrawAddress>()

    // Keeps concurrent list loads from fetching the addresses twice
    private val mutex = Mutex()

    @Synchronized
    fun deleteAddress(address: WithdrawAddress) {
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading(false))
            repository.deleteWithdrawAddress(listOf(address.id)).onSuccess {
                synchronized(this@WithdrawAddressViewModel) {
                    // Removal from both lists relies on WithdrawAddress equality.
                    addresses.remove(address)
                    val list = store.getAddresses().toMutableList()
                    list.remove(address)
                    store.setAddressList(list)
                    store.setSelectedAddress(address)
                }
            }.processError()
            emitEvent(ViewEvent.HideLoading)
        }
    }

    @Synchronized
    fun filterAddressesByAsset(asset: String) {
        if (addresses.isEmpty()) {
            store.setAddressList(emptyList())
            return
        }
        val list = mutableListOf<WithdrawAddress>()
        addresses.forEach {
            // The comparison ignores case under Locale.ROOT, so "btc" matches "BTC" whatever the
            // device locale.
            if (it.asset.uppercase(Locale.ROOT) == asset.uppercase(Locale.ROOT)) {
                list.add(it)
            }
        }
        store.setAddressList(list)
    }

    fun getAddressesByNetwork(network: String): List<WithdrawAddress> {
        // Reads the store's current, possibly asset-filtered list, and matches the network
        // exactly, including case.
        val list = store.getAddresses()
        if (list.isEmpty()) {
            return emptyList()
        }
        val result = mutableListOf<WithdrawAddress>()
        list.forEach {
            if (it.network == network) {
                result.add(it)
            }
        }
        return result
    }

    fun fetchWithdrawAddressList(asset: String? = null) {
        launchOnIO {
            mutex.withLock {
                // A non-empty cache skips the network, and a null asset publishes nothing. An
                // empty server result leaves the cache empty, so the next call fetches again.
                if (addresses.isNotEmpty()) {
                    asset?.let { filterAddressesByAsset(it) }
                } else {
                    repository.getWithdrawAddressList().onSuccess {
                        if (it != null) {
                            synchronized(this@WithdrawAddressViewModel) {
                                addresses.clear()
                                addresses.addAll(it.list)
                                // Calling the synchronized filter re-enters the monitor already
                                // held, which JVM locks allow.
                                asset?.let { filterAddressesByAsset(it) }
                            }
                        }
                    }.processError()
                }
            }
        }
    }
}
