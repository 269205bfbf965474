/*
 * Shows the user's favorite trade pairs in a sortable, pull-to-refresh list, and falls back to a
 * two-column grid of recommended pairs, or an empty-state view, when there are none.
 * MarketViewModel drives both views: its pairsState emits a list plus a move-to-top flag, which
 * updateListUi sorts and hands to the favorite adapter, and its tradePairs emits the
 * recommendations. The sort-header clicks only change viewModel.sortType and then re-emit the
 * current pairsState, so the same sort-and-show path runs again. Favorites are reloaded on resume
 * and whenever FavoriteRegistry reports a change.
 */
package com.cloud.market

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getDimenRes
import com.cloud.lib.common.ext.improve
import com.cloud.lib.common.router.Router
import com.cloud.lib.common.widget.recyclerview.SimpleItemDecoration
import com.cloud.lib.datacenter.market.dto.TradePair
import com.cloud.lib.middleware.business.favarite.FavoriteRegistry
import com.cloud.market.adapter.SelectionAdapter
import com.cloud.market.adapter.TradePairAdapter
import com.cloud.market.databinding.MarketFavoriteFragmentBinding
import com.cloud.market.viewmodel.MarketViewModel
import com.misanor.apm.lcp.AutoLcpMonitor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.ext.hide
import app.ui.ext.show
import kotlin.math.abs

