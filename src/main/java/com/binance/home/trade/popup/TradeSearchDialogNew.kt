/*
 * Shows a full-height dialog for searching trading pairs. On open it requests the quote-asset list
 * over HTTP. When the list arrives, it builds a pager with one sub-fragment per quote asset, a
 * Favorites page first, and tabs above it. Typing a keyword hides the paged list and shows a
 * result list, fed by a keyword callback registered with TradingPairManager. Each page can show
 * filter chips that toggle entries in that page fragment's checked filters. The quote list must be
 * filled before PagerAdapter is built, because its constructor builds the fragments and inserts
 * the Favorites entry.
 */
package com.binance.home.trade.popup

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.binance.common.library.http_callback.AppGetDataCallback
import com.binance.home.R
import com.binance.home.databinding.TradeDialogSearchNewBinding
import com.binance.home.entity.QuoteAsset
import com.binance.home.entity.QuoteAssetDetails
import com.binance.home.entity.QuoteAssetList
import com.binance.home.entity.TradPairInfo
import com.binance.home.fragment.TradeSearchSubFragment
import com.binance.home.model.HomeSearchViewModel
import com.binance.home.trade.ui.adapter.QuoteTabAdapter
import com.binance.home.trade.ui.adapter.TradeSearchAdapter
import com.binance.home.utils.KeywordMarketCallback
import com.binance.home.utils.MarketCallback
import com.binance.home.utils.SupportTradingUtils
import com.binance.home.utils.TradingPairManager
import com.cloud.lib.common.ext.getDimenPxRes
import com.cloud.lib.common.ext.getDimenRes
import com.cloud.lib.common.ext.improve
import com.cloud.lib.common.utils.KeyboardHelper
import com.cloud.lib.middleware.business.favarite.FavoriteRegistry
import com.cloud.lib.uikit.dialog.NuiBaseDialogFragment2
import com.google.gson.reflect.TypeToken
import com.velnenor.android.uikit2.tabs.indicators.LineIndicator
import com.x.library.httputils.HttpClient
import com.x.library.widget.IsSlideViewPager
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.app.library.utils.DisplayUtils
import com.app.library.utils.ValueConverter
import tabindicator.IndicatorMode
import java.lang.reflect.Type

class TradeSearchDialogNew : NuiBaseDialogFragment2() {
    lateinit var binding: TradeDialogSearchNewBinding
    private var pairSearchCallback: MarketCallback? = null
    private var marketListener: SupportTradingUtils.OnSupportTradingCallback? = null
    private var switchTradeListener: HomeSearchViewModel.OnSwitchTradeListener? = null
    /**
     * A single result adapter serves rvSearch and the item-click handler set in bindListeners.
     */
    private val adapter by lazy { TradeSearchAdapter() }

    /**
     * Set by applySearch before searchPairs runs, because each new KeywordMarketCallback reads the
     * keyword when it is created.
     */
    private var searchText = "" //搜索词
    /**
     * Holds the server's quote assets plus the Favorites entry that buildFragments inserts at
     * index 0, so index i matches subFragments[i] and pager page i.
     */
    var quoteAssets = mutableListOf<QuoteAsset>()
    private var currentPosition = 0

    /**
     * Rebuilt by buildFragments with one fragment per quoteAssets entry; PagerAdapter returns
     * these instances directly.
     */
    var subFragments = mutableListOf<TradeSearchSubFragment>()

