/*
 * Shows a dialog that breaks a flexible staking product's APR into a real-time tab and a total
 * figure, adding a tiered bonus tab when the product has bonus tiers. newInstance stores the asset
 * and the product detail before the dialog is shown. When the view is created, setupViews first
 * builds the child page list, then the tab labels (which depend on how many pages were built),
 * then the total, and last binds the pages to the ViewPager2. Each child page gets a callback that
 * closes this dialog.
 */
package com.cloud.staking.main.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.cloud.lib.common.ext.getDimenPxRes
import com.cloud.lib.common.ext.getDimenRes
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.common.utils.ScreenUtils
import com.cloud.lib.uikit.dialog.NuiBaseDialogFragment2
import com.cloud.staking.R
import com.cloud.staking.databinding.StakingDialogFlexibleAprBinding
import com.cloud.staking.main.model.response.ProductDetail
import com.cloud.staking.main.view.FlexibleBonusTieredAprFragment
import com.cloud.staking.main.view.FlexibleRealTimeAprFragment
import com.cloud.staking.main.view.adapter.FragmentListAdapter
import com.cloud.staking.main.view.adapter.TabTextAdapter
import com.velnenor.android.uikit2.tabs.indicators.LineIndicator
import formatter.DateFormatter
import tabindicator.IndicatorMode

internal class StakingFlexibleAprDialogFragment : NuiBaseDialogFragment2() {
    /**
     * Pages for the pager. setupFragments refills this list and setupTabs reads it, so its size
     * decides whether one tab or two are shown.
     */
    private val fragments = arrayListOf<Fragment>()
    private lateinit var binding: StakingDialogFlexibleAprBinding
    private lateinit var adapter: FragmentListAdapter
    /**
     * Set only through newInstance. When it is null, setupViews does nothing and the dialog shows
     * only its inflated layout.
     */
    private var productDetail: ProductDetail? = null
    /**
     * Passed to the bonus tier page. It stays empty unless newInstance set it.
     */
    private var asset: String = ""

    init {
        // Dialog takes 70% of the screen height
        setCustomHeight((ScreenUtils.getScreenHeight(AppUtils.getContext()) * 0.70).toInt())
    }

    override fun onCreateCustomView(container: FrameLayout): View {
        binding = StakingDialogFlexibleAprBinding.inflate(LayoutInflater.from(container.context), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
    }

    private fun setupViews() {
        // Order matters here: setupFragments must fill the list before setupTabs checks its size.
        productDetail?.let {
            setupFragments(it)
            setupTabs(it)
            updateTotalApr(it)
            adapter = FragmentListAdapter(childFragmentManager, lifecycle).apply {
                fragmentList = fragments
            }
            binding.vpApr.apply {
                // There are at most two pages, so this limit keeps every page alive while the user
                // switches tabs.
                offscreenPageLimit = 2
                adapter = this@StakingFlexibleAprDialogFragment.adapter
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
                setCurrentItem(0)
            }
        }
    }

    /**
     * The total is the market APR plus only the first tier's ratio. A null market APR counts as
     * "0", and so does a missing tier list. For example, a product with neither passes "0" and "0"
     * to NumberUtils.plus.
     */
    fun updateTotalApr(it: ProductDetail) {
        val marketApr = it.marketApr ?: "0"
        val bonusApr = if (it.apyTierOption.isNullOrEmpty()) "0" else it.apyTierOption!![0].ratio
        val totalApr = NumberUtils.plus(marketApr, bonusApr)
        binding.tvTotalAprValue.text = DateFormatter.formatPercent(totalApr.toPlainString())
    }

    fun setupTabs(it: ProductDetail) {
        val marketApr = it.marketApr ?: "0"
        val bonusApr = if (it.apyTierOption.isNullOrEmpty()) "0" else it.apyTierOption!![0].ratio
        // Two pages means tiers exist, so a bonus tab labelled with the first tier's ratio is
        // added. Otherwise only the real-time tab is shown.
        val tabs = if (fragments.size == 2) {
            listOf(
                String.format(getString(R.string.staking_realtime_apr_tab), DateFormatter.formatPercent(marketApr)),
                String.format(getString(R.string.staking_bonus_apr_tab), DateFormatter.formatPercent(bonusApr)),
            )
        } else {
            listOf(
                String.format(getString(R.string.staking_realtime_apr_tab), DateFormatter.formatPercent(marketApr)),
            )
        }
        binding.tabLayout.apply {
            this.adapter = TabTextAdapter(tabs)
            indicator = LineIndicator(requireContext()).apply {
                mode = IndicatorMode.MODE_EXACTLY
                lineWidth = requireContext().getDimenRes(R.dimen.indicatorLineWidth)
                lineHeight = requireContext().getDimenRes(R.dimen.indicatorLineHeight)
                colors = intArrayOf(ContextCompat.getColor(context, R.color.indicatorColor))
            }
            tabsPaddingBottom(requireContext().getDimenPxRes(R.dimen.tabPaddingBottom))
            // Links the tab strip to the same pager, whose adapter setupViews assigns after this
            // method returns.
            setupWithViewPager(binding.vpApr)
        }
    }

    fun setupFragments(it: ProductDetail) {
        // Clearing first stops the list from growing if the view is created again for the same
        // dialog instance.
        fragments.clear()
        // The real-time page always comes first, so it matches the first tab label.
        fragments.add(FlexibleRealTimeAprFragment.newInstance { dismissDialog() })
        if (!it.apyTierOption.isNullOrEmpty()) {
            fragments.add(
                FlexibleBonusTieredAprFragment.newInstance(asset, it.apyTierOption!!) { dismissDialog() }
            )
        }
    }

    private fun setupListeners() {
    }

    companion object {
        fun newInstance(
            asset: String,
            productDetail: ProductDetail
        ): StakingFlexibleAprDialogFragment {
            return StakingFlexibleAprDialogFragment().apply {
                setAsset(asset)
                setProductDetail(productDetail)
            }
        }

        /**
         * These private extension setters let newInstance fill private fields without exposing
         * setters to callers.
         */
        private fun StakingFlexibleAprDialogFragment.setAsset(
            asset: String
        ) {
            this@setAsset.asset = asset
        }

        private fun StakingFlexibleAprDialogFragment.setProductDetail(
            productDetail: ProductDetail
        ) {
            this@setProductDetail.productDetail = productDetail
        }
    }
}
