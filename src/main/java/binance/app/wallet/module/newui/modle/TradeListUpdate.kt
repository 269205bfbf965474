package binance.app.wallet.module.newui.modle

import binance.app.wallet.module.entity.TradPairInfo
import com.x.library.utils.Utils

fun updateTradeList(model: BalancesNewViewModel, tradeList: List<TradPairInfo>) {
    // A mutable copy is made here, so the caller's list never reaches the adapter.
    val list: ArrayList<TradPairInfo> = ArrayList<TradPairInfo>(tradeList)
    // the adapter receives a deep copy of the list
    model.tradeAdapterNew.setDiffNewData(Utils.getInstance().deepCopy(list) as MutableList<TradPairInfo>)
    model.setTopData()
}
