/*
 * Shows a searchable, filterable list of staking products and passes user choices to
 * StakingHomeViewModel, which publishes the results back through LiveData. initView sets up the
 * list and the listeners, then selects the "ALL" tab. initEvent observes the product list and the
 * stop signal to refill the adapters and close the refresh indicators. Search, type tabs and the
 * filter dialog all feed the view model. Title-bar actions, the plans row and product taps open
 * other screens, and some of them first require login. Page-load timing is reported through
 * AutoLcpMonitor, from onCreate and onCreateView through each lcpEnd call.
 */
package com.cloud.staking.main.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import androidx.activity.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.recyclerview.binding.OnItemClickListener
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getDimenRes
import com.cloud.lib.common.ext.improve
import com.cloud.lib.common.monitor.sensors.SensorsDataMonitor
import com.cloud.lib.common.monitor.sensors.event.BaseSensorsEvent
import com.cloud.lib.common.monitor.sensors.event.PageEvent
import com.cloud.lib.common.router.Router
import com.cloud.lib.common.utils.KeyboardHeightWatcher
import com.cloud.lib.common.utils.KeyboardHelper
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.common.widget.recyclerview.SimpleItemDecoration
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.staking.databinding.StakingActivityHomeBinding
import com.cloud.staking.databinding.StakingListItemProductBinding
import com.cloud.staking.main.model.response.Product
import com.cloud.staking.main.view.adapter.NoDataAdapter
import com.cloud.staking.main.view.adapter.ProductAdapter
import com.cloud.staking.main.view.dialog.StakingFilterDialogFragment
import com.cloud.staking.main.viewmodel.StakingHomeViewModel
import com.cloud.wallet.api.WalletApiLocator
import com.misanor.apm.lcp.AutoLcpMonitor
import com.misanor.apm.lcp.LcpMonitorFrameLayout
import app.navigation2.NavigatorLocator
import com.cloud.staking.R

@Route(path = "/staking/home")
class StakingHomeActivity : BaseMidActivity<StakingActivityHomeBinding>() {
    /**
     * Supplies the single row shown after the products when the list is empty. It is created
     * lazily, on first use in setupRecyclerView.
     */
    private val filterAdapter: NoDataAdapter by lazy { NoDataAdapter() }
    /**
     * Created on the first filter tap and then reused, so later opens keep the same callbacks and
     * dialog instance.
     */
    private var filterDialog: StakingFilterDialogFragment? = null
    private val productAdapter: ProductAdapter by lazy { ProductAdapter(this) }
    /**
     * Registered in setupListeners and unregistered in onDestroy, so the listener does not outlive
     * the activity.
     */
    private val keyboardWatcher = KeyboardHeightWatcher()
    /**
     * Stays true until the first keyboard-hidden callback has been consumed.
     */
    private var firstLoad = true

    final override val viewModel: StakingHomeViewModel by viewModels()

    /**
     * The three tabs are mutually exclusive. An unknown type leaves their selection unchanged but
     * is still passed to the view model. The duration label is toggled only by the click handlers,
     * so the initial call from initView does not change it.
     */
    private fun applyTypeFilter(type: String, isInit: Boolean = false) {
        when (type) {
            "ALL" -> {
                binding.tvTypeAll.setSelected(true)
                binding.tvTypeFlexible.setSelected(false)
                binding.tvTypeLocked.setSelected(false)
            }

            "FLEXIBLE" -> {
                binding.tvTypeAll.setSelected(false)
                binding.tvTypeFlexible.setSelected(true)
                binding.tvTypeLocked.setSelected(false)
            }

            "FIXED" -> {
                binding.tvTypeAll.setSelected(false)
                binding.tvTypeFlexible.setSelected(false)
                binding.tvTypeLocked.setSelected(true)
            }
        }
        viewModel.changeEarnType(type, isInit)
    }

