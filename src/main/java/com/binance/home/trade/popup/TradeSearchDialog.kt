/*
 * Presents a full-height panel that slides in from the start edge and lets the user browse trading
 * pairs by quote asset or search them by keyword. On view creation it wires the views, registers
 * listeners, then requests the quote-asset list over HTTP. The response fills tabList and installs
 * MyPagerAdapter, whose constructor adds a Favorites tab at the front and builds one
 * HomeQuoteFragment per tab into fragments. A non-empty search term swaps the pager area for a
 * result list fed by a market callback, and entries are flagged as favorites by matching their
 * base and quote asset against the latest favorites list. Filter chips for the selected tab edit
 * that tab fragment's list of checked assets.
 */
package com.binance.home.trade.popup

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.binance.common.library.base.simple.BaseSimpleDialogFragment
import com.binance.common.library.http_callback.AppGetDataCallback
import com.binance.home.QuoteAsset
import com.binance.home.QuoteAssetDetails
import com.binance.home.QuoteAssetList
import com.binance.home.R
import com.binance.home.entity.TradPairInfo
import com.binance.home.base.BaseHomeFragment
import com.binance.home.databinding.TradeDialogSearchBinding
import com.binance.home.fragment.HomeQuoteFragment
import com.binance.home.model.HomeSearchViewModel
import com.binance.home.trade.ui.adapter.TradeSearchAdapter
import com.binance.home.utils.AppOptionalUtils
import com.binance.home.utils.MarketCallback
import com.binance.home.utils.MarketUtils
import com.binance.home.utils.SearchCallback
import com.binance.home.utils.SupportTradingUtils
import com.google.gson.reflect.TypeToken
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.Parse
import com.x.library.utils.Utils

class TradeSearchDialog : BaseSimpleDialogFragment<TradeDialogSearchBinding>() {
    /**
     * Kept index-aligned with tabList once initQuoteFragments runs. setFilterUI and the chip
     * clicks cast entries to HomeQuoteFragment, which is the only type added here.
     */
    internal var fragments: MutableList<BaseHomeFragment<*>> = ArrayList()
    override fun getLayoutId(): Int {
        return R.layout.trade_dialog_search
    }

    override fun getThemeOrNull(): Int? {
        return R.style.Dialog_FullScreen
    }

    private val searchAdapter: TradeSearchAdapter by lazy {
        TradeSearchAdapter()
    }
    /**
     * Set only in onPageSelected. Chip clicks use it to pick the fragment whose filter is
     * refreshed.
     */
    internal var nowIndex: Int = 0
    /**
     * Filled from the server response. After initQuoteFragments, index 0 is the Favorites entry,
     * so tab i maps to fragments[i].
     */
    internal var tabList: MutableList<QuoteAsset> = ArrayList()

