/*
 * Feeds one list adapter from two sources and lets searchKey decide which one currently shows. The
 * history listener caches every history update and passes it on only while the key is empty.
 * getSearchData replaces the single registered market callback on each new key, so results reach
 * the adapter only for the latest key. Both the listener, registered in init, and the last
 * callback stay registered until onDestroy removes them.
 */
package com.binance.home.model

import com.binance.common.library.base.BaseAppViewModel
import com.binance.home.adapter.HistoryAdapter
import com.binance.home.databinding.FragmentSearchHistoryBinding
import com.binance.home.entity.TradPairInfo
import com.binance.home.fragment.HomeSearchHistoryFragment
import com.binance.home.utils.AppOptionalUtils
import com.binance.home.utils.MarketUtils
import com.binance.home.utils.SearchCallback
import com.x.library.base.BaseLazyFragment

/**
 * The older search history panel's view model (HomeSearchHistoryFragment; it stood nowhere, written from the
 * fragment's calls): an empty key lists the kept search history, another key the pairs that MarketUtils finds for it;
 * refrshAdapter marks a row's favourite after the fragment's request.
 */
class HomeSearchHistoryViewModel(
    fragment: BaseLazyFragment,
    binding: FragmentSearchHistoryBinding,
    searchFragment: HomeSearchHistoryFragment
) : BaseAppViewModel(fragment, binding) {

    /**
     * The one adapter for both history and search results; each source replaces its whole data
     * set.
     */
    private val adapter = HistoryAdapter(fragment.requireContext(), searchFragment)
    /**
     * Null until the first history update arrives.
     */
    private var historyList: List<TradPairInfo>? = null
    private var searchKey = ""
    private var searchCallback: SearchCallback? = null

    /**
     * Held in a field so that onDestroy can unregister this same object.
     */
    private val historyListener = object : AppOptionalUtils.OnHistoryListener {
        override fun onHistoryChanged(historyList: List<TradPairInfo>?) {
            this@HomeSearchHistoryViewModel.historyList = historyList
            // Updates that arrive during a search are cached but not shown; they appear once the
            // key is cleared again.
            if (searchKey.isEmpty()) adapter.setData(historyList?.toMutableList())
        }
    }

    init {
        binding.contentView.adapter = adapter
        AppOptionalUtils.getInstance().addOnHistoryListener(historyListener)
    }

    fun getSearchData(search: String) {
        searchKey = search
        // The previous search's callback is removed first, so an answer to an older key cannot
        // overwrite newer rows. For example, typing "bt" and then "btc" leaves only the "btc"
        // callback registered.
        searchCallback?.let { MarketUtils.getInstance().removeMarketCallback(it) }
        if (search.isEmpty()) {
            // toMutableList hands the adapter a copy, so the cached history is never the adapter's
            // own list.
            adapter.setData(historyList?.toMutableList())
            return
        }
        searchCallback = object : SearchCallback(search) {
            override fun onResult(list: List<TradPairInfo>) {
                adapter.setData(list.toMutableList())
            }

            // A timeout leaves the current rows as they are.
            override fun onTimeOut() {}
        }
        // The !! holds because the field was assigned just above on this same call.
        MarketUtils.getInstance().addMarketCallback(searchCallback!!)
    }

    fun refrshAdapter(position: Int, isFavorites: Boolean) {
        // A position beyond the current rows is ignored. This happens when a new search has
        // already shortened the list before the favourite answer arrives.
        if (position < adapter.count) {
            adapter.getItem(position)?.isFavorit = isFavorites
            adapter.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this, AppOptionalUtils keeps the listener and reaches this view model after it
        // is destroyed.
        AppOptionalUtils.getInstance().removeOnHistoryListener(historyListener)
        searchCallback?.let { MarketUtils.getInstance().removeMarketCallback(it) }
    }
}
