package com.cloud.klineinternal.priceChanging

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.cloud.kline.R
import com.cloud.kline.databinding.KlineInternalPriceChangeBinding
import com.cloud.klineinternal.model.PriceChangeResp
import com.cloud.klineinternal.priceChanging.view.AsyncAdapter
import com.cloud.klineinternal.priceChanging.view.BaseItemViewHolder
import com.cloud.klineinternal.priceChanging.viewModel.PriceChangeViewModel
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.ext.getColorRes
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.launch

/**
 * 漲跌幅度: a symbol's price change since the open of today, 7, 30, 90 and 180 days and a year ago,
 * from the open prices that the view model fetches and the last price that the subclass observes.
 */
abstract class PriceChangeFragment : BaseBindingFragment<KlineInternalPriceChangeBinding>() {

    /** One row: the period and its change ("--" while its open or the last price is unknown). */
    data class PriceChangeData(val interval: String, val change: String, val rate: BigDecimal?)

    /** The market symbol of the arguments, e.g. "BTC_USDT". */
    val symbol: String
        get() = arguments?.getString(KEY_SYMBOL) ?: ""

    private var lastPrice: String = ""
    private var openPrices: PriceChangeResp? = null

    internal val asyncAdapter: PriceChangeAdapter by lazy { PriceChangeAdapter() }

    abstract fun getViewModel(): PriceChangeViewModel

    /** Starts observing the last price; each new one goes to [updateLastPrice]. */
    abstract fun observeMarketData()

    /** Asks the view model for the symbol's open prices. */
    abstract fun loadPriceChanges()

    override fun getLayoutId(): Int = R.layout.kline_internal_price_change

    fun setMarketSymbol(bundle: Bundle, symbol: String) {
        bundle.putString(KEY_SYMBOL, symbol)
    }

    fun updateLastPrice(price: String) {
        lastPrice = price
    }

    override fun initView() {
        binding.rvMultipleChange.layoutManager = LinearLayoutManager(requireContext())
        binding.rvMultipleChange.adapter = asyncAdapter
        lifecycleScope.launch(block = RenderUiDefaultDataCoroutine(this, buildPriceChanges(intervals(), null, "")))
    }

    override fun initEvent() {
        getViewModel().resultLiveData.observe(this, FunctionObserver<PriceChangeResp> {
            openPrices = it
            refreshPriceChanges()
        })
        observeMarketData()
        loadPriceChanges()
    }

    /** Renders the rows from the open prices and the last price known now. */
    fun refreshPriceChanges() {
        if (view != null) {
            lifecycleScope.launch(block = RenderUiDataCoroutine(this, buildPriceChanges(intervals(), openPrices, lastPrice)))
        }
    }

    private fun intervals() = listOf(
        getString(R.string.kline_price_change_today),
        getString(R.string.kline_price_change_7d),
        getString(R.string.kline_price_change_30d),
        getString(R.string.kline_price_change_90d),
        getString(R.string.kline_price_change_180d),
        getString(R.string.kline_price_change_1y)
    )

    internal class PriceChangeAdapter : AsyncAdapter<PriceChangeData, ItemViewHolder>(DIFF) {
        override fun getViewItemCount(): Int = R.layout.kline_internal_price_change_item

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemViewHolder(parent.context, parent)

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) = holder.bind(getItem(position))
    }

    internal class ItemViewHolder(context: Context, parent: ViewGroup) :
        BaseItemViewHolder(context, R.layout.kline_internal_price_change_item, parent) {
        private val interval: TextView = itemView.findViewById(R.id.tv_interval)
        private val change: TextView = itemView.findViewById(R.id.tv_change)

        fun bind(item: PriceChangeData) {
            interval.text = item.interval
            change.text = item.change
            val color = when (item.rate?.signum()) {
                1 -> R.color.rising
                -1 -> R.color.falling
                else -> R.color.flat
            }
            change.setTextColor(context.getColorRes(color))
        }
    }

    companion object {
        const val KEY_SYMBOL = "market_symbol"

        private val DIFF = object : DiffUtil.ItemCallback<PriceChangeData>() {
            override fun areItemsTheSame(oldItem: PriceChangeData, newItem: PriceChangeData) = oldItem.interval == newItem.interval
            override fun areContentsTheSame(oldItem: PriceChangeData, newItem: PriceChangeData) = oldItem == newItem
        }

        /**
         * The rows for the periods (today, 7, 30, 90, 180 days, a year): (last - open) / open in
         * percent with two decimals and a sign, e.g. open 100 and last 110 give "+10.00%".
         */
        fun buildPriceChanges(intervals: List<String>, opens: PriceChangeResp?, last: String): List<PriceChangeData> {
            val openList = listOf(opens?.openToday, opens?.open7Day, opens?.open30Day, opens?.open90Day, opens?.open180Day, opens?.open1Y)
            val lastPrice = last.toBigDecimalOrNull()
            return intervals.mapIndexed { i, interval ->
                val open = openList.getOrNull(i)?.toBigDecimalOrNull()
                if (open == null || open.signum() == 0 || lastPrice == null) {
                    PriceChangeData(interval, "--", null)
                } else {
                    val rate = lastPrice.subtract(open).multiply(BigDecimal(100)).divide(open, 2, RoundingMode.HALF_UP)
                    PriceChangeData(interval, (if (rate.signum() > 0) "+" else "") + rate.toPlainString() + "%", rate)
                }
            }
        }
    }
}
