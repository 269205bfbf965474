/*
 * Filters transfer coins by keyword for a search box and publishes each result through LiveData.
 */
package binance.app.wallet.module.newui.modle

import android.os.Handler

import androidx.lifecycle.MutableLiveData

import binance.app.wallet.module.TransferCoinInfo

import com.binance.common.library.base.simple.BaseSimpleViewModel

/**
 * 资产划转搜索框的viewmodel类
 */
class WalletTransferSearchViewModel(private var handler: Handler) : BaseSimpleViewModel(){

    /**
     * This is the source list for every search; searchCoin never changes it, so it must be filled
     * before searching.
     */
    var originCoinList: ArrayList<TransferCoinInfo> = ArrayList()

    var hasData: MutableLiveData<Boolean> = MutableLiveData(false)

    var searchResultList: MutableLiveData<ArrayList<TransferCoinInfo>> = MutableLiveData()

    private var keyword = ""

    /**
     * Matching is case-insensitive on asset or name, so "bt" matches asset "BTC". An empty keyword
     * publishes a copy of the full list. Results are set through value, which LiveData requires on
     * the main thread.
     */
    fun searchCoin(keyword: String) {
        this.keyword = keyword
        val list: ArrayList<TransferCoinInfo> = ArrayList()
        if (keyword.isEmpty()){
            list.addAll(originCoinList)
            searchResultList.value = list
            return
        }
        originCoinList.forEach {
            if (it.asset.lowercase().contains(keyword.lowercase())
                || it.name.lowercase().contains(keyword.lowercase())){
                list.add(it)
            }
        }
        searchResultList.value = list
    }


}
