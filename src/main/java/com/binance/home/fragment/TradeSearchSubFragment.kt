/*
 * Shows a filterable list of trading pairs backed by one TradeSearchViewModel. createModelGroup
 * builds it from the current quote asset, filters, sort mode and favorite flag, hands over the
 * switch-trade listener and starts the market data subscription; bindViewModels then attaches it
 * to the binding. Later calls to setQuoteAsset and applyFilters store new values and push them to
 * the view model once the binding exists. scrollInfo reports the content view's edges, and pause
 * and resume set isShowFragment.
 */
package com.binance.home.fragment

import android.os.Bundle
import android.os.Message
import com.binance.common.library.base.BaseAppViewModel
import com.binance.home.R
import com.binance.home.base.BaseHomeFragment
import com.binance.home.databinding.FragmentTradeSearchSubBinding
import com.binance.home.model.HomeSearchViewModel
import com.binance.home.model.TradeSearchViewModel
import scroll.ScrollUnifyInfo
import ui.image.ViewModelHolder

class TradeSearchSubFragment :
    BaseHomeFragment<FragmentTradeSearchSubBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_trade_search_sub

    override val scrollInfo: ScrollUnifyInfo?
        get() {
            // A new object is built on each read and is null while there is no binding.
            return getBinding()?.let {
                return@let object : ScrollUnifyInfo {
                    override fun isScrollAtTop() = it.contentView.isTopReached
                    override fun isScrollAtBottom() = it.contentView.isBottomReached
                }
            }
        }

    /**
     * These values reach the view model once, at construction; after that only the quote asset and
     * filters are updated, through setAssets.
     */
    private var quoteAsset: String = ""
    var checkedFilters = mutableListOf<String>()
    var sortMode: Int = -1
    private var switchTradeListener: HomeSearchViewModel.OnSwitchTradeListener? = null
    var favoriteOnly: Boolean = true

    override fun onHandleMessage(message: Message?) {
        getBinding()!!.viewModel!!.handlerMessage(message!!)
    }

    /**
     * Returns the fragment for chaining; the listener is only handed over in createModelGroup, so
     * a later call does not reach an existing view model.
     */
    fun setSwitchTradeListener(l: HomeSearchViewModel.OnSwitchTradeListener?): TradeSearchSubFragment {
        switchTradeListener = l
        return this
    }

    fun setQuoteAsset(quoteAsset: String) {
        this.quoteAsset = quoteAsset
        // Before the binding exists only the field is stored; afterwards the view model is forced
        // non-null, so bindViewModels must already have run.
        if (getBinding() != null) {
            getBinding()!!.viewModel!!.setAssets(quoteAsset, checkedFilters)
        }
    }

    override fun initParams(bundle: Bundle?) {
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        // Reads index 0 unchecked; createModelGroup always adds exactly one holder.
        getBinding()!!.viewModel = viewModels[0] as TradeSearchViewModel
    }

    override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {

        val filterViewModel = TradeSearchViewModel(
            this,
            getBinding()!!,
            handler,
            quoteAsset,
            checkedFilters,
            sortMode, favoriteOnly
        )
        filterViewModel.setOnSwitchTradeListener(switchTradeListener)

        val searchViewModelFactory = BaseAppViewModel.createFactory(filterViewModel)
        viewModels.add(
            ViewModelHolder(filterViewModel, searchViewModelFactory)
        )
        // The subscription starts right after the holder is registered, before bindViewModels
        // attaches the view model.
        filterViewModel.subscribeMarketData()

    }

    override fun onPause() {
        super.onPause()
        getBinding()?.viewModel?.isShowFragment = false
    }

    override fun onResume() {
        super.onResume()
        getBinding()?.viewModel?.isShowFragment = true
    }

    fun applyFilters(checkFilters: MutableList<String>) {
        // The passed list replaces the field, so createModelGroup and later setQuoteAsset calls
        // use this same list.
        this.checkedFilters = checkFilters
        if (getBinding() != null) {
            getBinding()!!.viewModel!!.setAssets(quoteAsset, checkFilters)
        }
    }

    fun setDialogShow(isDialogShow: Boolean) {
        // Ignored when the binding or its view model is still null.
        getBinding()?.viewModel?.isDialogShow = isDialogShow
    }

}
