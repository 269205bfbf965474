package com.binance.home.model

import android.os.Handler
import androidx.recyclerview.widget.LinearLayoutManager
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel
import com.binance.home.activity.KlineActivity
import com.binance.home.adapter.TradeOrderHistoryAdapter
import com.binance.home.databinding.FragmentOrderHistoryBinding
import com.binance.home.entity.TradeOrderHistory
import com.cloud.lib.common.http.CloudHttp
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The trades tab's view model (OrderHistoryFragment's): the pair's latest market trades, newest first, in
 * TradeOrderHistoryAdapter's rows, loaded when the tab shows. Written from its callers (the fragment: the
 * constructor, setFragmentHide, onResume, onPause) in the form of its sibling TradeOrderViewModel
 * ("type" 1 asks for the symbol without its underscore).
 */
class OrderHistoryViewModel(
    val view: BaseAppFragment<*>,
    val mBinding: FragmentOrderHistoryBinding,
    val symbol: String,
    private var type: Int,
    private var handler: Handler?,
) : BaseAppViewModel() {

    private val adapter = TradeOrderHistoryAdapter()
    private var isFragmentHide = false

    init {
        mBinding.contentView.layoutManager = LinearLayoutManager(view.requireContext())
        mBinding.contentView.itemAnimator = null
        mBinding.contentView.adapter = adapter
        // the prices to the pair's decimals
        KlineActivity.marketPair(symbol)?.let { adapter.setPriceScale(it.quotePrecision) }
    }

    fun setFragmentHide(hide: Boolean) {
        isFragmentHide = hide
    }

    override fun onResume() {
        super.onResume()
        getTrades()
    }

    private fun getTrades() {
        launchOnIO {
            val holder = CloudHttp.getInstance().get<List<TradeOrderHistory>>(
                url = "api/v3/aggTrades",
                params = mapOf("symbol" to if (type == 1) symbol.replace("_", "") else symbol, "limit" to "50"),
                type = object : TypeToken<List<TradeOrderHistory>>() {}.type,
                isBnc = true,
            )
            holder.onSuccess { list ->
                withContext(Dispatchers.Main) { adapter.setList(list.orEmpty().sortedByDescending { it.T }) }
            }
        }
    }
}
