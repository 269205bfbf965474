/*
 * Shows the home page's favourite trading pairs or, when there are none, a two-column grid of
 * recommended pairs that a logged-in user can select and add as favourites. Both lists are driven
 * by LiveData on a HomeMarketListViewModel, which is built by a factory that takes the shared
 * HomeViewModel. After each list update, a job posted to the root view fixes the list's height to
 * fit every row, remeasures the whole page and stores the tab position and page height in the
 * shared model's rankPair. initEvent sets the market type to FAVORITE, and the favourite adapter
 * reads that type when it is first created.
 */
package com.binance.home.newhome.ui

import android.content.Intent
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.binance.home.R
import com.binance.home.databinding.FragmentHomeFavoriteBinding
import com.binance.home.newhome.adapter.MarketTradePairAdapter
import com.binance.home.newhome.viewmodel.HomeMarketListViewModel
import com.binance.home.newhome.viewmodel.HomeViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cloud.lib.common.apm.FirebaseUtil
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getDimenPxRes
import com.cloud.lib.common.ext.getDimenRes
import com.cloud.lib.common.ext.improve
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.router.Router
import com.cloud.lib.common.widget.recyclerview.SimpleItemDecoration
import com.cloud.lib.datacenter.favorite.FavoriteRequest
import com.cloud.lib.datacenter.market.dto.TradePair
import com.cloud.market.adapter.SelectionAdapter
import kotlinx.coroutines.launch
import market.MarketListType
import app.ui.ext.hide
import app.ui.ext.show

class HomeFavoriteFragment : BaseBindingFragment<FragmentHomeFavoriteBinding>() {
    override val viewModel: HomeMarketListViewModel
        get() = favoriteViewModel

    /**
     * The store owner is resolved lazily through the provider wrappers around this fragment, and
     * the factory reads sharedViewModel, so the first access here also creates the shared model.
     */
    private val favoriteViewModel: HomeMarketListViewModel by run {
        val owner = lazy(
            LazyThreadSafetyMode.NONE,
            FavoriteOwnerStoreOwnerProvider(
                FavoriteFragmentSelfProvider(
                    this
                )
            )
        )
        createViewModelLazy(
            HomeMarketListViewModel::class,
            FavoriteOwnerViewModelStoreProvider(owner),
            FavoriteOwnerCreationExtrasProvider(null, owner),
            factoryProducer = {
                HomeMarketListViewModel.HomeMarketListViewModelFactory(
                    sharedViewModel
                )
            }
        )
    }
    /**
     * Shared model that receives the login flag and the measured page height; its store, extras
     * and factory all come from providers wrapping this fragment.
     */
    private val sharedViewModel: HomeViewModel by createViewModelLazy(
        HomeViewModel::class,
        FavoriteActivityStoreProvider(this),
        FavoriteActivityCreationExtrasProvider(null, this),
        FavoriteActivityFactoryProvider(this)
    )
    private val favoriteAdapter by lazy {
        MarketTradePairAdapter(
            viewModel.marketType
        )
    }
    private val recommendAdapter: SelectionAdapter by lazy {
        SelectionAdapter()
    }

    /**
     * Inflated with no parent and reused as the favourite list's footer; its view-more click is
     * wired in initEvent.
     */
    private val viewMoreLayout by lazy {
        LayoutInflater.from(requireContext()).inflate(R.layout.layout_view_more, null)
    }

    override fun initEvent() {
        viewModel.marketType = MarketListType.FAVORITE
        // Any emission of filtered pairs switches the page to the recommendation section, whatever
        // the list holds, and sizes the grid to the new count.
        viewModel.filteredTradePairs.observe(this) { list ->
            binding.lnlyRecommend.show()
            binding.lnlyFavorite.hide()
            recommendAdapter.setList(list.map { it.symbol })
            scheduleListHeight(binding.rvRecommend, list.size)
        }
        viewModel.tradePairs.observe(this) { list ->
            if (list.isEmpty()) {
                binding.lnlyRecommend.show()
                binding.lnlyFavorite.hide()
            } else {
                binding.lnlyRecommend.hide()
                binding.lnlyFavorite.show()
            }
            // The callback runs only after the diff is applied, so the height is computed for the
            // list that is actually shown.
            favoriteAdapter.setDiffNewData(
                list.toMutableList()
            ) {
                updateFavoriteList(list)
            }
            // Each favourites update, even an empty one, sets the shared login flag to true.
            sharedViewModel.loginStateLiveData.setValue(true)
        }
        // Logged-out users are sent to login; otherwise the selected recommendations are added as
        // favourites, and a successful refresh re-emits tradePairs, which switches back to the
        // favourite list. A null failure message shows an empty toast.
        binding.btnAddFavorite.clickWithTrigger {
            if (!UserManager.getInstance().isLogin()) {
                Router.path("/loginv2/login")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .navigation(context)
            } else {
                lifecycleScope.launch {
                    FavoriteRequest().operateFavorite(recommendAdapter.joinSelected(), true)
                        .onSuccess {
                            viewModel.refreshList()
                        }.onFailure { _, msg ->
                            requireContext().showToast(msg ?: "")
                        }
                }
            }
        }

        favoriteAdapter.setOnItemClickListener { adapter, view, position ->
            onFavoriteItemClick(adapter, view, position)
        }

        // Opens the main screen through the deeplink extras with CLEAR_TOP and SINGLE_TOP, so an
        // existing main screen is reused instead of stacked.
        viewMoreLayout.findViewById<TextView>(R.id.tv_view_more).clickWithTrigger {
            Router.path("/app/main")
                .withBoolean("deeplink", true)
                .withInt("marketIndex", 0)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .withInt("key_push_home_tab", 2)
                .navigation(requireContext())
        }
    }

