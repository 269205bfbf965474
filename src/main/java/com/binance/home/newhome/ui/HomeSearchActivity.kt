/*
 * Runs a search screen, reached through the /home/search route, that shows search-history tags, a
 * paged launchpool carousel and a list of trade pairs. The view model supplies history, trade
 * pairs, launchpools and a top-search list, and each change to one of them re-renders its section.
 * Typed text goes through filterLaunchpools, which rebuilds the history, launchpool and symbol
 * sections from the current input and then decides whether to show the empty hint. With an empty
 * input the symbol list shows top-search pairs; otherwise it shows pairs whose quote or base asset
 * contains the text. Picking a tag or pair records it in history, opens the detail route and
 * closes this screen.
 */
package com.binance.home.newhome.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import click.onClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.home.R
import com.binance.home.databinding.ActivityHomeSearchVBinding
import com.binance.home.entity.LaunchpoolInfo
import com.binance.home.entity.TopSearchList
import com.binance.home.entity.TradPairInfo
import com.binance.home.newhome.adapter.LaunchpoolAdapter
import com.binance.home.newhome.adapter.TradPairAdapter
import com.binance.home.newhome.viewmodel.HomeSearchViewModel2
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.improve
import com.cloud.lib.common.ext.setStatusBarColorWithPageBg
import com.cloud.lib.common.utils.KeyboardHelper
import com.cloud.lib.common.utils.NavigationUtils
import com.cloud.lib.middleware.base.BaseMidActivity
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.misanor.apm.lcp.AutoLcpMonitor
import com.misanor.apm.lcp.LcpMonitorFrameLayout
import com.app.library.utils.DisplayUtils
import navigation.NavigatorFactory
import app.route.RouteNavigator

@Route(path = "/home/search")
class HomeSearchActivity : BaseMidActivity<ActivityHomeSearchVBinding>() {

    /**
     * Built on first use without locking (LazyThreadSafetyMode.NONE), so it must only be touched
     * from one thread. Every item click takes the same route, a launchpool navigation behind a KYC
     * check, whichever page was tapped.
     */
    internal val launchpoolAdapter by lazy(LazyThreadSafetyMode.NONE) {
        LaunchpoolAdapter().apply {
            setOnItemClickListener { _, _, _ ->
                NavigationUtils.navigateToLaunchPoolWithKycCheck(
                    this@HomeSearchActivity,
                    LaunchpoolKycCheck(this@HomeSearchActivity)
                )
            }
        }
    }

    private val symbolAdapter: TradPairAdapter by lazy(LazyThreadSafetyMode.NONE, LaunchpoolAdapterFactory)

    /**
     * Single source for history, trade pairs, launchpools and the top-search list; the render
     * methods below read its current values rather than keeping their own copies.
     */
    internal val searchViewModel: HomeSearchViewModel2 by lazy(HomeSearchViewModelFactory)

    @SuppressLint("SetTextI18n")
    private fun observeViewModel() {
        // A history change only matters when the input is empty, and refreshHistoryTags checks
        // that itself.
        searchViewModel.searchHistory.observe(this, FunctionObserver { _: ArrayList<String>? ->
            refreshHistoryTags()
        })
        // New trade pairs re-run the current search or top-search mapping but keep the scroll
        // position.
        searchViewModel.tradePairs.observe(this, FunctionObserver { list: List<TradPairInfo>? ->
            if (list == null) return@FunctionObserver
            updateSymbolList(resetScroll = false)
        })
        // Shows the full unfiltered launchpool list and marks the lcpEnd point used by the monitor
        // set up in onCreate.
        searchViewModel.launchpoolList.observe(this, FunctionObserver { list: List<LaunchpoolInfo>? ->
            if (list == null) return@FunctionObserver
            updateLaunchpoolList(list)
            lcpEnd()
        })
        // Top-search pairs are resolved against tradePairs, so this redraw also depends on that
        // list being loaded.
        searchViewModel.topSearchList.observe(this, FunctionObserver { list: TopSearchList? ->
            if (list == null) return@FunctionObserver
            updateSymbolList(resetScroll = false)
            lcpEnd2()
        })
    }

    /**
     * An empty key keeps every launchpool. A non-empty key keeps only those whose token contains
     * it, ignoring case: "abc" keeps token "ABCD", and a null token is dropped.
     */
    internal fun filterLaunchpools(key: String) {
        val filtered = key.isNotEmpty()
        refreshHistoryTags()
        val filteredLaunchpools = searchViewModel.launchpoolList.value?.filter {
            !filtered || it.token?.contains(key, true) == true
        }
        updateLaunchpoolList(filteredLaunchpools)
        updateSymbolList(resetScroll = true)

        // The empty hint only shows for a search that matched neither launchpools nor symbols
        val isSymbolListGroupVisible = binding.symbolListGroup.isVisible
        val isLaunchpoolGroupVisible = binding.launchpoolGroup.isVisible
        val isEmptyVisible = !isSymbolListGroupVisible && !isLaunchpoolGroupVisible
        binding.lnlyTradeEmpty.isVisible = filtered && isEmptyVisible
    }

