/*
 * Shows a quote list through a HomeQuoteViewModel that copies the quote asset, filter list, sort
 * type, search flag, favorite flag and switch-trade listener from this fragment when the model
 * group is created. Setters for asset, filter and sort store the value and, once a binding exists,
 * push it to the bound model. The two flag setters and the listener setter only store the value,
 * so they must be called before createModelGroup runs.
 */
package com.binance.home.fragment

import android.os.Bundle
import android.os.Message
import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppViewModel
import com.binance.home.R
import com.binance.home.base.BaseHomeFragment
import com.binance.home.databinding.FragmentHomeQuoteBinding
import com.binance.home.model.HomeQuoteViewModel
import com.binance.home.model.HomeSearchViewModel
import com.x.library.pullableview.IsScrollY

class HomeQuoteFragment : BaseHomeFragment<FragmentHomeQuoteBinding>() {
    var quoteAssets = ""
    var checkFilter: List<String> = ArrayList<String>()
        private set
    /**
     * -1 is the sort type handed to the model until sortType() is called.
     */
    var sortTypes = -1
    var isHomeSearchFragment = false
    var isFavorite = true
    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        val viewModel = HomeQuoteViewModel(this, getBinding()!!, handler, quoteAssets, checkFilter, sortTypes, isHomeSearchFragment, isFavorite)
        viewModel.setOnSwitchTradeListener(onSwitchTradeListener)
        viewModels.add(ModelGroup(viewModel, BaseAppViewModel.createFactory(viewModel)))
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        getBinding()!!.viewModel = viewModels[0] as HomeQuoteViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_quote
    }

    override fun initParams(savedInstanceState: Bundle?) {
    }

    override fun onHandleMessage(msg: Message?) {
        getBinding()!!.viewModel!!.handlerMessage(msg!!)
    }

    fun setQuoteAsset(quoteAsset: String) {
        quoteAssets = quoteAsset
        if (getBinding() != null) {
            // Asset and filter are always sent together, so the current filter goes along with
            // each asset change.
            getBinding()!!.viewModel!!.setAssets(quoteAssets, checkFilter)
        }
    }

    fun checkFilter(checkFilters: List<String>) {
        checkFilter = checkFilters;
        if (getBinding() != null) {
            getBinding()!!.viewModel!!.setAssets(quoteAssets, checkFilter)
        }
    }

    fun sortType(sortType: Int) {
        sortTypes = sortType
        if (getBinding() != null) {
            getBinding()!!.viewModel!!.setSortType(sortTypes)
        }
    }

    fun getSortType():Int{
        return sortTypes
    }

    fun onRefresh() {
        // Does nothing without a binding, but asserts that the bound model is present.
        getBinding()?.run { viewModel!!.refresh() }
    }

    override val scrollInfo: IsScrollY? get() {
        // Returns null when there is no binding; otherwise wraps the content view so each check
        // reads its live isAtTop/isAtBottom value.
        return getBinding()?.let { getBinding()!!.contentView }?.let { lv -> object : IsScrollY {
            override fun isScrollAtTop() = lv.isAtTop
            override fun isScrollAtBottom() = lv.isAtBottom } }
    }

    fun isHomeSearchFragment(isHomeSearchFragments: Boolean) {
        isHomeSearchFragment = isHomeSearchFragments
    }

    fun setFavroite(isFavs: Boolean){
        isFavorite = isFavs
    }


    private var onSwitchTradeListener: HomeSearchViewModel.OnSwitchTradeListener? = null
    fun setOnSwitchTradeListener(l: HomeSearchViewModel.OnSwitchTradeListener?): HomeQuoteFragment {
        onSwitchTradeListener = l
        return this
    }
}
