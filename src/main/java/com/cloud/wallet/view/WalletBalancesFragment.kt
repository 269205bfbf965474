/*
 * Lists the spot account's assets in a vertical RecyclerView fed by the activity-scoped
 * ProductListViewModel. The small-balance and real-value checkboxes start from the view model's
 * saved state and report each toggle back to it. Each list emission is diffed into the adapter. A
 * one-click purchase banner follows a separate view model flag.
 */
package com.cloud.wallet.view

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.expendTouchArea
import com.cloud.lib.common.ext.improve
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrWalletTracker
import com.cloud.wallet.adapter.SpotAccountAdapter
import com.cloud.wallet.api.WalletApiLocator
import com.cloud.wallet.internal.R
import com.cloud.wallet.internal.databinding.WalletFragmentBalancesBinding
import com.cloud.wallet.viewmodel.ProductListViewModel
import trade.TradeServiceProvider
import app.ui.ext.ViewVisibility
import app.ui.ext.show

class WalletBalancesFragment : BaseBindingFragment<WalletFragmentBalancesBinding>() {

    // Set when small balances get shown again, so the list jumps back to the top after the next update
    private var pendingScrollToTop = false
    /**
     * The same instance that any other fragment of this activity gets through activityViewModels.
     */
    override val viewModel: ProductListViewModel by activityViewModels()

    private val adapter: SpotAccountAdapter by lazy {
        SpotAccountAdapter()
    }

    override fun getLayoutId() = R.layout.wallet_fragment_balances

    override fun initView() {
        binding.cbSmall.isChecked = viewModel.getSmallBalanceStatus()
        binding.cbRealtime.isChecked = viewModel.getRealValueBalanceStatus()

        binding.rvWallet.improve()
        binding.rvWallet.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.rvWallet.adapter = adapter
        // The adapter shows this layout whenever its data is empty.
        adapter.setEmptyView(R.layout.common_view_empty)
        binding.cbRealtime.show()
        binding.tvRealtime.show()
    }

    override fun initEvent() {
        // Each emission is copied into a new mutable list before it is diffed. The trailing lambda
        // is where a pending scroll to top is consumed and the flag is cleared, so it happens only
        // once.
        viewModel.spotAccountData.observe(this@WalletBalancesFragment) {
            adapter.setDiffNewData(it.toMutableList()) {
                if (pendingScrollToTop) {
                    binding.rvWallet.scrollToPosition(0)
                    pendingScrollToTop = false
                }
            }
            // Set to true on every emission, whether the list is empty or not.
            viewModel.lcpEndLiveData.value = true
        }
        binding.cbSmall.expendTouchArea(ViewVisibility.dpToPx(24))
        // Only unchecking sets the scroll flag. It is set before the view model update, so the
        // flag is already in place when the resulting list arrives.
        binding.cbSmall.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) pendingScrollToTop = true
            viewModel.updateSmallBalanceStatus(isChecked)
        }
        // Tapping the label flips the checkbox, which fires the listener above, so both paths
        // reach the same update.
        binding.tvHideAsset.clickWithTrigger {
            binding.cbSmall.isChecked = !binding.cbSmall.isChecked
        }
        binding.cbRealtime.expendTouchArea(ViewVisibility.dpToPx(24))
        binding.cbRealtime.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updateRealValueBalanceStatus(isChecked)
        }
        binding.tvRealtime.clickWithTrigger {
            binding.cbRealtime.isChecked = !binding.cbRealtime.isChecked
        }

        // Assumes every row is a SpotAccountAssetItem. Navigation happens only when both the asset
        // and the spot account are non-null.
        adapter.setOnItemClickListener { _, _, position ->
            val asset = (adapter.data[position] as SpotAccountAdapter.SpotAccountAssetItem).asset
            val spotAccount = viewModel.getSpotAccount()
            if (asset != null && spotAccount != null) {
                WalletApiLocator.loadWalletApi(requireContext())
                    ?.navigateToCoinDetail(requireContext(), asset, spotAccount)
            }
        }
        // Any change in scroll state, including a return to idle, sets scrollLiveData to true.
        binding.rvWallet.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                viewModel.scrollLiveData.value = true
            }
        })

        // True shows the banner and records an exposure event on every such emission. False hides
        // the banner with GONE, so it takes no space.
        viewModel.evaluateIndexLiveData.observe(this) {

            if (it) {
                binding.includeOneClick.root.visibility = View.VISIBLE
                TrWalletTracker.trackWalletOneClickPurchaseExposure()
            } else {
                binding.includeOneClick.root.visibility = View.GONE
            }

        }

        // Navigation is skipped if no trade service is returned, but the click is tracked either
        // way.
        binding.includeOneClick.root.clickWithTrigger {
            TradeServiceProvider.getService(requireContext())
                ?.navigateToEasyTrade(requireContext())

            TrWalletTracker.trackWalletOnlyTryEasyBuySellClick()
        }

    }

    /**
     * Starts true, turns false in onPause and true again in onResume.
     */
    var isActive = true
    override fun onPause() {
        super.onPause()
        isActive = false
    }

    override fun onResume() {
        super.onResume()
        isActive = true
    }

    companion object {
        fun newInstance(): WalletBalancesFragment = WalletBalancesFragment()
    }
}
