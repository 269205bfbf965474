/*
 * Shows the trade pairs of one quote-asset category in a list, with sub-asset filter tabs, four
 * sortable column headers, pull-to-refresh and a three-step newbie guide. initView reads the
 * QuoteAsset argument, builds the filter tabs, sets up the RecyclerView and asks the ViewModel for
 * data. Each emission of viewModel.pairsState goes through one observer, which stops the refresh
 * animation, then sorts and diffs the list into the adapter through updateListUi, and reports the
 * end of first-screen loading to the APM monitor. sortBy changes viewModel.sortType and re-posts
 * the current list to pairsState, so a sort follows the same observer path as fresh data.
 */
package com.cloud.market

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.common.ext.click
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.ext.getDimenRes
import com.cloud.lib.common.ext.improve
import com.cloud.lib.common.router.Router
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.common.widget.guide.BubbleConfig
import com.cloud.lib.common.widget.guide.NewbieTradeStepGuider
import com.cloud.lib.common.widget.guide.defaultDashMaskGap
import com.cloud.lib.common.widget.guide.markAsNewbieGuideTargetView
import com.cloud.lib.datacenter.market.dto.TradePair
import com.cloud.market.adapter.TradePairAdapter
import com.cloud.market.api.data.QuoteAsset
import com.cloud.market.databinding.MarketChildFragmentBinding
import com.cloud.market.viewmodel.MarketViewModel
import com.misanor.apm.lcp.AutoLcpMonitor
import kotlin.math.absoluteValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.cloud.klineinternal.util.dp
import viewext.gone
import com.velnenor.android.uikit.ext.visible

/**
 * 市场 - 二级页面
 */
class MarketFragment : BaseBindingFragment<MarketChildFragmentBinding>() {
    private var parentFragment: Fragment? = null
    private var isTabVisible = false

    override var pageName: String = ""

    /**
     * Built on first use; the click listener, the RecyclerView and updateListUi all share this one
     * instance, so adapter.data always holds the list last given to setDiffNewData.
     */
    private val adapter: TradePairAdapter by lazy(MarketAdapterFactory)

    /**
     * The ViewModel comes from the ViewModelStore supplied by MarketViewModelStoreProvider, which
     * is built around this fragment; with factoryProducer null, the fragment's default factory
     * creates it.
     */
    override val viewModel: MarketViewModel by createViewModelLazy(
        MarketViewModel::class,
        MarketViewModelStoreProvider(
            MarketFragmentProvider(this)
        ),
        factoryProducer = null
    )

