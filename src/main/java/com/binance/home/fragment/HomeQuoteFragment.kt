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
    /**
     * Empty until setQuoteAsset is called; the value is passed to the view model at creation.
     */
    var quoteAssets = ""
    var checkFilter: List<String> = ArrayList<String>()
        private set
    /**
     * -1 is the value held until sortType is called.
     */
    var sortTypes = -1
    var isHomeSearchFragment = false
    var isFavorite = true
    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        // Field values are copied into the view model only at creation, so setters called before
        // this take effect without a bound view.
        val viewModel = HomeQuoteViewModel(this, mBinding!!, handler, quoteAssets, checkFilter, sortTypes, isHomeSearchFragment, isFavorite)
        viewModel.setOnSwitchTradeListener(onSwitchTradeListener)
        viewModels.add(ModelGroup(viewModel, BaseAppViewModel.createViewModelFactory(viewModel)))
    }

    override fun childBind(viewModels: List<BaseAppViewModel>) {
        mBinding!!.viewModel = viewModels[0] as HomeQuoteViewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_home_quote
    }

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun handlerMessage(msg: Message?) {
        mBinding!!.viewModel!!.handlerMessage(msg!!)
    }

    /**
     * Before the binding exists only the field is stored; afterwards the view model is updated
     * too, always with the current filter.
     */
    fun setQuoteAsset(quoteAsset: String) {
        quoteAssets = quoteAsset
        if (mBinding != null) {
            mBinding!!.viewModel!!.setAssets(quoteAssets, checkFilter)
        }
    }

    /**
     * Replaces the whole filter list and pushes it together with the current quote asset.
     */
    fun checkFilter(checkFilters: List<String>) {
        checkFilter = checkFilters;
        if (mBinding != null) {
            mBinding!!.viewModel!!.setAssets(quoteAssets, checkFilter)
        }
    }

    fun sortType(sortType: Int) {
        sortTypes = sortType
        if (mBinding != null) {
            mBinding!!.viewModel!!.setSortType(sortTypes)
        }
    }

    fun getSortType():Int{
        return sortTypes
    }

    override fun onRefresh() {
        mBinding?.run { viewModel!!.refresh() }
    }

    override fun getIsScrollY(): IsScrollY? {
        // Returns null while no binding exists, so callers must handle a missing scroll target.
        return mBinding?.let { mBinding!!.contentView }
    }

    /**
     * Only read in createModelGroup, so it must be set before the view model is built.
     */
    fun isHomeSearchFragment(isHomeSearchFragments: Boolean) {
        isHomeSearchFragment = isHomeSearchFragments
    }

    fun setFavroite(isFavs: Boolean){
        isFavorite = isFavs
    }


    /**
     * Handed to the view model once in createModelGroup; setting it later does not reach an
     * existing view model.
     */
    private var onSwitchTradeListener: HomeSearchViewModel.OnSwitchTradeListener? = null
    fun setOnSwitchTradeListener(l: HomeSearchViewModel.OnSwitchTradeListener?): HomeQuoteFragment {
        onSwitchTradeListener = l
        return this
    }
}
