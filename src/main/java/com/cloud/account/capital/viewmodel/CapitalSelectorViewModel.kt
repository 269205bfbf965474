/*
 * Loads, filters and records capitals for the selector screen and publishes each outcome through
 * the shared CapitalSelectorState. Config results are reordered by groupByLegalMoney before they
 * are set. History is read and written synchronously through CapitalHistoryStore, and only the
 * resulting list is posted inside launchOnUI. Search filters a list the caller supplies.
 */
package com.cloud.account.capital.viewmodel

import capital.CapitalHistoryStore
import com.cloud.account.api.dto.CapitalDetail
import com.cloud.account.capital.repository.CapitalRepository
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnUI

class CapitalSelectorViewModel: BaseViewModel() {
    private val repository by lazy { CapitalRepository() }
    val state by lazy { CapitalSelectorState() }

    fun getCapitalConfigs() {
        launchOnUI {
            // ShowLoading is emitted before the request and HideLoading after the result chain
            // returns.
            emitEvent(ViewEvent.ShowLoading(true))
            repository.getCapitalConfigs()
                .onSuccess { result ->
                    result?.let {
                        // A null result leaves capitals unchanged.
                        state.setCapitals(groupByLegalMoney(it.list))
                    }
                }
                .processError()
            emitEvent(ViewEvent.HideLoading)
        }
    }

    fun getCapitalHistory() {
        // A null store result becomes an empty list, so observers still receive a value.
        val details = CapitalHistoryStore.getStore().getDetails()?.toCollection(ArrayList()) ?: ArrayList()
        launchOnUI {
            state.setHistory(details)
        }
    }

    fun addCapitalHistory(capital: CapitalDetail) {
        // The list returned by addCapital becomes the new history.
        val details = CapitalHistoryStore.getStore().addCapital(capital)?.toCollection(ArrayList()) ?: ArrayList()
        launchOnUI {
            state.setHistory(details)
        }
    }

    fun clearCapitalHistory() {
        // The store is cleared before an empty history is posted.
        CapitalHistoryStore.getStore().clear()
        launchOnUI {
            state.setHistory(ArrayList())
        }
    }

    /**
     * The match is a case-insensitive prefix on asset, so "bt" matches "BTC" but not "WBTC", and
     * empty input matches every item.
     */
    fun searchCapital(input: String, capital: List<CapitalDetail>) {
        val result = ArrayList<CapitalDetail>()
        capital.forEachIndexed { _, item ->
            if (item.asset.startsWith(input, true)) {
                result.add(item)
            }
        }
        launchOnUI {
            state.setSearchResults(result)
        }
    }

    // Legal currencies first, then the rest; the first item of each group is marked as top
    private fun groupByLegalMoney(capital: List<CapitalDetail>): List<CapitalDetail> {
        val result = ArrayList<CapitalDetail>()
        val legalMoney = ArrayList<CapitalDetail>()
        val cryptoCurrencies = ArrayList<CapitalDetail>()
        // Only legalMoney == 1 counts as legal currency; any other value goes to the second group.
        capital.forEachIndexed { index, item ->
            if (item.legalMoney == 1) {
                // isTop is set on the incoming item itself. Example: [USD(1), BTC(0), EUR(1)]
                // becomes [USD top, EUR, BTC top].
                if (legalMoney.size == 0) {
                    item.run {
                        isTop = true
                    }
                }
                legalMoney.add(item)
            } else {
                if (cryptoCurrencies.size == 0) {
                    item.run {
                        isTop = true
                    }
                }
                cryptoCurrencies.add(item)
            }
        }
        // Within each group, items keep their input order.
        result.addAll(legalMoney)
        result.addAll(cryptoCurrencies)
        return result
    }
}
