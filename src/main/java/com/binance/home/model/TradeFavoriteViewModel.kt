/*
 * Builds the fragment's contentView list from eight identical fixed trading-pair rows and ends
 * pull-to-refresh gestures at once; init runs setViewData, initEvent and getData in that order,
 * and only setViewData does work.
 */
package com.binance.home.model

import android.view.View
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel
import com.binance.home.adapter.SideAdapter
import com.binance.home.databinding.FragmentTradeFavoriteBinding
import com.binance.home.entity.TradPairsInfo
import com.x.library.pullableview.PullToRefreshLayout

class TradeFavoriteViewModel(private val view: BaseAppFragment<*>, private val mBinding: FragmentTradeFavoriteBinding)
    : BaseAppViewModel(), PullToRefreshLayout.OnRefreshListener {
    private var adapter: SideAdapter? = null

    init {
        setViewData()
        initEvent()
        getData()
    }

    fun setViewData() {
        getTrading()
    }

    fun getTrading() {
        // view.context!! throws if the fragment has no context yet, so this must be built while
        // attached; each call makes a new adapter.
        adapter = SideAdapter(view.context!!)
        // Fills the list with eight placeholder trading pairs
        for (i in 0 until 8) {
            val info = TradPairsInfo("", "", "BTC", "ADA", "6,666.54")
            adapter!!.addItem(info)
        }
        mBinding.contentView.adapter = adapter
    }

    fun initEvent() {
    }

    fun getData() {
    }

    /**
     * Both listeners cast the view to PullToRefreshLayout and finish with result 0 right away,
     * loading nothing.
     */
    override fun onLoadMore(pullToRefreshLayout: View?) {
        (pullToRefreshLayout as PullToRefreshLayout).loadmoreFinish(0)
    }

    override fun onRefresh(pullToRefreshLayout: View?) {
        (pullToRefreshLayout as PullToRefreshLayout).refreshFinish(0)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }
}