    private fun onFavoriteItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes the adapter's data list directly.
        val pair = favoriteAdapter.data[position]
        Router.path("/home/quotation/detailsplatform")
            .withString("symbol", pair.symbol)
            .navigation(requireActivity())
    }

    override fun initView() {
        binding.includeTitle.ivDropDown.hide()
        binding.rvFavorite.run {
            layoutManager = LinearLayoutManager(requireContext()).apply {
                this.orientation = LinearLayoutManager.VERTICAL
            }
            improve(true)
            adapter = favoriteAdapter
        }
        favoriteAdapter.run {
            removeAllFooterView()
            addFooterView(viewMoreLayout)
        }

        binding.rvRecommend.run {
            addItemDecoration(
                SimpleItemDecoration(
                    Rect(
                        0,
                        0,
                        0,
                        requireContext().getDimenRes(R.dimen.itemSpacing).toInt()
                    )
                )
            )
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = recommendAdapter
        }

        // Shown by the adapter when the recommendation list is empty.
        recommendAdapter.setEmptyView(R.layout.layout_recommend_empty)
    }

    private fun updateFavoriteList(list: List<TradePair>) {
        // sortIndex holds the last count the list was sized for, so a refresh of the same length
        // skips remeasuring: 3 to 3 items does nothing, while 3 to 4 items resizes the list and
        // stores 4.
        if (viewModel.sortIndex != list.size) {
            scheduleListHeight(binding.rvFavorite, list.size)
            viewModel.sortIndex = list.size
        }
    }

    private fun scheduleListHeight(recyclerView: RecyclerView, listSize: Int) {
        // The view is null once it is destroyed, and then nothing is scheduled. Posting defers the
        // work until after the current layout pass, so root.width is known.
        this.view?.let { rootView ->
            rootView.post {
                measureAndPublishHeight(recyclerView, listSize, rootView)
            }
        }
    }

    // Measures the whole page and publishes its height for the current market tab.
    private fun measureAndPublishHeight(
        recyclerView: RecyclerView,
        listSize: Int,
        root: View
    ) {
        try {
            if (isAdded) {
                applyListHeight(recyclerView, listSize)
                // An exact width with an unspecified height makes measuredHeight the full content
                // height, not the visible height.
                root.measure(
                    View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                // If marketType is null, this throws, and the catch below logs and records the
                // exception.
                sharedViewModel.rankPair.value =
                    Pair(
                        viewModel.marketType!!.position,
                        root.measuredHeight
                    )

            }
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseUtil.recordException(e)
        }
    }

    // Sizes the list to show every item: two-column grid rows with spacing, or linear rows plus the footer.
    private fun applyListHeight(recyclerView: RecyclerView, listSize: Int) {
        // An empty list leaves the current height unchanged.
        if (listSize > 0) {
            val lm = recyclerView.layoutManager ?: return
            // This is the fallback when the layout manager is neither grid nor linear.
            var totalHeight = recyclerView.measuredHeight
            if (lm is GridLayoutManager) {
                // Two columns: 5 items give ceil(2.5) = 3 rows, so the height is 3 item heights
                // plus 2 spacings.
                val totalRow = Math.ceil(listSize.toDouble() / 2).toInt()
                totalHeight =
                    totalRow * requireContext().getDimenPxRes(R.dimen.recommendItemHeight) + (totalRow - 1) * requireContext().getDimenPxRes(
                        R.dimen.itemSpacing
                    )
            } else if (lm is LinearLayoutManager) {
                // For example, 4 items give 4 favourite item heights plus one footer height for
                // the view-more layout.
                totalHeight =
                    listSize * requireContext().getDimenPxRes(R.dimen.favoriteItemHeight) + requireContext().getDimenPxRes(
                        R.dimen.footerHeight
                    )
            }
            // Reassigning the params makes the RecyclerView request a new layout with the fixed
            // height.
            val param = recyclerView.layoutParams
            param.height = totalHeight
            recyclerView.layoutParams = param
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the screen, so favourites changed elsewhere are shown.
        viewModel.refreshList()
    }

    override fun refresh() {
        viewModel.refreshList()
    }

    companion object {

        fun newInstance() = HomeFavoriteFragment()
    }
}
