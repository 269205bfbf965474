/*
 * Builds the market tab list and publishes it through tabs. A logged-in user's spot account
 * request is awaited first, then the quote asset request; each async is awaited right away, so the
 * two run one after the other. The list is published only when the quote request succeeds and the
 * account request succeeded or was skipped.
 */
package com.cloud.market.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.market.MarketRepository
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.prewarm.CloudPreRequest
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.market.R
import com.cloud.market.api.data.QuoteAsset
import com.cloud.market.api.data.QuoteAssetList
import com.cloud.wallet.api.loadWalletApi
import com.cloud.wallet.api.dto.SpotAccountDto
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * 行情tab容器
 */
class MarketContainerViewModel : BaseViewModel() {

    /**
     * Stays unset until initTabs publishes a list, which getTabList reads.
     */
    val tabs = MutableLiveData<List<QuoteAsset>>()

    fun initTabs(context: Context) {
        viewModelScope.launch {
            var ret: ResponseHolder<SpotAccountDto>? = null
            if (UserManager.getInstance().isLogin()) {
                ret = async {
                    CloudPreRequest.usePreload("/app/main", arrayOf("v1/account/wallet-spot")) {
                        loadWalletApi(AppUtils.getContext())!!.getSpotAccountNew()
                    }
                }.await()
            }
            val retData = async {
                CloudPreRequest.usePreload("com.binance.home.newhome.ui.HomeFragmentV2", arrayOf("v1/market/quote-assets")) {
                    MarketRepository().fetchQuoteAssets()
                }
            }.await()
            // A null ret means the user was logged out, so the account check passes; any failure
            // leaves tabs unchanged.
            if ((ret?.isSuccess == true || ret == null) && retData.isSuccess) {
                var hasAssets = 0.0
                var t = ret
                if (t is ResponseHolder.Success<SpotAccountDto>?) {
                    // A missing or non-numeric BTC total counts as 0.0, so the holdings tab is
                    // left out. A total of "0.5" gives 0.5 and adds it.
                    hasAssets = t?.data?.totalOfBtc?.toDoubleOrNull() ?: 0.0
                }
                val data = (retData as ResponseHolder.Success<QuoteAssetList>).data
                val list = (data?.list ?: arrayListOf()).
                map { it.copy() }.toMutableList()

                val all = AppUtils.getApplication().getString(R.string.market_tab_all)
                // The all tab goes to index 0 and holdings to index 1, so holdings always follows
                // all and comes before the fetched assets.
                list.add(0, QuoteAsset(all, all, arrayListOf()))
                if (UserManager.getInstance().isLogin() && hasAssets > 0) {
                    val myAssets = AppUtils.getApplication().getString(R.string.market_tab_holdings)
                    list.add(1, QuoteAsset(myAssets, myAssets, arrayListOf()))
                }
                tabs.value = list
            }
        }
    }

    fun getTabList(): List<QuoteAsset> {
        // Returns an empty list before the first successful initTabs.
        return tabs.value ?: arrayListOf()
    }

}
