/*
 * Drives a market screen made of quote-asset tabs, each backed by a MarketQuoteFragment in a
 * ViewPager, with filter chips, a search entry and swipe-to-refresh. Construction sizes the status
 * bar, wires listeners and requests the tab list. A successful response replaces tabList and
 * installs a MyPagerAdapter, which prepends a favorites tab and fills the shared fragments list.
 * Page changes rebuild the filter chips from the selected tab's details and push chip choices into
 * that tab's fragment. The pull-to-refresh gesture is enabled only while the scroll container sits
 * at its top, and onDestroy detaches the listeners and the pending HTTP callback.
 */
package com.binance.home.newhome.viewmodel

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.binance.common.library.arouter.Router
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.http_callback.AppGetDataCallback
import com.binance.home.entity.QuoteAsset
import com.binance.home.entity.QuoteAssetDetails
import com.binance.home.entity.QuoteAssetList
import com.binance.home.R
import com.binance.home.base.BaseHomeFragment
import com.binance.home.databinding.FragmentMarketNewBinding
import com.binance.home.newhome.ui.MarketNewFragment
import com.binance.home.newhome.ui.MarketQuoteFragment
import com.google.gson.reflect.TypeToken
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.x.library.base.BaseFragmentActivity
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.pullableview.IsScrollY
import com.x.library.utils.Utils

/**
 * Acts as the refresh listener for its own SwipeRefreshLayout and as the scroll listener each
 * created quote fragment reports to.
 */
