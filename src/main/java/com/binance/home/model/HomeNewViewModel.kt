/*
 * Runs the home quote screen. It fetches quote assets from the v1/market/quote-assets endpoint and
 * builds one HomeQuoteFragment for each asset, plus a leading favorites tab. It keeps the tab
 * strip, filter chips, sort icons and pull-to-refresh state in step with the selected page.
 * Construction sizes the status bar, wires the listeners and starts the first fetch, so the
 * binding must already be inflated. Once the adapter exists, pager position i maps to both
 * fragments[i] and tabList[i]. Sort and filter choices are pushed down to the current page, and
 * pages report their scroll state back through onScrollY, which decides whether swipe-to-refresh
 * may start.
 */
package com.binance.home.model

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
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
import com.binance.home.base.BaseHomeFragment
import com.binance.home.databinding.FragmentHomeNewBinding
import com.binance.home.fragment.HomeQuoteFragment
import com.cloud.lib.common.auth.UserManager
import com.google.gson.reflect.TypeToken
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.x.library.R
import com.x.library.base.BaseApplication
import com.x.library.base.BaseFragmentActivity
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.pullableview.IsScrollY
import com.x.library.utils.Utils

/**
 * Serves as the refresh listener for the swipe layout and as the scroll listener that every page
 * fragment is given.
 */
class HomeNewViewModel(val view: BaseAppFragment<*>, val mBinding: FragmentHomeNewBinding, private val handler: Handler) : BaseAppViewModel(), SwipeRefreshLayout.OnRefreshListener, BaseHomeFragment.ScrollListener {

    /**
     * Every entry is cast to HomeQuoteFragment without a check, so only that type may be added
     * here.
     */
    val fragments: MutableList<BaseHomeFragment<*>> = ArrayList()

    /**
     * Starts as the server's asset list; MyPagerAdapter then inserts the favorites entry at index
     * 0, and after that its indexes line up with fragments.
     */
    var tabList: MutableList<QuoteAsset> = ArrayList()

    /**
     * Set in onPageSelected; the filter chip click handler uses it to choose which page receives
     * the new filter list.
     */
    var nowIndex: Int = 0
    /**
     * Kept so a pending tab request can be detached before a new one is added and again in
     * onDestroy.
     */
    private var tabAppGetDataCallback: AppGetDataCallback? = null
    /**
     * The same instance must be passed to removeOnScrollChangedListener in onDestroy, so it is
     * stored rather than created inline.
     */
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    init {
        // The spacer view takes the activity's status-bar height; the cast requires the host
        // activity to be a BaseFragmentActivity.
        val layoutParams = mBinding.statusBar.layoutParams
        layoutParams.height = (view.activity as BaseFragmentActivity).statusBarHeight
        mBinding.statusBar.layoutParams = layoutParams
        initView()
        initEvent()
        getData()
    }

    override fun onRefresh() {
        // Before the first tab list arrives there are no fragments to refresh, so only the tab
        // list is fetched again.
        refresh()
        if (fragments.size == 0)
            return
        (fragments[mBinding.vpContent.currentItem] as HomeQuoteFragment).onRefresh()
    }

    fun initView() {
        // Binding the tabs to the pager makes the tab titles come from the adapter's getPageTitle.
        mBinding.tabLayout.setupWithViewPager(mBinding.vpContent)
        mBinding.ivEdit.visibility = View.VISIBLE
    }

