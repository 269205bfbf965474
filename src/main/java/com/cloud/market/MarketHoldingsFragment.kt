/*
 * Shows the trade pairs for one quote asset, with a row of asset filter tags, sortable column
 * headers, pull-to-refresh and a three-step newbie guide. initView reads the QuoteAsset from the
 * arguments, fills the view model's category and symbol lists, builds the tags and the
 * RecyclerView, then calls viewModel.refresh(true). Every list reaches the screen through
 * viewModel.pairsState: the observer set in initEvent stops the refresh spinner, sorts and diffs
 * the list into the adapter, and reports lcpEnd. sortBy changes viewModel.sortType and re-posts
 * the current list through the same LiveData, so sorting and loading share one rendering path.
 */
package com.cloud.market

import android.os.Bundle
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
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
import com.cloud.market.adapter.FiatTradePairAdapter
import com.cloud.market.api.data.QuoteAsset
import com.cloud.market.databinding.MarketHoldingsFragmentBinding
import com.cloud.market.viewmodel.MarketViewModel
import com.misanor.apm.lcp.AutoLcpMonitor
import com.cloud.klineinternal.util.dp
import app.ui.ext.hide
import app.ui.ext.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MarketHoldingsFragment : BaseBindingFragment<MarketHoldingsFragmentBinding>() {

    companion object {
        /**
         * The asset goes into the arguments under "arg1", and initView reads it back by that same
         * key.
         */
        fun newInstance(
            assets: QuoteAsset, parentFragment: Fragment
        ): MarketHoldingsFragment {
            val fragment = MarketHoldingsFragment()
            val bundle = Bundle()
            bundle.putSerializable("arg1", assets)
            fragment.arguments = bundle
            // parentFragment is a plain field and is not kept in the arguments Bundle. After the
            // fragment is recreated it is null, and step 1 then uses the fragment's hosting parent.
            fragment.parentFragment = parentFragment
            return fragment
        }
    }

    /**
     * Inside this class the name parentFragment means this field, not Fragment's own property, so
     * the hosting parent has to be reached by calling getParentFragment() explicitly.
     */
    private var parentFragment: Fragment? = null


    override val viewModel: MarketViewModel by viewModels()
    /**
     * Created on first access from the HoldingsAdapterFactory initializer, and reused for every
     * list update afterwards.
     */
    private val adapter: FiatTradePairAdapter by lazy(HoldingsAdapterFactory)

    /** 市场引导已展示过的用户 UID（内存记录，防止同一会话内重复展示） */
    private var shownGuideUids = mutableSetOf<String>()

    /**
     * A user who is not logged in is sent to login and the method returns, so the favorites editor
     * route is never opened for them.
     */
    private fun navigateToFavoritesNew() {
        if (!UserManager.getInstance().isLogin()) {
            navigateToLogin()
            return
        }
        val path = Router.path("/home/edit/favorites/new")
        path.navigation(requireActivity())
    }

    /** 仅对新注册用户展示一次市场引导 */
    private fun showMarketGuide() {
        if (!UserManager.getInstance().isLogin()) return
        val uid =
            UserManager.getInstance().getUser()?.uid ?: ""
        // The in-memory set is checked first, so repeated resumes of this instance skip the
        // storage reads.
        if (uid in shownGuideUids) return
        val store = LocalStore.getInstance()
        // Only uids whose per-uid new-register flag is true in LocalStore go on.
        if (!store.getBoolean("store_cloud_new_register_user_uid_$uid", false)) return
        val globalKey = "market_guide_shown_uid_$uid"
        if (store.getBoolean(globalKey, false)) return
        // The shown flag is saved before the guide starts, so the guide is not offered again for
        // this uid even if its steps are never finished.
        store.put(globalKey, true)
        shownGuideUids.add(uid)

        (parentFragment ?: getParentFragment())?.view?.findViewById<android.view.View>(R.id.rl_target)
            ?.markAsNewbieGuideTargetView("market_guide_s1", defaultDashMaskGap)
        // Step 1's target is searched for in the parent's view, and if that view or rl_target is
        // missing the safe-call chain marks nothing. The tags given to markAsNewbieGuideTargetView
        // must match the Step tags below.
        binding.includeSort.layoutSort.markAsNewbieGuideTargetView("market_guide_s2", defaultDashMaskGap)
        binding.viewGuideTop.markAsNewbieGuideTargetView("market_guide_s3", defaultDashMaskGap)

        // All three steps use the same bubble layout. Only hasNext differs, and it is false on s3,
        // so s3 is the last step.
        val s1 = NewbieTradeStepGuider.Step(
            tag = "market_guide_s1",
            guideTitle = getString(R.string.market_guide_s1_title),
            guideContent = getString(R.string.market_guide_s1_desc),
            canOperation = true,
                hasNext = true,
                hasSkip = false,
            bubbleConfig = BubbleConfig().apply {
                showLeave = false
                width = 240.dp
                bubbleGravityVertical = Gravity.BOTTOM
                space = 5.dp
                contentGravity = Gravity.START
                bubbleGravityHorizontal = Gravity.END
            },
        )
        val s2 = NewbieTradeStepGuider.Step(
            tag = "market_guide_s2",
            guideTitle = getString(R.string.market_guide_s2_title),
            guideContent = getString(R.string.market_guide_s2_desc),
            canOperation = true,
                hasNext = true,
                hasSkip = false,
            bubbleConfig = BubbleConfig().apply {
                showLeave = false
                width = 240.dp
                bubbleGravityVertical = Gravity.BOTTOM
                space = 5.dp
                contentGravity = Gravity.START
                bubbleGravityHorizontal = Gravity.END
            },
        )
        val s3 = NewbieTradeStepGuider.Step(
            tag = "market_guide_s3",
            guideTitle = getString(R.string.market_guide_s3_title),
            guideContent = getString(R.string.market_guide_s3_desc),
            canOperation = true,
                hasNext = false,
                hasSkip = false,
            bubbleConfig = BubbleConfig().apply {
                showLeave = false
                width = 240.dp
                bubbleGravityVertical = Gravity.BOTTOM
                space = 5.dp
                contentGravity = Gravity.START
                bubbleGravityHorizontal = Gravity.END
            },
        )

        // The steps run in list order s1, s2, s3. requireActivity is safe here because this is
        // only reached from onResume.
        NewbieTradeStepGuider("market_guide", listOf(s1, s2, s3), HoldingsTradeGuideCallback(), requireActivity())
            .start()
    }

    /**
     * Both drawables are built fresh on every call, so no two tags share one GradientDrawable
     * instance. Only the one matching isChecked is applied, together with the matching text color.
     */
    fun updateFilterStyle(subTextView: TextView, isChecked: Boolean) {
        val normalDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = requireContext().getDimenRes(R.dimen.tag_corner_radius).toFloat()
            setColor(requireContext().getColorRes(R.color.tag_bg_normal))
        }
        val selectedDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = requireContext().getDimenRes(R.dimen.tag_corner_radius).toFloat()
            setColor(requireContext().getColorRes(R.color.tag_bg_selected))
        }
        if (isChecked) {
            subTextView.background = selectedDrawable
            subTextView.setTextColor(resources.getColor(R.color.tag_text_selected))
        } else {
            subTextView.background = normalDrawable
            subTextView.setTextColor(resources.getColor(R.color.tag_text_normal))
        }
    }

    /**
     * Runs in lifecycleScope, so the work is cancelled when the fragment's lifecycle ends.
     */
    private fun updateListUi(list: List<TradePair>, moveToTop: Boolean) {
        lifecycleScope.launch(Dispatchers.Main) {
            val sortedList = viewModel.sortTradePairs(list)
            // The scroll happens in the diff completion callback, so position 0 refers to the new
            // list, not the old one.
            adapter.setDiffNewData(sortedList.toMutableList()) {
                if (moveToTop) {
                    binding.rvMarket.scrollToPosition(0)
                }
            }
            // The sort header is shown only when there are rows to sort.
            if (sortedList.isNotEmpty()) {
                binding.includeSort.layoutSort.show()
            } else {
                binding.includeSort.layoutSort.hide()
            }
        }
    }


    /** sortType: 1=交易对名称 2=成交量 3=最新价 4=24h涨跌 */
    fun sortBy(newSortType: Int) {
        // 点击相同项且当前非升序 → 升序(+newSortType)；点击相同项且当前为升序 → 降序(-newSortType)
        val nextSortType = if (viewModel.sortType == newSortType) -newSortType else newSortType
        // Worked example: with sortType 0, pressing 3 gives 3 (ascending). Pressing 3 again gives
        // -3 (descending), and a third press gives 3 again, because -3 is not equal to 3. Pressing
        // 2 while at -3 gives 2.
        viewModel.sortType = nextSortType

        // 排序图标
        val iconSortAsc = R.drawable.ic_sort_asc
        val iconSortDesc = R.drawable.ic_sort_desc
        val icSortBoth = R.drawable.ic_sort_both

        // The sign picks the icon: positive is ascending, negative is descending, and zero shows
        // the both-ways icon. A press of 1 to 4 never leaves zero here.
        val defaultIcon = if (viewModel.sortType > 0) iconSortAsc
        else if (viewModel.sortType < 0) iconSortDesc else icSortBoth

        // 重置
        if (Math.abs(newSortType) in 1..4) {
            binding.includeSort.ivSortName.setImageResource(icSortBoth)
            binding.includeSort.ivSortVol.setImageResource(icSortBoth)
            binding.includeSort.ivSortLastPrice.setImageResource(icSortBoth)
            binding.includeSort.ivSort24hChange.setImageResource(icSortBoth)
        }

        when (Math.abs(newSortType)) {
            1 -> binding.includeSort.ivSortName.setImageResource(defaultIcon)
            2 -> binding.includeSort.ivSortVol.setImageResource(defaultIcon)
            3 -> binding.includeSort.ivSortLastPrice.setImageResource(defaultIcon)
            4 -> binding.includeSort.ivSort24hChange.setImageResource(defaultIcon)
        }

        // The current list is copied into a new ArrayList and re-posted with moveToTop true, so
        // the observer re-sorts it with the new sortType and scrolls to the top. If there is no
        // current value, an empty list is posted, and that hides the sort header.
        val newList = ArrayList<TradePair>()
        val currentList = viewModel.pairsState.value?.first
        if (currentList != null) {
            newList.addAll(currentList)
        }
        viewModel.pairsState.value = Pair(newList, true)
    }


    override fun getLayoutId(): Int {
        return R.layout.market_holdings_fragment
    }

    override fun initEvent() {
        // Runs for every emission, from loading and from sortBy alike.
        viewModel.pairsState.observe(this, listObserver@{ (list, moveToTop) ->
            binding.refreshLayout.finishRefresh()
            updateListUi(list, moveToTop)
            lcpEnd()
        })

        binding.refreshLayout.enableRefresh(true)
        binding.refreshLayout.enableLoadMore(false)

        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh(true)
        }

        // The row's TradePair symbol is passed to the detail route under the key "symbol".
        adapter.setOnItemClickListener { _, _, position ->
            val tradePair = adapter.data[position] as TradePair
            Router.path("/home/quotation/detailsplatform")
                .withString("symbol", tradePair.symbol)
                .navigation(requireActivity())
        }

        /** 交易对名称：点击后在升序与降序之间切换 */
        binding.includeSort.llNameSort.clickWithTrigger { sortBy(1) }
        binding.includeSort.llVolSort.clickWithTrigger { sortBy(2) }
        binding.includeSort.llLastPriceSort.clickWithTrigger { sortBy(3) }
        binding.includeSort.ll24hChangeSort.clickWithTrigger { sortBy(4) }

        binding.includeSort.ivEditFavorite.clickWithTrigger { navigateToFavoritesNew() }


        // A second way to stop the spinner. The Boolean payload is ignored.
        EventBus.with<Boolean>("refresh_finish").observeInLifecycle(this) { _ ->
            binding.refreshLayout.finishRefresh()
        }
    }

    /**
     * The view model's filter and sort state is reset each time the view is built, so sorting
     * starts from the unsorted both-ways icon.
     */
    override fun initView() {
        viewModel.favoriteOnly = false
        viewModel.remoteEnabled = true
        viewModel.sortType = 0

        // If there are no arguments, the whole block is skipped, including the RecyclerView setup
        // and the first refresh.
        arguments?.let {
            // A missing "arg1" entry makes this cast throw.
            val quoteAsset = it.getSerializable("arg1") as QuoteAsset
            viewModel.category = quoteAsset.name
            val assetList = quoteAsset.assetDetails

            val assets = mutableListOf<String>()
            for (item in assetList) {
                assets.add(item.asset)
            }

            // Clearing the container first keeps a rebuilt view from adding the tags twice.
            binding.hsvContent.removeAllViews()

            if (assets.isEmpty()) {
                binding.llFilterParent.hide()
            } else {
                binding.llFilterParent.show()

                assets.forEachIndexed { index, text ->
                    val tagView = LayoutInflater.from(requireContext())
                        .inflate(R.layout.market_item_asset_tag, null)

                    val tv = tagView.findViewById<TextView>(R.id.tv_tag)
                    val normalDrawable = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        cornerRadius = requireContext().getDimenRes(R.dimen.tag_corner_radius).toFloat() // 圆角
                        setColor(requireContext().getColorRes(R.color.tag_bg_normal))
                    }
                    tv.background = normalDrawable // 显式操作形状按钮背景
                    tv.text = text

                    // The first tag starts out selected. Its view tag is set to true, and it
                    // becomes the only entry in selectedSymbols.
                    if (index == 0) {
                        tagView.tag = true
                        viewModel.selectedSymbols = mutableListOf(text)

                        updateFilterStyle(tv, true)
                    } else {
                        updateFilterStyle(tv, false)
                    }

                    binding.hsvContent.addView(tagView)

                    // 记录所有交易对
                    viewModel.allSymbols.add(text)

                    // The listener gets the tag view, this fragment, the asset text and its
                    // TextView.
                    tagView.click(HoldingsSubTabClickListener(tagView, this, text, tv))
                }
            }
            // The favorites divider, the edit button, the slash and the volume sort header are
            // hidden here, so sortBy(2) cannot be reached from this screen.
            binding.includeSort.apply {
                viewFavoriteLine.visibility=View.GONE
                ivEditFavorite.visibility=View.GONE
                tvSlash.visibility=View.GONE
                llVolSort.visibility=View.GONE

        }

            // 初始化 RecyclerView 和 Adapter
            binding.rvMarket.apply {
                layoutManager = LinearLayoutManager(requireContext()).apply {
                    orientation = RecyclerView.VERTICAL
                }

                improve(true)
            }
            binding.rvMarket.adapter = adapter
            // The empty layout is shown whenever the adapter holds no rows.
            adapter.setEmptyView(R.layout.market_layout_empty)

            // 首次加载
            viewModel.refresh(true)

        }
    }

    /**
     * Called after each list emission, and each call reports an LCP update for this fragment.
     */
    override fun lcpEnd() {
        super.lcpEnd()
        AutoLcpMonitor.onUpdateLcpView(this, "lcpEnd")
    }

    override fun onPause() {
        super.onPause()
        // refreshing is set to true while the fragment is paused and cleared again in onResume.
        viewModel.refreshing = true
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshing = false
        // category is the QuoteAsset name set in initView. The guide is considered only when it
        // equals "TRY".
        if (viewModel.category == "TRY") {
            showMarketGuide()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The monitor is registered before super.onCreate. Its config lists lcpEnd as the LCP
        // method, which matches the override above.
        AutoLcpMonitor.onCreate(
            this,
            "{\"enable\":true,\"name\":\"com.cloud.market.MarketHoldingsFragment\",\"lcpMethod\":[\"lcpEnd\"],\"desc\":\"Market Holdings\"}"
        )
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view built by the base class is passed through AutoLcpMonitor, and whatever the
        // monitor returns becomes the fragment's view.
        return AutoLcpMonitor.onFragmentViewCreated(super.onCreateView(inflater, container, savedInstanceState), this)
    }
}