    init {
        // Makes the dialog fill the screen height.
        setCustomHeight(ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateCustomView(container: FrameLayout): View {
        binding = TradeDialogSearchNewBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView links the tabs to the pager and attaches the result adapter; loadQuoteAssets
        // runs last because its response sets the pager's adapter.
        initView()
        bindListeners()
        loadQuoteAssets()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindListeners() {
        binding.searchbar.setOnInputListener {
            // Each input change hides the no-data view before the new search result can decide
            // whether to show it again.
            binding.llNoData.visibility = View.GONE
            if (it.isEmpty()) {
                applySearch("")
            } else {
                applySearch(it)
            }
        }
        binding.ivpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Chips appear only for pages whose asset has details, so the Favorites page at index
            // 0, built with an empty detail list, hides the chip row.
            override fun onPageSelected(position: Int) {
                currentPosition = position
                if (quoteAssets.size > 0) {
                    val quoteAssetDetails = quoteAssets[position].assetDetails
                    if (quoteAssetDetails.size > 0) {
                        binding.llFilterRoot.visibility = View.VISIBLE
                        showFilterChips(quoteAssetDetails)
                    } else {
                        binding.llFilterRoot.visibility = View.GONE
                    }
                } else {
                    binding.llFilterRoot.visibility = View.GONE
                }
            }

        })

        // Clicking a search result passes the converted symbol text, the pair type and 0 to the
        // switch-trade listener.
        adapter.onItemClickListener = {
            switchTradeListener?.onSwitchTrade(
                ValueConverter.getInstance().toText(it.symbol).toString(),
                it.type,
                0
            )
        }
        // Touching the pager hides the soft keyboard.
        binding.ivpContent.touchListener = IsSlideViewPager.TouchListener {
            hideKeyboardFor()
        }
        binding.rvSearch.addOnScrollListener(ScrollListener())
    }

    private fun hideKeyboardFor() {
        val hiddenView = binding.ivpContent
        KeyboardHelper.hideKeyboard(hiddenView)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Removing the keyword callback stops search results from updating this dialog's views
        // after dismissal; each sub-fragment is then told the dialog is hidden.
        TradingPairManager.getInstance().removeCallback(pairSearchCallback)
        subFragments.forEach {
            it.setDialogShow(false)
        }
    }

    fun setOnSwitchTradeListener(switchTradeListener: HomeSearchViewModel.OnSwitchTradeListener?) {
        this.switchTradeListener = switchTradeListener
    }

    override fun showDialog(fragmentManager: FragmentManager?, tag: String?) {
        super.showDialog(fragmentManager, tag)
        // Sub-fragments exist only after the quote list has loaded, so on a first show this loop
        // finds an empty list.
        subFragments.forEach {
            it.setDialogShow(true)
        }
    }

    private class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            KeyboardHelper.hideKeyboard(recyclerView)
        }
    }

    private fun applySearch(searchs: String) {
        this.searchText = searchs
        // An empty keyword starts no search, and any callback still registered from the previous
        // keyword is removed.
        when (searchs.length) {
            0 -> {
                // An empty keyword unregisters the pending search, hides the result list and shows
                // the paged list again.
                TradingPairManager.getInstance().removeCallback(pairSearchCallback)
                setResultsVisible(false)
                binding.llList.visibility = View.VISIBLE
            }

            else -> {
                // A non-empty keyword shows the result list in place of the pager and starts a new
                // search.
                setResultsVisible(true)
                binding.llList.visibility = View.GONE
                searchPairs()
            }
        }
    }

    private fun setupTabLayout() {
        val context = binding.root.context
        val tabLayout = binding.tabLayout
        // The tab adapter gets quoteAssets after PagerAdapter's constructor has inserted
        // Favorites, so the tabs line up with the pages.
        tabLayout.adapter = QuoteTabAdapter(quoteAssets)
        val indicator = LineIndicator(context).apply {
            mode = IndicatorMode.MODE_EXACTLY
            lineWidth = context.getDimenRes(R.dimen.tab_indicator_width)
            lineHeight = context.getDimenRes(R.dimen.tab_indicator_height)
            colors = intArrayOf(ContextCompat.getColor(getContext(), R.color.app_tab_bottom_line_color))
        }
        tabLayout.indicator = indicator
        tabLayout.tabsPaddingBottom(context.getDimenPxRes(R.dimen.tab_padding_bottom))
    }

    fun searchPairs() {
        // Both the market listener and the previous keyword callback are removed first, so only
        // one keyword callback is registered at a time.
        SupportTradingUtils.getInstance().removeCallback2(marketListener)
        TradingPairManager.getInstance().removeCallback(pairSearchCallback)
        pairSearchCallback = object : KeywordMarketCallback(searchText) {
            override fun onResult(list: List<TradPairInfo>) {
                if (list!!.size > 0) {
                    binding.llNoData.visibility = View.GONE
                    list.forEach {
                        // Each result's favorite flag is set by checking whether its symbol is in
                        // the favorites registry.
                        it.isFavorit = FavoriteRegistry.getFavorites().contains(it.symbol)
                    }
                    adapter.replaceItems(list)
                } else {
                    adapter.clearItems()
                    binding.llNoData.visibility = View.VISIBLE
                }
            }

            // On timeout a toast is shown and the list is cleared, leaving the no-data view
            // visible.
            override fun onTimeOut() {
                DisplayUtils.getInstance().showToast(context, R.string.search_timeout_tip)
                adapter.clearItems()
                binding.llNoData.visibility = View.VISIBLE
            }
        }
        TradingPairManager.getInstance().addCallback(pairSearchCallback!!)
    }

    private fun loadQuoteAssets() {
        // The TypeToken type tells the callback to parse the response as a QuoteAssetList.
        HttpClient.getInstance().addGetDataCallback(
            QuoteAssetCallback(QuoteAssetListType().type)
        )
    }

    private fun buildFragments() {
        // The Favorites entry gets an empty detail list, so its page shows no filter chips.
        val quoteAssetDetails = mutableListOf<QuoteAssetDetails>()
        val favoritesTitle = getString(R.string.tab_favorites)
        // For example, a server list [A, B] becomes [Favorites, A, B], which yields three
        // fragments.
        quoteAssets.add(
            0, QuoteAsset(favoritesTitle, favoritesTitle, quoteAssetDetails)
        )
        subFragments.clear()
        quoteAssets.forEachIndexed { i, _ ->
            val fragment = TradeSearchSubFragment()
                .setSwitchTradeListener(switchTradeListener)
            fragment.setQuoteAsset(quoteAssets[i].asset)
            if (i == 0) {
                // Only the first page, Favorites, is limited to favorite pairs.
                fragment.favoriteOnly = true
            } else {
                fragment.favoriteOnly = false
            }
            // A page whose asset has details starts filtered on the first detail; details [X, Y]
            // give applyFilters([X]).
            if (quoteAssets[i].assetDetails.isNotEmpty()) {
                val values = arrayListOf<String>()
                values.add(quoteAssets[i].assetDetails[0].asset)
                fragment.applyFilters(values)
            }
            subFragments.add(fragment)
        }
    }

    private fun showFilterChips(quoteAssetDetails: List<QuoteAssetDetails>) {
        binding.llFilterContainer.removeAllViews()
        // The current page fragment's own checked list is shared with every chip listener, so each
        // toggle changes that fragment's list directly.
        val checkedList = subFragments[binding.ivpContent.currentItem].checkedFilters
        quoteAssetDetails.forEachIndexed { i, chip ->
            val view = LayoutInflater.from(context).inflate(R.layout.item_search_filter, null)
            val tv = view.findViewById<TextView>(R.id.tv_filter)
            tv.text = chip.asset
            // Chips whose asset is already in the checked list are drawn as selected.
            if (checkedList.isNotEmpty()) {
                for (j in checkedList.indices) {
                    if (chip.asset == checkedList[j]) {
                        tv.background = resources.getDrawable(R.drawable.selector_quiet_tab_bg)
                        tv.setTextColor(resources.getColor(R.color.filter_selected_text_color))
                        break
                    }
                }
            }
            tv.setOnClickListener(
                AssetFilterClickListener(
                    checkedList,
                    quoteAssetDetails,
                    i,
                    this,
                    tv
                )
            )
            binding.llFilterContainer.addView(view)
        }
    }

    /**
     * The subclass keeps the generic type QuoteAssetList available at runtime for parsing.
     */
    private class QuoteAssetListType : TypeToken<QuoteAssetList>()

    /** A quote filter chip's click: checks or unchecks its asset on the current page and shows the chip so. */
    private class AssetFilterClickListener(
        private val checkedList: MutableList<String>,
        private val quoteAssetDetails: List<QuoteAssetDetails>,
        private val index: Int,
        private val dialog: TradeSearchDialogNew,
        private val tv: TextView
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val asset = quoteAssetDetails[index].asset
            // remove returns true if the asset was present, so a checked asset becomes unchecked;
            // otherwise it is added. With [X], tapping X leaves [] and tapping Y gives [X, Y].
            val checked = !checkedList.remove(asset)
            if (checked) checkedList.add(asset)
            // An unchecked chip loses its background and switches to the secondary text color.
            tv.background = if (checked) ContextCompat.getDrawable(tv.context, R.drawable.selector_quiet_tab_bg) else null
            tv.setTextColor(ContextCompat.getColor(tv.context,
                if (checked) R.color.filter_selected_text_color else R.color.secondaryTextColor))
            // The whole updated list is applied again to the page that is showing.
            dialog.subFragments[dialog.binding.ivpContent.currentItem].applyFilters(checkedList)
        }
    }

    private inner class QuoteAssetCallback(type: Type?) :
        AppGetDataCallback("v1/market/quote-assets", type!!) {
        override fun onRequest(result: Any?, dataTye: BaseHttpCallback.DataType) {
            // The result is cast on the assumption that it was parsed with the QuoteAssetList type
            // passed in.
            val list = result as QuoteAssetList
            quoteAssets.clear()
            quoteAssets.addAll(list.list)
            // The page is reset to 0 before the new adapter is set. The adapter's constructor
            // rebuilds the fragments, and only then are the tabs set up from the updated
            // quoteAssets.
            binding.ivpContent.currentItem = 0
            binding.ivpContent.adapter = PagerAdapter(childFragmentManager)
            setupTabLayout()
        }

        override fun onServerError(errorCode: Int, errorMsg: String) {
            DisplayUtils.getInstance().showMessage(context, errorMsg)
        }

        override fun onError(errorCode: Int, resStr: Int) {
            DisplayUtils.getInstance().showError(context, errorCode, resStr)
        }
    }

    private inner class PagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        init {
            buildFragments()
        }

        override fun getPageTitle(position: Int): CharSequence {
            // Page titles come from quoteAssets, which stays index-aligned with subFragments after
            // buildFragments.
            return quoteAssets[position].name
        }


        override fun getItem(i: Int): Fragment {
            return subFragments[i]
        }

        override fun getCount(): Int {
            return subFragments.size
        }
    }

    fun setResultsVisible(visible: Boolean) {
        // INVISIBLE rather than GONE keeps the list's layout space while hidden.
        binding.rvSearch.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    fun initView() {
        val context = binding.root.context
        // Tabs are linked to the pager here, before any adapter exists; the tab adapter itself is
        // set once the quote list loads.
        binding.tabLayout.setupWithViewPager(binding.ivpContent)
        binding.rvSearch.improve()
        binding.rvSearch.layoutManager = LinearLayoutManager(context)
        binding.rvSearch.adapter = adapter
    }

}