    private fun setupListeners() {
        binding.titleBar.setLeftIconClick { this.finish() }

        // The safe call skips navigation when no navigator is found for this activity.
        binding.titleBar.setRightIconClick {
            val navigator = NavigatorLocator.findNavigator(this@StakingHomeActivity)
            navigator?.navigateToFeedback(this@StakingHomeActivity, 7)
        }

        // History requires login, while the about page below does not.
        binding.titleBar.setRightIcon2Click {
            if (UserManager.getInstance().isLogin()) {
                val path = Router.path("/staking/history")
                path.navigation(this@StakingHomeActivity)
            } else {
                navigateToLogin()
            }
        }

        binding.titleBar.setRightIcon3Click {
            val path = Router.path("/staking/about")
            path.navigation(this@StakingHomeActivity)
        }

        // Only clearing the box searches at once, with an empty query. Non-empty text is searched
        // when the keyboard hides.
        binding.searchbar.setOnInputListener { text: String ->
            if (text.isEmpty()) {
                viewModel.searchByAsset("")
            }
        }

        // Returning true for the search action consumes it; the query itself is sent from the
        // keyboard callback below.
        binding.searchbar.getEditText()
            .setOnEditorActionListener(OnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
                this.onEditorAction(
                    v,
                    actionId,
                    event
                )
            })

        // Any height of zero or less counts as hidden, and that runs a search with the search
        // bar's current text.
        keyboardWatcher.registerListener(this, { height: Int ->
            if (height <= 0) {
                // The first keyboard-hidden callback only marks the initial state
                if (firstLoad) {
                    firstLoad = false
                } else {
                    viewModel.searchByAsset(binding.searchbar.getText())
                }
            }
        })

        binding.ivFilter.clickWithTrigger { this@StakingHomeActivity.showFilterDialog() }

        binding.tvTypeAll.clickWithTrigger {
            binding.tvLabelDuration.setVisibility(View.GONE)
            applyTypeFilter("ALL")
        }
        binding.tvTypeFlexible.clickWithTrigger {
            binding.tvLabelDuration.setVisibility(View.GONE)
            applyTypeFilter("FLEXIBLE")
        }
        binding.tvTypeLocked.clickWithTrigger {
            binding.tvLabelDuration.setVisibility(View.VISIBLE)
            applyTypeFilter("FIXED")
        }
        // Without login, the user is sent to login instead of the wallet staking screen. A null
        // wallet API makes the tap do nothing.
        binding.llPlans.clickWithTrigger {
            if (UserManager.getInstance().isLogin()) {
                val walletApi = WalletApiLocator.loadWalletApi(this@StakingHomeActivity)
                walletApi?.navigateToWalletStaking(this@StakingHomeActivity)
            } else {
                navigateToLogin()
            }
        }

        // Pull-to-refresh and load-more call different view-model methods; both indicators are
        // closed by the stopStatusLive observer.
        binding.refreshLayout.setRefreshListener({ viewModel.reloadProducts() })
        binding.refreshLayout.setLoadMoreListener({ viewModel.refreshProducts() })