    private var marketCallback: MarketCallback? = null
    /**
     * Last search term, captured by getAssetList when it builds the new SearchCallback.
     */
    private var keyword = ""
    private var onSupportTradingCallback: SupportTradingUtils.OnSupportTradingCallback? = null
    /**
     * Latest favorites from the optional listener. While it is still null, no search result is
     * flagged as a favorite.
     */
    private var favoriteList: List<TradPairInfo>? = null
    private var optionalListener: AppOptionalUtils.OnOptionalListener? = null
    private var onSwitchTradeListener: HomeSearchViewModel.OnSwitchTradeListener? = null

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Width comes from the x920 dimension, height fills the parent, and gravity START docks
        // the panel at the start edge.
        width = resources.getDimension(R.dimen.x920).toInt()
        height = ViewGroup.LayoutParams.MATCH_PARENT
        gravity = Gravity.START
        windowAnimations = R.style.Dialog_InLeft_OutLeft
        initView()
        addListener()
        // The tab request runs last, after the views and listeners it updates are set up.
        getTabList()
    }

    fun initView() {
        // Linked before any adapter exists. Tab titles appear once getTabList sets MyPagerAdapter
        // and TabLayout reads its getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.ivpContent)
        binding.rvSearch.layoutManager = LinearLayoutManager(binding.root.context)
        binding.rvSearch.adapter = searchAdapter
    }


    private fun addListener() {
        binding.searchbar.setInputListener {
            binding.llNoData.visibility = View.GONE
            // Both branches pass the input through unchanged. An empty string makes getSearchData
            // show the tab pages again instead of searching.
            if (it.isEmpty()) {
                getSearchData("")
            } else {
                getSearchData(it)
            }
        }
        binding.ivpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Shows the filter strip only when the selected tab has asset details. For example,
            // the Favorites tab at position 0 has an empty details list, so the strip hides.
            override fun onPageSelected(position: Int) {
                nowIndex = position
                if (tabList.size > 0) {
                    val assetDetailList = tabList.get(position).assetDetails
                    if (assetDetailList.size>0){
                        binding.llFilterRoot.visibility = View.VISIBLE
                        setFilterUI(assetDetailList)
                    }else{
                        binding.llFilterRoot.visibility = View.GONE
                    }
                } else {
                    binding.llFilterRoot.visibility = View.GONE
                }
            }
        })

        // Forwards the clicked result's symbol as a string and its type, with a fixed 0, to the
        // switch-trade listener. If no listener was set, nothing happens.
        searchAdapter.onItemClickListener = {
            onSwitchTradeListener?.onSwitchTrade(
                Parse.getInstance().toString(it.symbol),
                it.type,
                0
            )
        }
        // Removing before adding keeps a single registration if addListener runs again on this
        // instance. On the first run the field is still null here.
        AppOptionalUtils.getInstance().removeOnOptionalListener(optionalListener)
        optionalListener = object : AppOptionalUtils.OnOptionalListener {
            override fun onOptionalChanged(optionalList: List<TradPairInfo>?) {
                favoriteList = optionalList
            }
        }
        AppOptionalUtils.getInstance().addOnOptionalListnener(optionalListener)
    }


    fun getTabList() {
        HttpClient.getInstance().addGetDataCallback(
            object :
                AppGetDataCallback("v1/market/quote-assets", object : TypeToken<QuoteAssetList>() {

                }.type) {
                override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
                    var tabs = obj as QuoteAssetList
                    // Clearing first lets a later response replace the tabs. The new adapter then
                    // puts Favorites in front, so tabList ends up one longer than the server list.
                    tabList.clear()
                    tabList.addAll(tabs.list)
                    binding.ivpContent.currentItem = 0
                    // Each new adapter rebuilds fragments through initQuoteFragments. The page is
                    // reset to 0 just before.
                    binding.ivpContent.setAdapter(MyPagerAdapter(childFragmentManager))

                }

                override fun onServerError(errorCode: Int, errorMsg: String) {
                    Utils.getInstance().showToast(context, errorMsg)
                }

                override fun onError(errorCode: Int, resStr: Int) {
                    Utils.getInstance().showToast(context, errorCode, resStr)
                }
            }
        )
    }

    /**
     * Stores the term, then toggles between the pager area (llList) and the result list. Only a
     * non-empty term starts a market subscription.
     */
    fun getSearchData(searchs: String) {
        keyword = searchs
        if (searchs.isEmpty()) {
            binding.rvSearch.visibility = View.GONE
            binding.llList.visibility = View.VISIBLE
        } else {
            binding.rvSearch.visibility = View.VISIBLE
            binding.llList.visibility = View.GONE
            getAssetList()
        }

    }


    /**
     * Each call unregisters the previous SearchCallback and registers a new one built with the
     * current keyword, so results come from the latest term.
     */
    fun getAssetList() {
        SupportTradingUtils.getInstance().removeCallback2(onSupportTradingCallback)

        marketCallback?.let { MarketUtils.getInstance().removeMarketCallback(it) }
        marketCallback = object : SearchCallback(
            keyword
        ) {
            override fun onResult(result: List<TradPairInfo>) {
                if (result!!.size > 0) {
                    binding.llNoData.visibility = View.GONE
                    // For each result, a nested scan finds the first favorite with equal baseAsset
                    // and quoteAsset, sets isFavorit, and stops. For example, favorites [A/X, B/X]
                    // flag result B/X at j=1. Results with no match keep the isFavorit value they
                    // arrived with.
                    for (i in result.indices) {
                        if (favoriteList != null) {
                            for (j in favoriteList!!.indices) {
                                if (result.get(i).baseAsset == favoriteList!![j].baseAsset && result.get(
                                        i
                                    ).quoteAsset == favoriteList!![j].quoteAsset
                                ) {
                                    result.get(i).isFavorit = true
                                    break
                                }
                            }
                        }
                    }
                    searchAdapter.replaceItems(result)
                } else {

                    // An empty result clears the list and shows the no-data view. The input
                    // listener hides that view again on the next keystroke.
                    searchAdapter.clearItems()
                    binding.llNoData.visibility = View.VISIBLE
                }
            }

            // A timeout shows a toast, then is handled like an empty result.
            override fun onTimeOut() {
                Utils.getInstance().showToast(context, R.string.time_out)
                searchAdapter.clearItems()
                binding.llNoData.visibility = View.VISIBLE
            }
        }
        MarketUtils.getInstance().addMarketCallback(marketCallback!!)
    }

    /**
     * Rebuilds the chip row for the current tab with one inflated chip per asset detail. A chip is
     * highlighted when its asset is already in that tab fragment's checked list.
     */
    private fun setFilterUI(assetDetails: List<QuoteAssetDetails>) {

        binding.llFilterContainer.removeAllViews()
        // Reads the checked list from the fragment at the pager's current item. The chip handlers
        // below change the list object this getter returned, then pass it back to the fragment.
        var checkFilter = (fragments.get(binding.ivpContent.currentItem) as HomeQuoteFragment).checkFilter as MutableList<String>

        for (i in assetDetails.indices) {
            val root =
                LayoutInflater.from(context).inflate(R.layout.item_home_filter, null)
            var tvFilter = root.findViewById<TextView>(R.id.tv_filter_asset)
            tvFilter.text = assetDetails.get(i).asset
            // Chips whose asset is already checked get the checked drawable here, matching the
            // drawable a click that adds an asset uses.
            if (checkFilter.size > 0) {
                for (j in checkFilter.indices) {
                    if (assetDetails.get(i).asset == checkFilter.get(j)) {
                        tvFilter.background = resources.getDrawable(R.drawable.bg_home_filter_true)
                        tvFilter.setTextColor(resources.getColor(R.color.Color_PrimaryText))
                        break
                    }
                }
            }
            // Toggles the chip's asset in the checked list, and the last checked asset cannot be
            // removed. With [A] checked, clicking A only shows a toast. With [A, B] checked,
            // clicking A leaves [B]. Clicking an unchecked C gives [A, B, C].
            tvFilter.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val name = assetDetails.get(i).asset
                    if (checkFilter.contains(name)) {
                        if (checkFilter.size == 1) {
                            Utils.getInstance().showToast(
                                context,
                                getString(R.string.home_must_check_one)
                            )
                        } else {
                            checkFilter.remove(name)
                            tvFilter.background =
                                resources.getDrawable(R.drawable.bg_home_filter_false)
                            tvFilter.setTextColor(resources.getColor(R.color.Color_PrimaryText))
                        }
                    } else {
                        checkFilter.add(name)
                        tvFilter.background = resources.getDrawable(R.drawable.bg_home_filter_true)
                        tvFilter.setTextColor(resources.getColor(R.color.Color_PrimaryText))
                    }
                    //刷新数据
                    (fragments.get(nowIndex) as HomeQuoteFragment).checkFilter(checkFilter)
                    // Reports the click to the analytics helper after the filter change is
                    // handled.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
            binding.llFilterContainer.addView(root)

        }


    }

    /**
     * Puts a Favorites tab with no asset details at index 0, then builds one HomeQuoteFragment per
     * tab, flagging only index 0 as the favorites fragment. Tabs with asset details start with
     * just their first asset checked, which matches the chip rule of keeping at least one asset
     * checked.
     */
    private fun initQuoteFragments() {
        var favoriteRightList  = arrayListOf<QuoteAssetDetails>()
        var favoriteQuoteAsset = QuoteAsset(getString(R.string.favorites),getString(R.string.favorites),favoriteRightList)
        tabList.add(0,favoriteQuoteAsset)
        fragments.clear()
        for (index in tabList.indices) {
            // The switch-trade listener is handed over at creation, so setOnSwitchTradeListener
            // must run before the tab list loads for the fragments to receive it.
            var f = HomeQuoteFragment().setOnSwitchTradeListener(onSwitchTradeListener)
            f.setQuoteAsset(tabList.get(index).asset)
            f.isHomeSearchFragment(true)
            if (index == 0) {
                f.setFavroite(true)
            } else {
                f.setFavroite(false)
            }
            val assetDetailList = tabList.get(index).assetDetails
            if (assetDetailList.size>0){
                var checkFilter = arrayListOf<String>()
                checkFilter.add(assetDetailList.get(0).asset)
                f.checkFilter(checkFilter)
            }
            fragments.add(f)
        }
    }

    /**
     * Search results read this field at click time, so setting it later still reaches them. The
     * quote fragments only get the value present when they were built.
     */
    fun setOnSwitchTradeListener(l: HomeSearchViewModel.OnSwitchTradeListener?) {
        this.onSwitchTradeListener = l
    }

    inner class MyPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {

        /**
         * Building fragments in the constructor means each new adapter recreates them and adds
         * Favorites to tabList again.
         */
        init {
            initQuoteFragments()
        }

        override fun getItem(position: Int): Fragment {
            return fragments?.get(position) as Fragment
        }

        override fun getCount(): Int {
            return fragments!!.size
        }

        /**
         * Titles come from QuoteAsset.name, and the Favorites tab uses the localized favorites
         * string.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            return tabList?.get(position)?.name
        }
    }

    /**
     * Unregisters the favorites listener and the market callback so the shared utilities stop
     * calling into a destroyed dialog.
     */
    override fun onDestroy() {
        AppOptionalUtils.getInstance().removeOnOptionalListener(optionalListener)
        // Clearing the field after removal leaves no reference to a callback that is no longer
        // registered.
        marketCallback?.let { MarketUtils.getInstance().removeMarketCallback(it) }
        marketCallback = null
        super.onDestroy()
    }
}
