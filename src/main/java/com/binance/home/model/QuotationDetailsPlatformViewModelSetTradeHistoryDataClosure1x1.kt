/*
 * Turns a fetched order list into trade entries for the model's kline chart view and assigns them
 * on the main thread; a null list leaves the chart unchanged.
 */
package com.binance.home.model

import com.binance.home.repo.entity.OrderList
import com.cloud.android.kline.data.TradeInfo
import com.cloud.lib.common.utils.NumberUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class QuotationDetailsPlatformViewModelSetTradeHistoryDataClosure1x1(
    private val model: QuotationDetailsPlatformViewModel
) : suspend (OrderList?) -> Unit {
    override suspend fun invoke(list: OrderList?) {
        list?.run {
            // An isBuyer of 1 becomes true and any other value false, while price and quantity go
            // through NumberUtils formatting before reaching the chart.
            val mTradList = list.list.map {
                TradeInfo(
                    it.isBuyer == 1,
                    NumberUtils.formatPrice(it.price),
                    NumberUtils.formatINT(it.qty),
                    it.time
                )
            }
            withContext(Dispatchers.Main) {
                model.mBinding.klineChartMainView.tradeList = mTradList
            }
        }
    }
}