        productAdapter.setOnItemClickListener(object : OnItemClickListener<StakingListItemProductBinding> {
            override fun onItemClick(binding: StakingListItemProductBinding, position: Int) {
                // The position is used directly against productAdapter, which the ConcatAdapter
                // places first, so product rows come before the NoDataAdapter row.
                val product = productAdapter.getItem(position)

                // start subscribe activity
                if (UserManager.getInstance().isLogin()) {
                    // Besides the product, the subscribe screen receives the list state's pageSize
                    // under the end-date-offset key.
                    Router.path("/staking/subscribe")
                        .withParcelable(
                            "key_staking_product",
                            product
                        )
                        .withInt(
                            "key_staking_end_date_offset",
                            viewModel.productListState.pageSize
                        )
                        .navigation(this@StakingHomeActivity)
                } else {
                    navigateToLogin()
                }
            }
        })
    }

    /**
     * Only IME_ACTION_SEARCH is handled. Any other action returns false, leaving it to the default
     * handling.
     */
    private fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardHelper.hideKeyboard(binding.searchbar.getEditText())
            return true
        }
        return false
    }

    private fun setupRecyclerView() {
        binding.refreshLayout.enableRefresh(true)
        binding.refreshLayout.enableLoadMore(true)
        // Products come first and the no-data row follows, so an empty result shows just that one
        // row.
        binding.rvList.setAdapter(ConcatAdapter(productAdapter, filterAdapter))
        binding.rvList.setLayoutManager(LinearLayoutManager(this))
        binding.rvList.addItemDecoration(
            SimpleItemDecoration(
                getDimenRes(R.dimen.itemSpacing)
                    .toInt()
            )
        )
        binding.rvList.improve(true)
    }

    private fun trackMobilePageEnter() {
        val sensorsEvent: BaseSensorsEvent =
            PageEvent("enter_staking_mobile_page", "enter_staking_mobile_page")
        // isLite comes from local storage and falls back to false when nothing was stored.
        sensorsEvent.properties
            .put(
                "isLite",
                LocalStore.getInstance()
                    .getBoolean("store_cloud_last_home_mode_is_lite", false)
            )
        SensorsDataMonitor.trackEvent(sensorsEvent)
    }

    override fun initEvent() {
        val s = viewModel.productListState
        s.products.observe(this, androidx.lifecycle.Observer { products: List<Product> ->
            productAdapter.showDuration = viewModel.isLockedType()
            productAdapter.setList(products)
            if (products.isEmpty()) {
                // With zero products, the no-data adapter gets one item; otherwise it is emptied,
                // so the row never lingers beside results.
                filterAdapter.setList(listOf(true))
            } else {
                filterAdapter.setList(emptyList<Boolean>())
            }

            // Runs on every list emission, not only the first one.
            lcpEnd()
        })
        // The emitted value is ignored; any emission closes both the refresh and the load-more
        // indicators.
        s.stopStatusLive.observe(this, androidx.lifecycle.Observer { _: Boolean? ->
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        })

        trackMobilePageEnter()
    }

    override fun initView() {
        setupRecyclerView()
        setupListeners()

        // isInit is true only here, so the view model can tell the initial selection apart from
        // later tab taps.
        applyTypeFilter("ALL", true)
    }

    override fun lcpEnd() {
        super.lcpEnd()
        // Matches the "lcpEnd" method named in the configuration passed in onCreate.
        AutoLcpMonitor.onUpdateLcpView(this, "lcpEnd")
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy, while the activity is still fully alive.
        keyboardWatcher.unregisterListener(this)
        super.onDestroy()
    }

    private fun showFilterDialog() {
        if (filterDialog == null) {
            filterDialog =
                StakingFilterDialogFragment
                    .newInstance(
                        { appliedFilters: List<Array<Int>> ->
                            binding.ivFilterDot.setVisibility(View.GONE)
                            viewModel.productListState.replaceRanges(appliedFilters)
                            viewModel.updateFilters(appliedFilters)
                        },
                        { filterItems: List<Array<Int>> ->
                            binding.ivFilterDot.setVisibility(
                                if (filterItems.isNotEmpty()) View.VISIBLE else View.GONE
                            )
                            viewModel.productListState.replaceRanges(filterItems)
                            viewModel.updateFilters(filterItems)
                        })
        }

        val safeFilterDialog = filterDialog
        // The dialog is treated as not showing when it has no dialog yet, which prevents opening
        // it twice on repeated taps.
        if (safeFilterDialog != null && safeFilterDialog.dialog?.isShowing != true) {
            // The stored ranges are reloaded on every open, so the dialog reflects the last
            // applied filters.
            safeFilterDialog.setFilterItems(viewModel.productListState.ranges)
            safeFilterDialog.showDialog(supportFragmentManager)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so the monitor is configured before the base activity's
        // creation runs.
        AutoLcpMonitor.onCreate(
            this,
            "{\"enable\":true,\"name\":\"com.cloud.staking.main.view.StakingHomeActivity\",\"lcpMethod\":[\"lcpEnd\"],\"desc\":\"StakingHome\"}"
        )
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // Returns the monitor's replacement layout when it provides one, and otherwise falls back
        // to the default view creation.
        val layout: LcpMonitorFrameLayout? = AutoLcpMonitor.replaceActivityContentLayout(this, name, context, attrs)
        if (layout != null) {
            return layout
        }
        return super.onCreateView(name, context, attrs)
    }
}
