/*
 * Shows a quote list driven by a quote asset, a filter list, a sort type and two flags. The host
 * must set these, and the switch-trade listener, before createModelGroup runs, because that method
 * copies them once into the MarketQuoteViewModel constructor. After that, setQuoteAsset,
 * checkFilter and sortType store the new value and push it to the view model if a binding exists.
 * isHomeSearchFragment and setFavroite only store their value. scrollInfo reports whether
 * contentView is at its top or bottom.
 */
package com.binance.home.newhome.ui

import android.os.Bundle
import android.os.Message
import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppViewModel
import com.binance.home.R
import com.binance.home.base.BaseHomeFragment
import com.binance.home.databinding.FragmentMarketQuoteBinding
import com.binance.home.newhome.viewmodel.HomeSearchViewModel
import com.binance.home.newhome.viewmodel.MarketQuoteViewModel
import com.x.library.pullableview.IsScrollY

 class MarketQuoteFragment : BaseHomeFragment<FragmentMarketQuoteBinding>() {
     var isHomeSearchFragment = false
     var quoteAssets: String = ""
     var checkFilter: List<String> = ArrayList()
         private set
     var sortTypes: Int = -3
     var isFavorite = true
     /**
      * Returns the last value given to sortType, or the initial value if sortType was never
      * called.
      */
     fun getSortType(): Int {
         return sortTypes
     }

     private var onSwitchTradeListener: HomeSearchViewModel.OnSwitchTradeListener? =
         null

     /**
      * Returns this for chaining; the listener is handed over only in createModelGroup, so setting
      * it later does not reach an existing view model.
      */
     fun setOnSwitchTradeListener(onSwitchTradeListener: HomeSearchViewModel.OnSwitchTradeListener?): MarketQuoteFragment {
         this.onSwitchTradeListener = onSwitchTradeListener
         return this
     }

     override fun initParams(savedInstanceState: Bundle?) {}
     override fun getLayoutId(): Int {
         return R.layout.fragment_market_quote
     }

     fun onRefresh() {
         // Does nothing without a binding, but throws if the binding exists before a view model is
         // bound.
         if (getBinding() != null) getBinding()!!.viewModel!!.refresh()
     }

     /**
      * Built on each access and null when the binding or contentView is null; the returned object
      * reads isAtTop and isAtBottom at call time.
      */
     override val scrollInfo: IsScrollY? get() {
         return getBinding()?.contentView?.let { lv -> object : IsScrollY {
             override fun isScrollAtTop() = lv.isAtTop
             override fun isScrollAtBottom() = lv.isAtBottom } }
     }

     override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
         val baseAppViewModel = MarketQuoteViewModel(
             this,
             getBinding()!!,
             handler, quoteAssets, checkFilter, sortTypes,
             isHomeSearchFragment,
             isFavorite
         )
         baseAppViewModel.setOnSwitchTradeListener(onSwitchTradeListener)
         viewModels.add(
             ModelGroup(
                 baseAppViewModel,
                 BaseAppViewModel.createFactory(baseAppViewModel)
             )
         )
     }

     override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
         getBinding()!!.viewModel = viewModels[0] as MarketQuoteViewModel
     }

     override fun onHandleMessage(msg: Message?) {
         getBinding()!!.viewModel!!.handlerMessage(msg!!)
     }

     fun setQuoteAsset(quoteAsset: String) {
         quoteAssets = quoteAsset
         // Sends the asset together with the current filter, so each of the two setters resends
         // the full pair.
         if (getBinding() != null) getBinding()!!.viewModel!!.setAssets(quoteAssets, checkFilter)
     }

     fun checkFilter(checkFilters: List<String>) {
         checkFilter = checkFilters
         if (getBinding() != null) getBinding()!!.viewModel!!.setAssets(quoteAssets, checkFilter)
     }

     fun sortType(sortType: Int) {
         sortTypes = sortType
         if (getBinding() != null) getBinding()!!.viewModel!!.setSortType(sortTypes)
     }

     fun isHomeSearchFragment(isHomeSearchFragment: Boolean) {
         // Only stored; it reaches the view model only if set before createModelGroup.
         this.isHomeSearchFragment = isHomeSearchFragment
     }

     fun setFavroite(isFav: Boolean) {
         isFavorite = isFav
     }

     fun getSearchData(searchs: String) {
         // Silently skipped when the binding or its view model is null.
         getBinding()?.viewModel?.getSearchData(searchs)
     }

     fun getDataSize(): Boolean {
         // Throws if the binding, contentView or adapter is null; otherwise true when the adapter
         // has at least one entry.
         val adapter = getBinding()!!.contentView!!.adapter!!
         return adapter.count > 0
     }
 }