    companion object {
        // The asset is stored under "arg1" and read back in initView; without arguments initView
        // builds nothing and loads no data.
        fun newInstance(assets: QuoteAsset, parentFragment: Fragment): MarketFragment =
            MarketFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("arg1", assets)
                }
                // parentFragment is only a field set here and is not kept in the arguments. After
                // the fragment is recreated it is null, and step 1 of the guide then uses the
                // fragment's hosting parent.
                this.parentFragment = parentFragment
            }
    }

    /**
     * The host calls this when the tab is shown or hidden; the flag is also passed to
     * viewModel.refreshing.
     */
    fun setTabVisible(value: Boolean) {
        isTabVisible = value
        viewModel.refreshing = value
    }

    override fun getLayoutId(): Int {
        return R.layout.market_child_fragment
    }

    override fun initEvent() {
        // The pair holds the list (first) and a scroll-to-top flag (second). Refreshes from the
        // ViewModel and re-sorts from sortBy both arrive here, so each one ends the
        // pull-to-refresh animation and calls lcpEnd.
        viewModel.pairsState.observe(this, MarketFunctionObserver {
            // 刷新完成
            binding.refreshLayout.finishRefresh()
            // 刷新UI
            updateListUi(it.first, it.second)
            lcpEnd() // 通知APM，首屏加载完毕
        })

        // Only pull-down refresh is enabled, with no load-more; a pull calls refresh(true), the
        // same call the first load makes.
        binding.refreshLayout.apply {
            enableRefresh(true)
            enableLoadMore(false)
            setOnRefreshListener {
                viewModel.refresh(true)
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            val symbol = item.symbol
            val path = Router.path("/home/quotation/detailsplatform").withString("symbol", symbol)
            path.navigation(requireActivity())
        }

        // Sort codes: 1 name, 2 volume, 3 last price, 4 24h change; sortBy and the ViewModel's
        // sorting both rely on these numbers.
        binding.includeSort.llNameSort.clickWithTrigger {
            sortBy(1)
        }

        binding.includeSort.llVolSort.clickWithTrigger {
            sortBy(2)
        }

        binding.includeSort.llLastPriceSort.clickWithTrigger {
            sortBy(3)
        }

        binding.includeSort.ll24hChangeSort.clickWithTrigger {
            sortBy(4)
        }

        binding.includeSort.ivEditFavorite.clickWithTrigger {
            navigateToFavorites()
        }

        // 刷新完成
        EventBus.with<Boolean>("refresh_finish").observeInLifecycle(this) {
            binding.refreshLayout.finishRefresh()
        }
    }

    override fun initView() {
        // This screen never filters by favourites, which is also why the favourite edit icon and
        // its divider are hidden further down.
        viewModel.favoriteOnly = false

        if (arguments != null) {
            // The cast assumes "arg1" holds a QuoteAsset; a missing or different value throws
            // here.
            val asset = arguments?.getSerializable("arg1") as QuoteAsset
            viewModel.category = asset.name
            val assetList = asset.assetDetails.map { it.asset }
            // 二级分类 tab
            binding.hsvContent.removeAllViews()
            if (assetList.isEmpty()) {
                binding.llFilterParent.gone()
            } else {
                binding.llFilterParent.visible()
                // The first tab starts selected: its root is tagged true and selectedSymbols holds
                // only that asset. With assets ["USDT", "BTC"], selectedSymbols becomes ["USDT"]
                // and allSymbols gets both.
                assetList.forEachIndexed { index, assetDetail ->
                    val root = LayoutInflater.from(requireContext()).inflate(R.layout.item_filter, null)
                    val itemText = root.findViewById<TextView>(R.id.tv_item)
                    val normalDrawable = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        cornerRadius = requireContext().getDimenRes(R.dimen.market_sort_bg_radius)
                        setColor(requireContext().getColorRes(R.color.market_sort_bg))
                    }
                    itemText.background = normalDrawable
                    itemText.text = assetDetail
                    if (index == 0) {
                        root.tag = true
                        viewModel.selectedSymbols = mutableListOf(assetDetail)
                        updateFilterStyle(itemText, true)
                    } else {
                        updateFilterStyle(itemText, false)
                    }
                    binding.hsvContent.addView(root)
                    viewModel.allSymbols.add(assetDetail)
                    root.click(MarketSubTabClickListener(root, this@MarketFragment, assetDetail, itemText))
                }
            }

            // 非自选品类
            binding.includeSort.viewFavoriteLine.visibility = View.GONE
            binding.includeSort.ivEditFavorite.visibility = View.GONE

            // 加载数据
            binding.rvMarket.layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = RecyclerView.VERTICAL
            }
            binding.rvMarket.improve(true)
            binding.rvMarket.adapter = adapter
            // Shown by the adapter whenever the list is empty, for example when a filter matches
            // no pairs.
            adapter.setEmptyView(R.layout.empty_view)

            viewModel.refresh(true)
        }
    }

    private fun updateListUi(list: List<TradePair>, moveToTop: Boolean) {
        // viewModel.sortTradePairs orders the list by the current sortType. The setDiffNewData
        // callback runs once the diff has been applied, so the scroll to row 0 happens after the
        // new order is in place. The sort header is hidden whenever the sorted list is empty.
        lifecycleScope.launch(Dispatchers.Main) {
            val updateList = viewModel.sortTradePairs(list)
            adapter.setDiffNewData(updateList.toMutableList()) {
                if (moveToTop) {
                    binding.rvMarket.scrollToPosition(0)
                }
            }
            if (updateList.isNotEmpty()) {
                binding.includeSort.layoutSort.visible()
            } else {
                binding.includeSort.layoutSort.gone()
            }
        }
    }

    override fun lcpEnd() {
        super.lcpEnd()
        AutoLcpMonitor.onUpdateLcpView(this, "lcpEnd")
    }

    /**
     * The ViewModel's dataLoaded flag is true while the fragment is paused and false while it is
     * resumed.
     */
    override fun onPause() {
        super.onPause()
        viewModel.dataLoaded = true
    }

    override fun onResume() {
        super.onResume()
        viewModel.dataLoaded = false
        // The guide check runs on every resume, but only for the "TRY" category; showNewbieGuide
        // itself limits how often it appears.
        if (viewModel.category == "TRY") {
            showNewbieGuide()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The monitor is registered before super.onCreate. Its config names lcpEnd as the method
        // that marks the end of loading, and the pairsState observer is what calls lcpEnd.
        AutoLcpMonitor.onCreate(
            this,
            "{\"enable\":true,\"name\":\"com.cloud.market.MarketFragment\",\"lcpMethod\":[\"lcpEnd\"],\"desc\":\"Market\"}"
        )
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view returned to the framework is whatever the monitor returns for the inflated
        // view.
        return AutoLcpMonitor.onFragmentViewCreated(super.onCreateView(inflater, container, savedInstanceState), this)
    }

    // 已展示过引导的用户 uid
    private var guideShownUids = mutableSetOf<String>()

    private fun showNewbieGuide() {
        if (!UserManager.getInstance().isLogin()) return
        val uid = UserManager.getInstance().getUser()?.uid ?: ""
        if (guideShownUids.contains(uid)) return

        // 仅对新注册的账号展示引导
        val isNewUser = LocalStore.getInstance().getBoolean("store_cloud_new_register_user_uid_$uid", false)
        if (!isNewUser) {
            return
        }
        val storeKey = "market_guide_shown_uid_$uid"
        val shown = LocalStore.getInstance().getBoolean(storeKey, false)
        // The flag is saved before the guide starts, so an interrupted guide is not shown again
        // for this uid.
        if (!shown) {
            LocalStore.getInstance().put(storeKey, true)
            guideShownUids.add(uid)

            (parentFragment ?: getParentFragment())?.view?.findViewById<View>(R.id.tab_layout_main)?.let {
                it.markAsNewbieGuideTargetView("market_guide_s1", defaultDashMaskGap)
            }
            // Each target is linked to its step by the shared tag string, such as
            // "market_guide_s2".
            binding.includeSort.layoutSort.markAsNewbieGuideTargetView("market_guide_s2", defaultDashMaskGap)
            binding.viewGuideTop.markAsNewbieGuideTargetView("market_guide_s3", defaultDashMaskGap)

            // All three steps use the same bubble layout; only step 3 has hasNext false, which
            // makes it the last one.
            val step1 = NewbieTradeStepGuider.Step(
                tag = "market_guide_s1",
                guideTitle = getString(R.string.market_guide1_title),
                guideContent = getString(R.string.market_guide1_subtitle),
                canOperation = true,
                hasNext = true,
                hasSkip = false,
                bubbleConfig = BubbleConfig().apply {
                    showLeave = false
                    bubbleGravityHorizontal = Gravity.END
                    bubbleGravityVertical = Gravity.BOTTOM
                    width = 240.dp
                    space = 5.dp
                    contentGravity = Gravity.START
                }
            )
            val step2 = NewbieTradeStepGuider.Step(
                tag = "market_guide_s2",
                guideTitle = getString(R.string.market_guide2_title),
                guideContent = getString(R.string.market_guide2_subtitle),
                canOperation = true,
                hasNext = true,
                hasSkip = false,
                bubbleConfig = BubbleConfig().apply {
                    showLeave = false
                    bubbleGravityHorizontal = Gravity.END
                    bubbleGravityVertical = Gravity.BOTTOM
                    width = 240.dp
                    space = 5.dp
                    contentGravity = Gravity.START
                }
            )
            val step3 = NewbieTradeStepGuider.Step(
                tag = "market_guide_s3",
                guideTitle = getString(R.string.market_guide3_title),
                guideContent = getString(R.string.market_guide3_subtitle),
                canOperation = true,
                hasNext = false,
                hasSkip = false,
                bubbleConfig = BubbleConfig().apply {
                    showLeave = false
                    bubbleGravityHorizontal = Gravity.END
                    bubbleGravityVertical = Gravity.BOTTOM
                    width = 240.dp
                    space = 5.dp
                    contentGravity = Gravity.START
                }
            )
            val steps = listOf(step1, step2, step3)
            NewbieTradeStepGuider("market_guide", steps, MarketTradeGuideCallback(), requireActivity())
            .start()
        }
    }

    /**
     * Builds both backgrounds on every call and applies only the one that matches isSelected,
     * together with its text colour.
     */
    fun updateFilterStyle(tabView: TextView, isSelected: Boolean) {
        // 未选中
        val normal = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = requireContext().getDimenRes(R.dimen.market_sort_bg_radius)
            setColor(requireContext().getColorRes(R.color.market_sort_bg))
        }
        // 选中
        val selected = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = requireContext().getDimenRes(R.dimen.market_sort_bg_radius)
            setColor(requireContext().getColorRes(R.color.c_font_03))
        }
        if (isSelected) {
            tabView.background = selected
            tabView.setTextColor(resources.getColor(R.color.c_bg_01))
        } else {
            tabView.background = normal
            tabView.setTextColor(resources.getColor(R.color.c_font_06))
        }
    }

    private fun sortBy(newSortType: Int) {
        // 再次点击，反转排序
        viewModel.sortType = if (viewModel.sortType == newSortType) {
            -newSortType
        } else {
            newSortType
        }

        // 按排序方向选择箭头图标，0 为不排序
        val drawable = if (viewModel.sortType > 0) {
            R.drawable.ic_market_arrow09
        } else if (viewModel.sortType < 0) {
            R.drawable.ic_market_arrow10
        } else {
            R.drawable.ic_market_arrow08
        }

        when (newSortType.toInt().absoluteValue) {
            1 -> {
                binding.includeSort.ivSortName.setImageResource(drawable)
                binding.includeSort.ivSortVol.setImageResource(R.drawable.ic_market_arrow08)
                binding.includeSort.ivSortLastPrice.setImageResource(R.drawable.ic_market_arrow08)
                binding.includeSort.ivSort24hChange.setImageResource(R.drawable.ic_market_arrow08)
            }
            2 -> {
                binding.includeSort.ivSortVol.setImageResource(drawable)
                binding.includeSort.ivSortName.setImageResource(R.drawable.ic_market_arrow08)
                binding.includeSort.ivSortLastPrice.setImageResource(R.drawable.ic_market_arrow08)
                binding.includeSort.ivSort24hChange.setImageResource(R.drawable.ic_market_arrow08)
            }
            3 -> {
                binding.includeSort.ivSortLastPrice.setImageResource(drawable)
                binding.includeSort.ivSortVol.setImageResource(R.drawable.ic_market_arrow08)
                binding.includeSort.ivSortName.setImageResource(R.drawable.ic_market_arrow08)
                binding.includeSort.ivSort24hChange.setImageResource(R.drawable.ic_market_arrow08)
            }
            4 -> {
                binding.includeSort.ivSort24hChange.setImageResource(drawable)
                binding.includeSort.ivSortLastPrice.setImageResource(R.drawable.ic_market_arrow08)
                binding.includeSort.ivSortVol.setImageResource(R.drawable.ic_market_arrow08)
                binding.includeSort.ivSortName.setImageResource(R.drawable.ic_market_arrow08)
            }
        }

        // 复制原数组，新数组赋值，刷新UI
        val newList = ArrayList<TradePair>()
        val oldList = viewModel.pairsState.value?.first?.toMutableList() ?: mutableListOf()
        newList.addAll(oldList)
        viewModel.pairsState.value = Pair(newList, true)
    }

    /**
     * 编辑用户自选
     */
    private fun navigateToFavorites() {
        // Editing favourites needs a signed-in user; anyone else is sent to login instead.
        if (!UserManager.getInstance().isLogin()) {
            navigateToLogin()
            return
        }
        val path = Router.path("/home/edit/favorites/new")
        path.navigation(requireActivity())
    }
}