    private fun initEvent() {
        mBinding.swipe.setOnRefreshListener(this)
        scrollChangedListener = object : ViewTreeObserver.OnScrollChangedListener {
            override fun onScrollChanged() {
                if (mBinding.swipe == null)
                    return
                // Swipe-to-refresh is allowed only when the outer content sits at scrollY 0 and,
                // if a page has reported a scroller, that scroller has isDownScrollY true; for
                // example, scrollY 0 with isDownScrollY false keeps the gesture off.
                if (mBinding.pstllContent.scrollY == 0) {
                    if (this@HomeNewViewModel.isScrollY != null) {
                        if (this@HomeNewViewModel.isScrollY!!.isDownScrollY) {
                            mBinding.swipe.isEnabled = true
                        } else {
                            mBinding.swipe.isEnabled = false
                        }
                    } else
                        mBinding.swipe.isEnabled = true
                } else {
                    mBinding.swipe.isEnabled = false
                }
            }
        }
        // A ViewTreeObserver scroll listener fires for scroll changes anywhere in the view tree,
        // so the check above runs often and reads pstllContent's offset each time.
        mBinding.pstllContent?.viewTreeObserver?.addOnScrollChangedListener(scrollChangedListener)
        mBinding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Filter chips appear only when the selected asset has details, and the sort header is
            // redrawn from the page's own sort type.
            override fun onPageSelected(position: Int) {
                nowIndex = position
                if (tabList != null && tabList.size > 0) {
                    val details = tabList[position].assetDetails
                    if (details != null && details.size > 0) {
                        mBinding.llFilterParent.visibility = View.VISIBLE
                        setFilterUI(details)
                    } else
                        mBinding.llFilterParent.visibility = View.GONE
                } else
                    mBinding.llFilterParent.visibility = View.GONE
                // Passing false clears nowSortType before the switch, so a stored type of 2 shows
                // the descending icon rather than toggling against the previous page's state.
                sortList((fragments[mBinding.vpContent.currentItem] as HomeQuoteFragment).getSortType(), false)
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
        // The click is guarded by checkClick, and only a local broadcast with the
        // action.openLeftSidebar action is sent from here.
        if (checkClick())
            LocalBroadcastManager.getInstance(view.context!!).sendBroadcast(Intent("action.openLeftSidebar"))
    }

    fun onEditFavorites() {
        if (checkClick()) {
            // Logged-out users get a toast and the login screen with a slide transition; logged-in
            // users are routed to the favorites editor.
            if (!UserManager.getInstance().isLogin()) {
                Utils.getInstance().showToast(view.requireActivity().applicationContext, view.getString(R.string.please_log_in))
                view.startActivity(Intent(view.requireActivity().applicationContext, BaseApplication.loginClass))
                view.requireActivity().overridePendingTransition(com.binance.home.R.anim.right_in, com.binance.home.R.anim.left_out)
            } else {
                Router.build("/home/edit/favorites").navigation(view.context!!)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Listeners and the pending request are detached so that no callback reaches the binding
        // after destruction.
        mBinding.vpContent.clearOnPageChangeListeners()
        mBinding.pstllContent?.viewTreeObserver?.removeOnScrollChangedListener(scrollChangedListener)
        HttpClient.getInstance().removeCallback(tabAppGetDataCallback)
    }

    override fun onShowFragment(isShowFragment: Boolean) {
        super.onShowFragment(isShowFragment)
        // The status bar is recoloured only when the fragment becomes visible, using the color
        // that setSystemUIFlagLightStatusBar returns.
        if (!isShowFragment)
            return
        if (mBinding.statusBar != null)
            mBinding.statusBar.setBackgroundColor(
                    Utils.getInstance().setSystemUIFlagLightStatusBar((view.activity as BaseFragmentActivity) as AppCompatActivity, ContextCompat.getColor(view.context!!, com.binance.home.R.color.status_bar_color)))
    }

    fun getTabList(isRefresh: Boolean) {
        // With isRefresh true and a page at the current index, only that page reloads and the
        // spinner stops; otherwise the tab list is fetched. On first load fragments is empty, so
        // the check 0 > 0 fails and the fetch runs.
        if (isRefresh && fragments.size > mBinding.vpContent.currentItem) {
            (fragments[mBinding.vpContent.currentItem] as HomeQuoteFragment).onRefresh()
            if (mBinding.swipe != null && mBinding.swipe.isRefreshing)
                mBinding.swipe.isRefreshing = false
        } else {
            // Any earlier request is detached first, so an older response cannot also rebuild the
            // adapter.
            HttpClient.getInstance().removeCallback(tabAppGetDataCallback)
            // The anonymous TypeToken subclass captures QuoteAssetList as a reflect Type, which
            // the callback uses to parse the response.
            val type = object : TypeToken<QuoteAssetList>() {

            }.type
            tabAppGetDataCallback = object : AppGetDataCallback("v1/market/quote-assets", type) {

                override fun onRequest(`object`: Any?, dataType: BaseHttpCallback.DataType) {
                    val quoteAssetList = `object` as QuoteAssetList
                    if (mBinding.swipe != null && mBinding.swipe.isRefreshing)
                        mBinding.swipe.isRefreshing = false
                    mBinding.layoutSort.visibility = View.VISIBLE
                    // The list is copied into a mutable list because the adapter's init inserts
                    // the favorites entry into it.
                    tabList = quoteAssetList.list.toMutableList()
                    mBinding.vpContent.currentItem = 0
                    // Each successful load builds a new adapter, whose init inserts into tabList
                    // and appends to fragments.
                    mBinding.vpContent.adapter = MyPagerAdapter(view.childFragmentManager)
                }

                // A server error shows the message and stops the spinner; the existing tabs stay
                // as they are.
                override fun onServerError(errorCode: Int, errorMsg: String) {
                    Utils.getInstance().showToast(view.context, errorMsg)
                    if (mBinding.swipe != null && mBinding.swipe.isRefreshing)
                        mBinding.swipe.isRefreshing = false
                }

                // Other failures toast through the code and message-resource overload and likewise
                // leave the current tabs in place.
                override fun onError(errorCode: Int, errorMsg: Int) {
                    Utils.getInstance().showToast(view.context, errorCode, errorMsg)
                    if (mBinding.swipe != null && mBinding.swipe.isRefreshing)
                        mBinding.swipe.isRefreshing = false
                }
            }
            HttpClient.getInstance().addGetDataCallback(tabAppGetDataCallback)
        }
    }

    inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        init {
            // The favorites tab always comes first
            val list: MutableList<QuoteAssetDetails> = ArrayList()
            val favoritesStr = view.getString(com.binance.home.R.string.favorites)
            // Favorites gets an empty detail list, so onPageSelected hides the filter row for it.
            val quoteAsset = QuoteAsset(favoritesStr, favoritesStr, list)
            tabList.add(0, quoteAsset)
            for (i in tabList.indices) {
                val fragment = HomeQuoteFragment()
                fragment.setScrollListener(this@HomeNewViewModel)
                fragment.setQuoteAsset(tabList[i].asset)
                val details = tabList[i].assetDetails

                // Only the first detail asset starts selected; for example, details [A, B] give
                // the page a filter list of [A].
                if (details != null && details.size > 0) {
                    val checkList: MutableList<String> = ArrayList()
                    checkList.add(details[0].asset)
                    fragment.checkFilter(checkList)
                }
                fragments.add(fragment)
            }
        }

        override fun getItem(position: Int): Fragment {
            // Pages come from the prebuilt list, so getItem and getCount always agree with
            // fragments.
            return fragments[position] as Fragment
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // Titles are read from tabList, which matches fragments by index only because init
            // inserted the favorites entry.
            return tabList[position].name
        }

    }

    private fun setFilterUI(assetDetails: List<QuoteAssetDetails>) {
        // The chips are rebuilt from scratch on every call, and each page selection with details
        // triggers one.
        mBinding.hsvContent.removeAllViews()
        // The current page's checked list is copied; clicks edit this copy and then send the whole
        // list back to the page.
        val checkList = (fragments[mBinding.vpContent.currentItem] as HomeQuoteFragment).checkFilter.toMutableList()
        for (index in assetDetails.indices) {
            val filterView = LayoutInflater.from(view.context!!).inflate(com.binance.home.R.layout.item_home_filter, null)
            val tvFilter = filterView.findViewById<TextView>(com.binance.home.R.id.tv_filter_asset)
            tvFilter.text = assetDetails[index].asset
            // A chip starts highlighted when its asset appears in the checked list.
            if (checkList != null && checkList.size > 0) {
                for (i in checkList.indices) {
                    if (assetDetails[index].asset == checkList[i]) {
                        tvFilter.background = view.resources.getDrawable(com.binance.home.R.drawable.bg_home_filter_true)
                        tvFilter.setTextColor(view.resources.getColor(com.binance.home.R.color.home_filter_item_true_text))
                        break
                    }
                }
            }
            tvFilter.setOnClickListener(object : View.OnClickListener {

                override fun onClick(v: View?) {
                    // At least one filter must stay selected
                    var isAdd = true
                    // Tapping a checked chip unselects it unless it is the last one; tapping an
                    // unchecked chip adds it. For example, with [A, B] checked, tapping A leaves
                    // [B], and tapping B then only shows the toast.
                    for (i in checkList!!.indices) {
                        if (assetDetails[index].asset == checkList[i]) {
                            if (checkList.size == 1) {
                                Utils.getInstance().showToast(view.context, view.getString(com.binance.home.R.string.home_must_check_one))
                            } else {
                                checkList.remove(assetDetails[index].asset)
                                tvFilter.background = view.resources.getDrawable(com.binance.home.R.drawable.bg_home_filter_false)
                                tvFilter.setTextColor(view.resources.getColor(com.binance.home.R.color.home_filter_item_false_text))
                            }
                            isAdd = false
                            break
                        }
                    }
                    if (isAdd) {
                        checkList.add(assetDetails[index].asset)
                        tvFilter.background = view.resources.getDrawable(com.binance.home.R.drawable.bg_home_filter_true)
                        tvFilter.setTextColor(view.resources.getColor(com.binance.home.R.color.home_filter_item_true_text))
                    }
                    (fragments[nowIndex] as HomeQuoteFragment).checkFilter(checkList)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
            mBinding.hsvContent.addView(filterView)
        }
    }

    /**
     * The current sort selection: -1 means none, 0 is name, 1 is volume, 2 and 3 are the two price
     * directions, and 4 and 5 are the two 24h-change directions.
     */
    private var nowSortType: Int = -1

    /**
     * All four header icons are reset first, then only the one matching sortType is lit; with
     * isClick true the stored state toggles and is sent to the current page.
     */
    fun sortList(sortType: Int, isClick: Boolean) {
        mBinding.ivSortName.setImageDrawable(view.resources.getDrawable(com.binance.home.R.mipmap.home_choose_up_false_icon))
        mBinding.ivSortVol.setImageDrawable(view.resources.getDrawable(com.binance.home.R.mipmap.home_choose_false_icon))
        mBinding.ivSortLastPrice.setImageDrawable(view.resources.getDrawable(com.binance.home.R.mipmap.home_choose_cancel_icon))
        mBinding.ivSort24hChange.setImageDrawable(view.resources.getDrawable(com.binance.home.R.mipmap.home_choose_cancel_icon))
        if (!isClick)
            nowSortType = -1
        when (sortType) {
            // Name and volume toggle on and off: choosing the one already stored resets the state
            // to -1.
            0 ->
                if (nowSortType == sortType) {
                    nowSortType = -1
                    mBinding.ivSortName.setImageDrawable(view.resources.getDrawable(com.binance.home.R.mipmap.home_choose_up_false_icon))
                } else {
                    nowSortType = sortType
                    mBinding.ivSortName.setImageDrawable(view.resources.getDrawable(com.binance.home.R.mipmap.home_choose_up_true_icon))
                }
            1 ->
                if (nowSortType == sortType) {
                    nowSortType = -1
                    mBinding.ivSortVol.setImageDrawable(view.resources.getDrawable(com.binance.home.R.mipmap.home_choose_false_icon))
                } else {
                    nowSortType = sortType
                    mBinding.ivSortVol.setImageDrawable(view.resources.getDrawable(com.binance.home.R.mipmap.home_choose_true_icon))
                }
            // Price alternates on repeated clicks: with 2 stored, another click on 2 gives 3 and
            // the up icon; from any other state it gives 2 and the down icon.
            2 ->
                if (nowSortType == sortType) {
                    nowSortType = 3
                    mBinding.ivSortLastPrice.setImageDrawable(view.resources.getDrawable(com.binance.home.R.mipmap.home_choose_up_icon))
                } else {
                    nowSortType = 2
                    mBinding.ivSortLastPrice.setImageDrawable(view.resources.getDrawable(com.binance.home.R.mipmap.home_choose_down_icon))
                }
            // A stored 3 passed back in, such as from getSortType on a page change, shows the up
            // icon without toggling.
            3 -> {
                nowSortType = 3
                mBinding.ivSortLastPrice.setImageDrawable(view.resources.getDrawable(com.binance.home.R.mipmap.home_choose_up_icon))
            }
            // The 24h change column follows the same scheme as price, alternating between 4 (down
            // icon) and 5 (up icon).
            4 ->
                if (nowSortType == sortType) {
                    nowSortType = 5
                    mBinding.ivSort24hChange.setImageDrawable(view.resources.getDrawable(com.binance.home.R.mipmap.home_choose_up_icon))
                } else {
                    nowSortType = 4
                    mBinding.ivSort24hChange.setImageDrawable(view.resources.getDrawable(com.binance.home.R.mipmap.home_choose_down_icon))
                }
            5 -> {
                nowSortType = 5
                mBinding.ivSort24hChange.setImageDrawable(view.resources.getDrawable(com.binance.home.R.mipmap.home_choose_up_icon))
            }
        }
        // Page changes pass isClick false, so the icons follow the page but nothing is sent back
        // to it.
        if (isClick)
            (fragments[mBinding.vpContent.currentItem] as HomeQuoteFragment).sortType(nowSortType)
    }

    private var isScrollY: IsScrollY? = null

    /**
     * The outer layout receives each page's scroller, and the copy kept here drives the
     * swipe-enable check in the scroll listener.
     */
    override fun onScrollY(isScrollY: IsScrollY) {
        mBinding.pstllContent.setOnIsScrollY(isScrollY)
        this@HomeNewViewModel.isScrollY = isScrollY
    }

    override fun handlerMessage(msg: Message) {
        super.handlerMessage(msg)
        when (msg.what) {

        }
    }

}
