/*
 * Derives AlertAssetInfo display values for trading pairs and publishes them through LiveData.
 * subscribe sets an initial value from a repository pair-detail fetch and, if that succeeds, keeps
 * updating it from market event snapshots; subscribeList posts a map covering several pairs from
 * the same event source. Both rely on findFromWss to read a pair out of a snapshot, and both
 * ignore snapshots while the owner is below STARTED.
 */
package com.binance.home.model

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.binance.common.library.utils.ExrateManager
import com.binance.home.entity.TradPairInfo
import com.binance.home.repo.entity.AlertAssetInfo
import com.binance.home.trade.repo.TradeRepo
import com.cloud.lib.common.eventbus.Scheduler
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.datacenter.DataCenterEvent
import com.cloud.lib.datacenter.market.ExchangeRateHandler
import com.cloud.lib.datacenter.market.dto.TradePair
import com.cloud.lib.http.response.ResponseHolder
import java.util.concurrent.ConcurrentSkipListMap
import kotlinx.coroutines.launch

//一般的交易对可以通过websocket来获取实时的价格
class SimpleAssetInfoViewModel : ViewModel() {

    var assetInfoLiveData: MutableLiveData<AlertAssetInfo> = MutableLiveData()
    var assetInfoListLiveData: MutableLiveData<Map<String, AlertAssetInfo>> = MutableLiveData()

    /**
     * Looks up the key base_quote, e.g. "BTC_USDT"; a missing pair returns null. The fiat value is
     * computed from the whole snapshot for the pair's base asset in the current quote currency.
     */
    internal fun findFromWss(
        base: String,
        quote: String,
        dataMap: ConcurrentSkipListMap<String, TradePair>
    ): AlertAssetInfo? {
        val mTradPair = dataMap["${base}_${quote}"]
        if (mTradPair != null) {
            val assetBtcPrice = ExchangeRateHandler.calcFiatPrice(
                dataMap,
                mTradPair.baseAsset,
                ExrateManager.getInstance().getQuoteCurrency().name
            )
            val equalCnyPrice = NumberUtils.formatINT(assetBtcPrice, 8, 2)

            // Display text is the currency symbol, a space, then the formatted price; an
            // unparsable 24h change rate becomes 0.0.
            val assetInfo = AlertAssetInfo(
                mTradPair.baseAsset, mTradPair.quoteAsset, mTradPair.latestPrice,
                ExrateManager.getInstance().getQuoteCurrency().getSymbol() + " " + equalCnyPrice,
                mTradPair.priceDiffRateIn24h.toDoubleOrNull() ?: 0.0
            )
            return assetInfo
        }
        return null
    }

    fun subscribe(
        owner: LifecycleOwner,
        baseAsset: String,
        quoteAsset: String
    ) {
        if (baseAsset.isEmpty() || quoteAsset.isEmpty()) return
        viewModelScope.launch {
            val tradPair = TradeRepo().getTradePairDetail("${baseAsset}_${quoteAsset}")
            if (tradPair.isSuccess) {
                (tradPair as? ResponseHolder.Success<TradPairInfo>)?.data?.let { it ->
                    assetInfoLiveData.value =
                        AlertAssetInfo(baseAsset, quoteAsset, it.price ?: "0.0", "--",
                            it.change24h?.toDoubleOrNull() ?: 0.0)
                    // Live updates start only after a successful fetch that carries data; until a
                    // snapshot contains the pair, the fiat text stays "--".
                    DataCenterEvent.getMarketEvent().observeInLifecycle(owner, scheduler = Scheduler.IO) { dataMap ->
                        if (!owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return@observeInLifecycle

                        dataMap ?: return@observeInLifecycle

                        val assetInfo = findFromWss(baseAsset, quoteAsset, dataMap)
                        assetInfo?.let {
                            // The observer runs on Scheduler.IO, hence postValue rather than
                            // setting value.
                            assetInfoLiveData.postValue(assetInfo)
                        }
                    }
                }
            } else {
                // A failed fetch publishes zeros and registers no snapshot observer.
                assetInfoLiveData.value =
                    AlertAssetInfo(
                        baseAsset, quoteAsset, "0.0", "0.0", 0.0
                    )
            }
        }
    }

    fun subscribeList(
        owner: LifecycleOwner,
        assetsPairs: List<Pair<String, String>>
    ) {
        DataCenterEvent.getMarketEvent().observeInLifecycle(owner, scheduler = Scheduler.IO) { dataMap ->
            if (!owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return@observeInLifecycle

            if (dataMap == null || assetsPairs.isEmpty()) return@observeInLifecycle

            //map下标 = base + quote
            val result = HashMap<String, AlertAssetInfo>()
            assetsPairs.forEach {
                // Keys join base and quote without the underscore used for lookups, e.g.
                // "BTCUSDT"; pairs missing from the snapshot are left out, so the map may be
                // empty.
                val key = "${it.first}${it.second}"
                val assetInfo = findFromWss(it.first, it.second, dataMap)
                assetInfo?.let {
                    result[key] = assetInfo
                }
            }

            // Each snapshot posts a fresh map that replaces the previous one.
            assetInfoListLiveData.postValue(result)
        }
    }
}