class MarketFavoriteFragment :
    BaseBindingFragment<MarketFavoriteFragmentBinding>() {

    // 推荐列表的适配器
    val recommendAdapter: SelectionAdapter by lazy {
        SelectionAdapter()
    }

    // 自选列表的适配器
    private val favoriteAdapter: TradePairAdapter by lazy(FavoriteAdapterFactory)

    /**
     * With factoryProducer set to null, androidx uses the owner's default factory, so only the
     * store provider decides which MarketViewModel instance this fragment shares.
     */
    override val viewModel: MarketViewModel by createViewModelLazy(
        MarketViewModel::class,
        FavoriteViewModelStoreProvider(FavoriteFragmentProvider(this)),
        factoryProducer = null
    )

    override fun getLayoutId(): Int {
        return R.layout.market_favorite_fragment
    }

    override fun initView() {
        // Puts the shared view model in favorites-only mode. Sort type 0 means no column is
        // selected, so every sort icon starts in the neutral state.
        viewModel.favoriteOnly = true
        viewModel.sortType = 0


        // 初始化自选列表
        binding.refreshLayout.enableRefresh(true)
        // Only pull-to-refresh is used; the favorite list is loaded in one piece, with no paging.
        binding.refreshLayout.enableLoadMore(false)
        binding.rvFavorite.layoutManager = LinearLayoutManager(requireContext()).apply { orientation = RecyclerView.VERTICAL }
        binding.rvFavorite.improve(true)
        binding.rvFavorite.adapter = favoriteAdapter

        // 初始化推荐列表
        binding.includeFavoriteRecommend.rvRecommend.layoutManager = GridLayoutManager(requireContext(), 2)
        // Adds only a bottom inset from the dimen resource, spacing the grid rows vertically but
        // not horizontally.
        binding.includeFavoriteRecommend.rvRecommend.addItemDecoration(SimpleItemDecoration(Rect(0, 0, 0, requireContext().getDimenRes(R.dimen.market_recommend_item_spacing).toInt())))
        binding.includeFavoriteRecommend.rvRecommend.adapter = recommendAdapter

        // 初始化数据
        viewModel.refresh(true)

    }

    override fun initEvent() {
        // 监听 ViewModel 中的数据变化
        viewModel.pairsState.observe(this, FavoriteFunctionObserver { (first, second) ->
            binding.refreshLayout.finishRefresh()
            // The Pair carries the list and a flag saying whether to scroll back to the first row
            // after the new data is applied.
            updateListUi(first, second)
            lcpEnd()
        })

        // 观察推荐交易对列表的变化
        viewModel.tradePairs.observe(this, FavoriteFunctionObserver { tradePairs ->
            if (recommendAdapter.data.isEmpty()){
                // The grid is filled only while it is empty, so later emissions keep the symbols
                // and selection the user already has.
                recommendAdapter.setList(tradePairs.map { it.symbol })
            }
            if (tradePairs.isEmpty()) {
                binding.includeFavoriteRecommendEmpty.root.show()
                binding.includeFavoriteRecommend.root.hide()
            } else {
                binding.includeFavoriteRecommendEmpty.root.hide()
                binding.includeFavoriteRecommend.root.show()
            }
            // A recommendations emission always hides the sort header and the favorite list. Only
            // a non-empty pairsState emission shows them again.
            binding.includeSort.layoutSort.hide()
            binding.rvFavorite.hide()
            lcpEnd()
        })

        binding.includeFavoriteRecommend.btnAddFavorite.clickWithTrigger {
            // Adding recommendations needs a session; without one the login screen opens with
            // CLEAR_TOP, and nothing is added.
            if(!UserManager.getInstance().isLogin()){
                Router.path("/loginv2/login").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation(context)
                return@clickWithTrigger
            }
            // The add runs in lifecycleScope, so it is cancelled if the fragment is destroyed
            // mid-way.
            lifecycleScope.launch(block = FavoriteOperation(this@MarketFavoriteFragment))
        }
        // This button on the empty-state view opens search with no login check, unlike the two
        // buttons on the recommendation view.
        binding.includeFavoriteRecommendEmpty.tvAddFavorite.clickWithTrigger {
            Router.path("/home/search").navigation(requireContext())
        }
        binding.includeFavoriteRecommend.tvAddOthers.clickWithTrigger {
            if(!UserManager.getInstance().isLogin()){
                Router.path("/loginv2/login").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation(context)
                return@clickWithTrigger
            }
            Router.path("/home/search").navigation(requireContext())
        }

        // The add button is enabled only while at least one recommendation is selected.
        recommendAdapter.onSelectionChanged = {
            binding.includeFavoriteRecommend.btnAddFavorite.setEnabled(it.isNotEmpty())
        }
        // 设置刷新监听器，触发列表刷新
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh(true) }

        // 设置列表项点击事件，跳转到详情页面
        favoriteAdapter.setOnItemClickListener { _, _, position ->
            val item = favoriteAdapter.data[position]
            Router.path("/home/quotation/detailsplatform")
                .withString("symbol", item.symbol)
                .navigation(requireActivity())
        }

        // 设置各个排序列的点击事件
        binding.includeSort.llNameSort.clickWithTrigger { updateSortIcons(1) }
        binding.includeSort.llVolSort.clickWithTrigger { updateSortIcons(2) }
        binding.includeSort.llLastPriceSort.clickWithTrigger { updateSortIcons(3) }
        binding.includeSort.ll24hChangeSort.clickWithTrigger { updateSortIcons(4) }
        binding.includeSort.ivEditFavorite.clickWithTrigger { openNewFavorites() }

        // 订阅自选交易对更新
        FavoriteRegistry.observeFavorite(this) {
            // Any favorite change reported by the registry reloads the favorites while this
            // fragment is the lifecycle owner.
            viewModel.refreshFavorite()
        }
    }

    /**
     * 更新排序图标
     * 根据当前点击的排序列更新图标，并更新列表排序
     */
    private fun updateSortIcons(newSortType: Int) {
        // 更新排序类型
        viewModel.sortType = if (viewModel.sortType == newSortType) -newSortType else newSortType

        // 选择正确的升序/降序图标
        val ascIcon = if (viewModel.sortType > 0) R.drawable.ic_sort_up else if (viewModel.sortType < 0) R.drawable.ic_sort_down else R.drawable.ic_sort_normal

        // Clicking the active column flips the sign of sortType, and clicking another column
        // starts it ascending. For example, sortType 2 with a click on volume becomes -2 (down
        // icon), another click gives 2 again, and a click on price then gives 3. The clicked
        // column gets the chosen icon and the other three are reset.
        when (abs(newSortType)) {
            1 -> {
                binding.includeSort.ivSortName.setImageResource(ascIcon)
                binding.includeSort.ivSortVol.setImageResource(R.drawable.ic_sort_normal)
                binding.includeSort.ivSortLastPrice.setImageResource(R.drawable.ic_sort_normal)
                binding.includeSort.ivSort24hChange.setImageResource(R.drawable.ic_sort_normal)
            }
            2 -> {
                binding.includeSort.ivSortVol.setImageResource(ascIcon)
                binding.includeSort.ivSortName.setImageResource(R.drawable.ic_sort_normal)
                binding.includeSort.ivSortLastPrice.setImageResource(R.drawable.ic_sort_normal)
                binding.includeSort.ivSort24hChange.setImageResource(R.drawable.ic_sort_normal)
            }
            3 -> {
                binding.includeSort.ivSortLastPrice.setImageResource(ascIcon)
                binding.includeSort.ivSortVol.setImageResource(R.drawable.ic_sort_normal)
                binding.includeSort.ivSortName.setImageResource(R.drawable.ic_sort_normal)
                binding.includeSort.ivSort24hChange.setImageResource(R.drawable.ic_sort_normal)
            }
            4 -> {
                binding.includeSort.ivSort24hChange.setImageResource(ascIcon)
                binding.includeSort.ivSortLastPrice.setImageResource(R.drawable.ic_sort_normal)
                binding.includeSort.ivSortVol.setImageResource(R.drawable.ic_sort_normal)
                binding.includeSort.ivSortName.setImageResource(R.drawable.ic_sort_normal)
            }
        }

        // 触发列表更新，触发LiveData更新UI
        val tempList = mutableListOf<TradePair>().apply { addAll(viewModel.pairsState.value?.first ?: emptyList()) }
        // Re-posting with true sends the list back through the observer, which sorts it by the new
        // sortType and scrolls to the top.
        viewModel.pairsState.value = Pair(tempList, true)
    }

    override fun onResume() {
        super.onResume()
        // Favorites are reloaded every time the fragment comes back to the foreground, in addition
        // to the registry callback.
        viewModel.refreshFavorite()
    }

    override fun lcpEnd() {
        super.lcpEnd()
        AutoLcpMonitor.onUpdateLcpView(this, "lcpEnd")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The monitor is configured before super.onCreate, with a JSON config that names lcpEnd as
        // the method marking the end of loading.
        AutoLcpMonitor.onCreate(
            this,
            "{\"enable\":true,\"name\":\"com.cloud.market.MarketFavoriteFragment\",\"lcpMethod\":[\"lcpEnd\"],\"desc\":\"Market\u81ea\u9009\"}"
        )
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Whatever view the monitor returns, not the raw inflated view, becomes the fragment's
        // root.
        return AutoLcpMonitor.onFragmentViewCreated(super.onCreateView(inflater, container, savedInstanceState), this)
    }

    private fun openNewFavorites() {
        // Editing favorites also requires login; without a session, navigateToLogin is called and
        // the edit screen is not opened.
        if (!UserManager.getInstance().isLogin()) {
            navigateToLogin()
            return
        }
        Router.path("/home/edit/favorites/new").navigation(requireActivity())
    }

    private fun updateListUi(list: List<TradePair>, moveToTop: Boolean) {
        // Sorting and the adapter update both run on the main thread inside lifecycleScope, so
        // nothing is applied after the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            val sorted = viewModel.sortTradePairs(list)
            // The scroll to the top is placed in the callback passed to setDiffNewData, so it runs
            // once the diffed data is committed, not before the new rows exist.
            favoriteAdapter.setDiffNewData(sorted.toMutableList()) {
                if (moveToTop) {
                    binding.rvFavorite.scrollToPosition(0)
                }
            }
            // A non-empty list hides both recommendation views. An empty list only hides the list
            // and the header, so which fallback view shows is left to the tradePairs observer.
            if (sorted.isNotEmpty()) {
                binding.includeSort.layoutSort.show()
                binding.rvFavorite.show()
                binding.includeFavoriteRecommendEmpty.root.hide()
                binding.includeFavoriteRecommend.root.hide()
            } else {
                binding.includeSort.layoutSort.hide()
                binding.rvFavorite.hide()
            }
        }
    }

    companion object {
        fun create() = MarketFavoriteFragment()
    }
}
