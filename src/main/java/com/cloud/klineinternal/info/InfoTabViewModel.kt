/*
 * Loads coin info for a symbol and publishes it through LiveData. Outside the TR site it publishes
 * the first item that fetchCoinInfo returns. On the TR site it fetches the info and then the
 * description through the two suspend helpers. If both are present, it puts the description first
 * in the details, in the current language, and then publishes. When a fetch fails or returns
 * nothing, the earlier LiveData value stays as it was.
 */
package com.cloud.klineinternal.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cloud.klineinternal.model.Detail
import com.cloud.klineinternal.model.SymbolInfo
import com.cloud.klineinternal.repo.IInfoRepo
import com.cloud.klineinternal.repo.InfoRepoImpl
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.utils.LanguageUtils
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class InfoTabViewModel : BaseViewModel() {
    private val infoRepo: IInfoRepo = InfoRepoImpl()
    private val symbolInfoLiveData = MutableLiveData<SymbolInfo>()
    private val descriptionLiveData = MutableLiveData<String>()

    val description: MutableLiveData<String>
        get() = descriptionLiveData
    val symbolInfo: LiveData<SymbolInfo>
        get() = symbolInfoLiveData

    /**
     * result stays null unless the onSuccess callback runs, so a failed fetch yields null.
     */
    private suspend fun fetchCoinDescriptionMethod(symbol: String): String? {
        var result: String? = null
        infoRepo.fetchCoinDescription(symbol).onSuccess {
            result = it
        }
        return result
    }

    fun fetchCoinInfo(symbol: String) {

        viewModelScope.launch {
            if (AppProfile.site != AppProfile.Site.TR) {
                // Failures are ignored here, so nothing new is published.
                infoRepo.fetchCoinInfo(symbol).onFailure { _, _ ->

                }.onSuccess {
                    // Only the first list item is published, and a null or empty list publishes
                    // nothing.
                    it?.firstOrNull()?.let { item ->
                        symbolInfoLiveData.value = item
                    }
                }
            } else {
                var symbolInfo: SymbolInfo? = null
                // Each async is awaited at once, so the info request finishes before the
                // description request starts.
                val cd1 = async { fetchCoinInfoMethod(symbol) }.await()
                val cd2 = async { fetchCoinDescriptionMethod(symbol) }.await()
                symbolInfo = cd1
                // Prepend the fetched description as a detail in the current language
                if (symbolInfo != null && !cd2.isNullOrEmpty()) {

                    // Prefer the English detail's white-paper URL, else the first detail's; with
                    // no details the fallback is an empty string.
                    val whitePageUrl =
                        symbolInfo.details?.firstOrNull {
                            "en".equals(
                                it.language,
                                ignoreCase = true
                            )
                        }?.whitePageUrl ?: symbolInfo.details?.firstOrNull()?.whitePageUrl.orEmpty()
                    // Index 0 puts the new detail ahead of the fetched ones, so details [en]
                    // becomes [current, en]. A null details list gets nothing added.
                    symbolInfo.details?.add(
                        0,
                        Detail(
                            cd2,
                            LanguageUtils.curLanguage.language,
                            whitePageUrl
                        )
                    )
                }
                // This is null when the info fetch failed or returned no items, and then nothing
                // is published.
                symbolInfo?.let {
                    symbolInfoLiveData.value = it
                }
            }


        }
    }

    /**
     * Keeps only the first item, and gives null on failure or on a null or empty list.
     */
    private suspend fun fetchCoinInfoMethod(symbol: String): SymbolInfo? {
        var result: SymbolInfo? = null
        infoRepo.fetchCoinInfo(symbol).onSuccess {
            result = it?.firstOrNull()
        }
        return result
    }
}