class MarketNewViewModel(
    val view: BaseAppFragment<*>,
    val mBinding: FragmentMarketNewBinding,
    private val handler: Handler
) : BaseAppViewModel(), SwipeRefreshLayout.OnRefreshListener, BaseHomeFragment.ScrollListener {

    /**
     * Filled by MyPagerAdapter in the same order as tabList, so index i of both refers to the same
     * page.
     */
    val fragments: MutableList<BaseHomeFragment<*>> = mutableListOf()
    /**
     * Last page reported by onPageSelected; chip clicks use it to choose which fragment receives
     * the new filter.
     */
    var nowIndex: Int = 0
    /**
     * After a load, index 0 is the locally added favorites entry and the rest are the server list
     * in response order.
     */
    var tabList: MutableList<QuoteAsset> = mutableListOf()
    /**
     * Kept so a new request or onDestroy can unregister the previous callback from HttpClient.
     */
    private var tabAppGetDataCallback: AppGetDataCallback? = null
    /**
     * Latest value handed over by a child fragment through onScrollY; null until a child reports
     * one.
     */
    private var isScrollY: IsScrollY? = null
    /**
     * Held so onDestroy can remove the same listener instance from the view tree observer.
     */
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    init {
        // Pads the top of the layout by the host activity's status bar height; the cast requires a
        // BaseFragmentActivity host.
        val actLayoutParams = mBinding.statusBar.layoutParams
        actLayoutParams.height = (view.activity as BaseFragmentActivity).statusBarHeight
        mBinding.statusBar.layoutParams = actLayoutParams
        // Tab setup and listeners are in place before getData, so the adapter installed by the
        // response is picked up by the tab layout.
        initView()
        initEvent()
        getData()
    }

    override fun onRefresh() {
        // Before the first tab load has created fragments there is no page to refresh, so only
        // the tab list is fetched again.
        refresh()
        if (fragments.size == 0) {
            return
        }
        // Because fragments is not empty here, refresh() only refreshed the current page, and the
        // line below then calls onRefresh on that same page a second time.
        (fragments[mBinding.vpContent.currentItem] as MarketQuoteFragment).onRefresh()
    }

    fun initView() {
        // Tabs follow the pager's adapter and take their labels from getPageTitle.
        mBinding.tabLayout.setupWithViewPager(mBinding.vpContent)
    }

    private fun initEvent() {
        // Pull-to-refresh ends up in onRefresh below.
        mBinding.swipe.setOnRefreshListener(this)
        if (mBinding.pstllContent != null) {
            val scrollListener = object :
                ViewTreeObserver.OnScrollChangedListener {
                override fun onScrollChanged() {
                    if (mBinding.swipe != null) {
                        // Refresh may start only at the very top; any scroll offset disables it.
                        // At the top, a child's IsScrollY, if present, decides through
                        // isDownScrollY, so a child scrolled away from its own top keeps refresh
                        // off.
                        if (mBinding.pstllContent.scrollY == 0) {
                            if (isScrollY != null) {
                                if (isScrollY!!.isDownScrollY) {
                                    mBinding.swipe.isEnabled = true
                                } else {
                                    mBinding.swipe.isEnabled = false
                                }
                            } else {
                                mBinding.swipe.isEnabled = true
                            }
                        } else {
                            mBinding.swipe.isEnabled = false
                        }
                    }
                }
            }
            scrollChangedListener = scrollListener
            mBinding.pstllContent.viewTreeObserver.addOnScrollChangedListener(scrollListener)
        }
        mBinding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                nowIndex = position
                // Without loaded tabs there are no filters to show.
                if (tabList == null || tabList.size <= 0) {
                    mBinding.llFilterParent.visibility = View.GONE
                    return
                }
                val item = tabList[position]
                // The favorites tab is created with an empty detail list, so selecting it hides
                // the filter row.
                val tabTypeList = item.assetDetails
                if (tabTypeList == null || tabTypeList.size <= 0) {
                    mBinding.llFilterParent.visibility = View.GONE
                } else {
                    mBinding.llFilterParent.visibility = View.VISIBLE
                    // Chips are built only here, so they reflect the newly selected page's details
                    // and its fragment's current selection.
                    setFilterUI(tabTypeList)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        mBinding.xllSearch.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Navigation runs only when checkClick allows it, but the analytics click is
                // tracked in every case.
                if (checkClick()) {
                    Router.build("/home/search").navigation(view.requireContext())
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
    }

    private fun getData() {
        getTabList(false)
    }

    private fun refresh() {
        getTabList(true)
    }

    fun onSearchAsset() {
        if (checkClick()) {
            // Asks another component, through a local broadcast, to open the left sidebar.
            LocalBroadcastManager.getInstance(view.context!!).sendBroadcast(Intent("action.openLeftSidebar"))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.vpContent.clearOnPageChangeListeners()
        scrollChangedListener?.let { mBinding.pstllContent.viewTreeObserver.removeOnScrollChangedListener(it) }
        scrollChangedListener = null
        // Drops a pending tab request so its callback does not touch the binding after
        // destruction.
        HttpClient.getInstance().removeCallback(tabAppGetDataCallback)
    }

    override fun onShowFragment(isShowFragment: Boolean) {
        super.onShowFragment(isShowFragment)
        // When the screen becomes visible, the themed color is passed to
        // setSystemUIFlagLightStatusBar and the returned color is used as the status bar
        // background.
        if (isShowFragment && mBinding.statusBar != null) {
            mBinding.statusBar.setBackgroundColor(
                Utils.getInstance().setSystemUIFlagLightStatusBar(
                    view.activity as BaseFragmentActivity,
                    ContextCompat.getColor(view.context!!, R.color.wallet_F5F5F5_181E25)
                )
            )
        }
    }

    /**
     * Its init prepends the favorites tab to tabList, which is why the tab count is one more than
     * the server list: three quote assets give four tabs and four fragments.
     */
    inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        init {
            val favoriteString = view.getString(R.string.favorites)
            // The favorites entry uses the localized label as both its name and its asset value.
            val assetFavorite = QuoteAsset(favoriteString,favoriteString, mutableListOf())
            tabList.add(0, assetFavorite)
            // Each tab gets a fresh fragment that reports scrolling back here and is told its
            // quote asset.
            for (i in 0 until tabList.size) {
                val fragment = MarketQuoteFragment()
                fragment.setScrollListener(this@MarketNewViewModel)
                fragment.setQuoteAsset(tabList[i].asset)
                val tabTypeList = tabList[i].assetDetails
                // A tab with details starts filtered on its first detail, e.g. details [X, Y] give
                // an initial filter of [X].
                if (tabTypeList != null && tabTypeList.size > 0) {
                    val list: MutableList<String> = mutableListOf()
                    list.add(tabTypeList[0].asset)
                    fragment.checkFilter(list)
                }
                fragments.add(fragment)
            }
            // Reports the end of first content loading when the host is a MarketNewFragment.
            val marketNewFragment = view as? MarketNewFragment
            marketNewFragment?.lcpEnd()
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // Titles come from tabList while pages come from fragments, relying on both lists
            // being filled in the same order.
            return tabList[position].name
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

    }

    fun getTabList(isRefresh: Boolean) {
        // Once pages exist, a refresh only reloads the visible page: with four fragments and page
        // 2 showing, fragment 2 refreshes and no request is sent. With no fragments yet the tab
        // list is fetched again.
        if (isRefresh && fragments.size > mBinding.vpContent.currentItem) {
            (fragments[mBinding.vpContent.currentItem] as MarketQuoteFragment).onRefresh()
            if (mBinding.swipe != null && mBinding.swipe.isRefreshing) {
                mBinding.swipe.isRefreshing = false
            }
            return
        }
        // Unregisters any earlier request first so only the newest response installs an adapter.
        HttpClient.getInstance().removeCallback(tabAppGetDataCallback)
        // Runtime type used to parse the response body into QuoteAssetList.
        val type = object : TypeToken<QuoteAssetList>() {}.type
        tabAppGetDataCallback = object : AppGetDataCallback("v1/market/quote-assets", type) {
            override fun onRequest(result: Any?, type: BaseHttpCallback.DataType) {
                val tabsBean = result as QuoteAssetList
                if(mBinding.swipe!=null && mBinding.swipe.isRefreshing){
                    mBinding.swipe.isRefreshing = false
                }
                // Copies the server list so the favorites insertion in MyPagerAdapter does not
                // change the response object's list.
                tabList = tabsBean.list.toMutableList()
                // Returns to the first page before the new adapter is set, so the favorites page
                // shows after a load.
                mBinding.vpContent.currentItem = 0
                mBinding.vpContent.adapter = MyPagerAdapter(view.childFragmentManager)
            }

            // On either failure kind the user sees a toast and the spinner stops, but tabList and
            // any existing pages stay as they were.
            override fun onServerError(errorCode: Int, errorMsg: String) {
                Utils.getInstance().showToast(view.context, errorMsg)
                if(mBinding.swipe!=null && mBinding.swipe.isRefreshing){
                    mBinding.swipe.isRefreshing = false
                }
            }

            override fun onError(errorCode: Int, resStr: Int) {
                Utils.getInstance().showToast(view.context, errorCode, resStr)
                if(mBinding.swipe!=null && mBinding.swipe.isRefreshing){
                    mBinding.swipe.isRefreshing = false
                }
            }

        }
        HttpClient.getInstance().addGetDataCallback(tabAppGetDataCallback)
    }

    /**
     * 设置筛选标签布局
     */
    private fun setFilterUI(assetList: List<QuoteAssetDetails>) {
        // Chips from the previously selected page are cleared before new ones are added.
        mBinding.hsvContent.removeAllViews()

        // One copy of the visible fragment's selection is shared by every chip built in this call,
        // so all chip clicks edit the same list.
        val checkFilter = (fragments[mBinding.vpContent.currentItem] as MarketQuoteFragment).checkFilter.toMutableList()
        for (index in 0 until assetList.size) {
            val filterView = LayoutInflater.from(view.context!!).inflate(R.layout.item_home_filter, null)
            val tvFilter = filterView.findViewById<TextView>(R.id.tv_filter_asset)
            tvFilter.text = assetList[index].asset
            // Chips start unselected from the layout, and only assets already in the selection get
            // the selected background and text color.
            if (checkFilter != null && checkFilter.size > 0) {//选中列表不为空
                for (i in 0 until checkFilter.size) {
                    if (assetList[index].asset == checkFilter[i]) {
                        tvFilter.background =
                            view.resources.getDrawable(R.drawable.bg_home_filter_true)
                        tvFilter.setTextColor(
                            view.resources.getColor(R.color.home_filter_item_true_text)
                        )
                        break
                    }
                }
            }

            tvFilter.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Each click toggles this chip's asset in the shared list and then sends the
                    // whole list to the fragment at nowIndex.
                    var isContains = false
                    for (i in checkFilter.indices) {
                        if (assetList[index].asset == checkFilter[i]) {
                            isContains = true
                            break
                        }
                    }
                    if (isContains) {
                        // The last remaining selection cannot be removed: with [A] selected,
                        // tapping A only shows a toast; with [A, B], tapping A leaves [B].
                        if (checkFilter.size == 1) {
                            Utils.getInstance().showToast(view.context, view.getString(R.string.home_must_check_one))
                        } else {
                            checkFilter.remove(assetList[index].asset)
                            tvFilter.background = view.resources.getDrawable(R.drawable.bg_home_filter_false)
                            tvFilter.setTextColor(view.resources.getColor(R.color.home_filter_item_false_text))
                        }
                    } else {
                        checkFilter.add(assetList[index].asset)
                        tvFilter.background = view.resources.getDrawable(R.drawable.bg_home_filter_true)
                        tvFilter.setTextColor(view.resources.getColor(R.color.home_filter_item_true_text))
                    }

                    (fragments[nowIndex] as MarketQuoteFragment).checkFilter(checkFilter)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })

            mBinding.hsvContent.addView(filterView)
        }
    }

    /**
     * Passes the child's scroll state on to the scroll container and keeps it for the refresh
     * gating above.
     */
    override fun onScrollY(isScrollY: IsScrollY) {
        mBinding.pstllContent.setOnIsScrollY(isScrollY)
        this.isScrollY = isScrollY
    }

    override fun handlerMessage(msg: Message) {
        super.handlerMessage(msg)
        // No message codes are handled here beyond what the base class does.
        when (msg.what) {
            else -> {
            }
        }
    }

    /**
     * Clears the search text and hides the clear icon, guarded by checkClick.
     */
    fun clearClick(){
        if(checkClick()){
            mBinding.dsetSearch.setText("")
            mBinding.civClean.visibility = View.GONE
        }
    }
}
