package binance.app.wallet.module.newui.modle

import binance.app.wallet.module.entity.TradPairInfo
import com.app.library.utils.DisplayUtils

fun updateTradeList(model: BalancesNewViewModel, tradeList: List<TradPairInfo>) {
    // A mutable copy is made here, so the caller's list never reaches the adapter.
    val list: MutableList<TradPairInfo> = ArrayList<TradPairInfo>(tradeList)
    // the adapter receives a deep copy of the list
    model.tradeAdapterNew.setDiffNewData(DisplayUtils.getInstance().deepCopy(list) as MutableList<TradPairInfo>)
    model.setTopData()
}