    @SuppressLint("SetTextI18n")
    internal fun refreshHistoryTags() {
        // History tags appear only while the input is empty; any typed text hides the whole group.
        val key = binding.inputSearch?.getText() ?: ""
        if (key.isNotEmpty()) {
            binding.historyGroup?.isVisible = false
            return
        }
        val history = searchViewModel.searchHistory.value ?: arrayListOf()
        if (history.isEmpty()) {
            binding.historyGroup?.isVisible = false
            return
        }

        // Tags are rebuilt from scratch on each call, so calling this repeatedly never duplicates
        // them.
        binding.flexTags?.removeAllViews()
        binding.historyGroup?.isVisible = true
        history.forEach { info ->
            // History entries are stored as "BASE_QUOTE" and shown as "BASE/QUOTE"
            val split = info.split("_")
            // A malformed entry is skipped on its own; later history entries are still shown.
            if (split.size != 2) return@forEach
            val view = LayoutInflater.from(this).inflate(R.layout.item_search_history, null)
            val tvTag = view.findViewById<TextView>(R.id.tv_history_tag)
            tvTag.text = "${split[0]}/${split[1]}"
            view.run {
                // Tapping a tag passes the stored "BASE_QUOTE" form, not the shown label, to
                // addHistory and navigateToDetail.
                onClick {
                    DisplayUtils.getInstance().hideSoftInput(this@HomeSearchActivity)
                    searchViewModel.addHistory(info)
                    navigateToDetail(info)
                }
            }
            val flexLayoutParams = FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                FlexboxLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                val margin = this@HomeSearchActivity.resources.getDimension(R.dimen.tagMargin).toInt()
                // Right and bottom margins only, so wrapped rows are spaced without padding at the
                // left edge.
                setMargins(0, 0, margin, margin)
            }
            binding.flexTags.addView(view, flexLayoutParams)
        }
    }

    internal fun updateLaunchpoolList(launchpoolList: List<LaunchpoolInfo>?) {
        // A null and an empty list are treated alike: the group is hidden and the size counts as
        // 0. With one item the group shows but both arrows stay hidden.
        binding.launchpoolGroup?.isVisible = !launchpoolList.isNullOrEmpty()
        val launchpoolSize = launchpoolList?.size ?: 0
        binding.preLaunchpool?.isVisible = launchpoolSize > 1
        // Previous starts disabled on each refresh; the page callback in initView enables it once
        // the pager moves off page 0.
        binding.preLaunchpool?.isEnabled = false
        binding.nextLaunchpool?.isVisible = launchpoolSize > 1
        launchpoolAdapter.setDiffNewData(launchpoolList?.toMutableList())
    }

    internal fun updateSymbolList(resetScroll: Boolean) {
        val key = binding.inputSearch?.getText() ?: ""
        val isSearch = key.isNotEmpty()
        // For key "xyz", pair ABC_XYZ matches on its quote and is listed among the quote matches,
        // ahead of pairs that match only on their base asset.
        val list = if (isSearch) {
            val quoteList = searchViewModel.tradePairs.value
                ?.filter { it.quoteAsset.contains(key, true) }
                ?: emptyList()
            val baseList = searchViewModel.tradePairs.value
                ?.filter { it.baseAsset.contains(key, true) }
                ?: emptyList()
            // Quote matches come first and base matches follow; a pair whose quote and base both
            // contain the key shows once.
            (quoteList + baseList).distinct()
        } else {
            buildTopSearchPairs()
        }
        val titleRes = if (isSearch) R.string.search_result else R.string.top_search
        binding.symbolListGroup.isVisible = list.isNotEmpty()
        binding.symbolListTitle.text = getString(titleRes)
        symbolAdapter.setDiffNewData(list.toMutableList())
        if (resetScroll) {
            binding.symbolList?.scrollToPosition(0)
        }
    }

    override fun initEvent() {
    }

    override val layoutId: Int = R.layout.activity_home_search_v

    override fun initView() {
        setStatusBarColorWithPageBg()
        observeViewModel()
        searchViewModel.initHistory(this)
        searchViewModel.loadMarketTrades()
        searchViewModel.loadLaunchpoolList()
        searchViewModel.loadTopSearchList()

        // clickWithTrigger is used here and for the arrows, while onClick is used for delete and
        // the tags.
        binding.tvCancel.clickWithTrigger {
            finish()
        }

        binding.ivDelete.onClick {
            searchViewModel.clearHistory()
        }
        binding.flexTags?.apply {
            setFlexDirection(FlexDirection.ROW)
            setFlexWrap(FlexWrap.WRAP)
        }
        binding.symbolList?.apply {
            improve()
            layoutManager = LinearLayoutManager(this@HomeSearchActivity).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            symbolAdapter.apply {
                // Records history and requests the symbol before navigateToDetail, because
                // navigateToDetail finishes the activity.
                setOnItemClickListener { _, _, position ->
                    val item = symbolAdapter.data[position]
                    DisplayUtils.getInstance().hideSoftInput(this@HomeSearchActivity)
                    searchViewModel.addHistory(item.symbol)
                    searchViewModel.requestSymbol(item.symbol)
                    navigateToDetail(item.symbol)
                }
                // Returns true only when the user is logged in and the favorite is toggled.
                // Otherwise it opens the login flow through the found navigator and returns false;
                // if no navigator is found it returns false and does nothing else.
                favoriteClickListener = setFavoriteClickListener@{ _, item ->
                    if (UserManager.getInstance().isLogin()) {
                        searchViewModel.toggleFavorite(item)
                        true
                    } else {
                        val nav =
                            NavigatorFactory.findNavigator(this@HomeSearchActivity)
                                ?: return@setFavoriteClickListener false
                        nav.navigate(this@HomeSearchActivity)
                        false
                    }
                }
                // Returns true only when the input is empty, that is, while the list shows
                // top-search pairs.
                rankFilter = { _, _ ->
                    binding.inputSearch?.getText().isNullOrEmpty()
                }
            }
            setAdapter(symbolAdapter)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Any scroll state change hides an open keyboard so it does not cover the
                    // results.
                    if (KeyboardHelper.isKeyboardShown(this@HomeSearchActivity)) {
                        KeyboardHelper.hideKeyboard(this@apply)
                    }
                }
            })
        }
        // Every input change re-renders all three sections from the new text.
        binding.inputSearch?.setOnInputListener {
            filterLaunchpools(it)
        }
        binding.launchpoolItems?.apply {
            adapter = launchpoolAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // With 3 pages, page 0 disables previous and page 2 disables next. Pages in
                // between enable both.
                override fun onPageSelected(position: Int) {
                    binding.preLaunchpool?.isEnabled = position != 0
                    binding.nextLaunchpool?.isEnabled =
                        position != launchpoolAdapter.itemCount - 1
                }
            })
        }

        binding.preLaunchpool?.clickWithTrigger {
            binding.launchpoolItems?.let {
                val currentItem = it.currentItem
                // The guards keep the index within 0 to itemCount - 1 even if a disabled arrow
                // still receives a click.
                if (currentItem == 0) return@clickWithTrigger
                it.currentItem = currentItem - 1
            }
        }

        binding.nextLaunchpool?.clickWithTrigger {
            binding.launchpoolItems?.let {
                val currentItem = it.currentItem
                if (currentItem == launchpoolAdapter.itemCount - 1) return@clickWithTrigger
                it.currentItem = currentItem + 1
            }
        }
    }

    override fun lcpEnd() {
        super.lcpEnd()
        AutoLcpMonitor.onUpdateLcpView(this, "lcpEnd")
    }

    override fun lcpEnd2() {
        super.lcpEnd2()
        AutoLcpMonitor.onUpdateLcpView(this, "lcpEnd2")
    }

    /**
     * Example: top symbol "ABC/XYZ" becomes "ABC_XYZ" and maps to the first trade pair with that
     * symbol. Symbols with no matching pair are dropped, and order follows the top-search list.
     */
    private fun buildTopSearchPairs(): List<TradPairInfo> {
        // Top search symbols use "/" while trade pair symbols use "_"
        val topSymbols = searchViewModel.topSearchList.value?.symbols
            ?.map { it.replace("/", "_") } ?: return emptyList()
        val pairMap = searchViewModel.tradePairs.value ?: return emptyList()
        return topSymbols.mapNotNull { symbol ->
            pairMap.firstOrNull { it.symbol == symbol }
        }
    }

    internal fun navigateToDetail(symbol: String?) {
        // Returns without navigating when symbol is null or empty.
        if (symbol?.isEmpty() != false) return
        RouteNavigator.build("/home/quotation/detailsplatform")
            .withString("symbol", symbol)
            .navigation(this)

        // Closes the search screen so returning from the detail page skips it.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registers this screen with the LCP monitor before super.onCreate, naming lcpEnd and
        // lcpEnd2 as its end points.
        AutoLcpMonitor.onCreate(
            this,
            "{\"enable\":true,\"name\":\"com.binance.home.newhome.ui.HomeSearchActivity\",\"lcpMethod\":[\"lcpEnd\",\"lcpEnd2\"],\"desc\":\"HomeSearch\"}"
        )
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // When the monitor supplies a wrapping LcpMonitorFrameLayout, it replaces the content
        // view; otherwise view creation falls back to the default.
        val layout: LcpMonitorFrameLayout? = AutoLcpMonitor.replaceActivityContentLayout(this, name, context, attrs)
        if (layout != null) {
            return layout
        }
        return super.onCreateView(name, context, attrs)
    }
}
