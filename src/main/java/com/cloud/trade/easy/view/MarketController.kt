/*
 * Drives the market header from EasyTradeMarketViewModel's market state. It observes three
 * LiveData streams to show the chosen pair's logo, symbol, price and 24h change, and passes pair
 * and price changes to an optional MarketListener. A tap on the asset row opens a pair dialog.
 * When a different pair is picked there, it is posted to selectedPairData. That observer calls
 * updatePair, which posts pairLabelData, whose observer refreshes the price text. The init block
 * injects the view model first, then binds the click and starts observing.
 */
package com.cloud.trade.easy.view

import android.annotation.SuppressLint
import androidx.fragment.app.viewModels
import app.trade.limitation.TradeMath
import com.cloud.lib.common.base.mvvm.BaseFragment
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.utils.GlideUtils
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.trade.easy.R
import com.cloud.trade.easy.databinding.TradeEasyLayoutMarketBinding
import com.cloud.trade.easy.diff.EasyTradeDiffHelper
import com.cloud.trade.easy.model.dto.EasyTradePair
import com.cloud.trade.easy.view.dialog.SelectTradePairDialogFragmentV2
import com.cloud.trade.easy.viewmodel.EasyTradeMarketViewModel
import java.math.RoundingMode

class MarketController(private val fragment: BaseFragment, private val binding: TradeEasyLayoutMarketBinding) {

    private var listener :MarketListener? = null
    /**
     * viewModels() scopes the instance to the fragment, so this controller shares it with any
     * other code in that fragment requesting the same type.
     */
    private val viewModel by fragment.viewModels<EasyTradeMarketViewModel>()

    /**
     * Built on first use, by the pairsData observer or a tap. Picking the pair that is already
     * selected, or picking before any pair exists, posts nothing.
     */
    private val dialog by lazy { SelectTradePairDialogFragmentV2().apply {
        setListener { newPair ->
            // 1. 获取当前选中的资产对
            val currentPair = viewModel.marketState.selectedPairData.value
            // 2. 对比是否发生变化（Base或Quote不同）
            if (currentPair != null &&
                (currentPair.baseAsset != newPair.baseAsset ||
                        currentPair.quoteAsset != newPair.quoteAsset)) {
                // 通知 ViewModel 处理新的交易对
                viewModel.marketState.postSelectedPair(newPair)
            }
        }
    }}

    init {
        // 注入扩展
        fragment.injectExtraViewModel(viewModel)
        bindAssetSelector()
        observeViewModel()
    }

    // 仅读取 isAdded，结果未使用
    fun checkAdded() {
        fragment.isAdded
    }

    private fun bindAssetSelector() {
        // Until selectedPairData holds a value the tap does nothing, so the dialog always opens
        // with a current pair to highlight.
        binding.llSelectedAsset.clickWithTrigger {
            val currentSelected = viewModel.marketState.selectedPairData.value
            if (currentSelected != null) {
                // 只有当 currentSelected 存在时，才执行以下操作
                dialog.selectPair(currentSelected)
                dialog.showPairDialog(fragment.childFragmentManager)
            }
        }
    }

    private fun showSelectedAsset(pair: EasyTradePair) {
        GlideUtils.loadImage(fragment.requireContext(),binding.ivSelectedAsset,pair.baseAssetLogoUrl,R.drawable.b)
        binding.tvSelectedAsset.text = pair.baseAsset
    }

    // 价格显示
    private fun showMarketPrice(price : String,change24h:String){
        // The currency symbol comes first, then the price string formatted by NumberUtils with
        // FLOOR rounding.
        binding.tvMarketPrice.text =  "${EasyTradeDiffHelper.getCurrencySymbol()}${NumberUtils.formatINT(price, 2, 2, RoundingMode.FLOOR) }"
        // 24h涨跌数据
        showRate(change24h)
    }

    private fun observeViewModel() {
        viewModel.marketState.apply {
            pairsData.observe(fragment) {
                dialog.setPairs(it)
            }
            selectedPairData.observe(fragment) {
                // The header is refreshed before the listener hears of the new pair.
                updatePair(it)
                listener?.onPairChanged(it)
            }
            // 更新价格标签
            pairLabelData.observe(fragment){
                showMarketPrice(it.first,it.second)
                // The listener receives only the price; the 24h change is used just for display.
                listener?.onRateChanged(it.first)
            }
        }
    }

    fun loadInitAsset(initAsset:String){
        viewModel.initMarket(fragment,initAsset)
    }

    // 加载市场
    fun loadPairs() {
        viewModel.startMarketSubscription(fragment)
    }

    // 切换交易对
    fun updatePair(newPair: EasyTradePair) {
        showSelectedAsset(newPair)
        // Posting through pairLabelData, rather than calling showMarketPrice directly, makes the
        // observer also fire onRateChanged.
        viewModel.marketState.postPairLabel(Pair(newPair.price,newPair.change24h))
    }

    // 刷新市场
    fun refreshMarket(){
        // 取消市场订阅
        viewModel.cancelMarketSubscription()
    }

    // 设置监听
    fun setOnMarketListener(listener : MarketListener?) {
        this.listener = listener
    }

    @SuppressLint("SetTextI18n")
    fun showRate(change24h: String){
        // The result pairs the display text with a colour resource id, which getColorRes resolves
        // against the view's context.
        val result = TradeMath.formatChangeRate(change24h)
        binding.tvChange24h.text = result.first
        binding.tvChange24h.setTextColor(binding.tvChange24h.context.getColorRes(result.second))
    }

}
