/*
 * Shows the profit-and-loss dashboard for a single spot asset by wiring five lazily built view
 * components to LiveData in a PnlAnalysisViewModel shared with the host activity. initView starts
 * a seven-day query, and initEvent routes each LiveData value to its component. When balance
 * visibility changes, the current values are posted again, with showBalances updated on successful
 * states, so every component redraws.
 */
package com.cloud.wallet.pnl.view

import androidx.fragment.app.activityViewModels
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.wallet.api.dto.SpotAccountAsset
import com.cloud.wallet.internal.databinding.WalletAssetPnlFragmentOverviewBinding
import com.cloud.wallet.pnl.data.PnlQueryRange
import com.cloud.wallet.pnl.view.component.AssetNetWorthComponent
import com.cloud.wallet.pnl.view.component.CumulativeComponent
import com.cloud.wallet.pnl.view.component.DailyPnlView
import com.cloud.wallet.pnl.view.component.FlowPnlView
import com.cloud.wallet.pnl.view.component.PnlViewState
import com.cloud.wallet.pnl.view.component.ProfitsComponent
import com.cloud.wallet.pnl.viewmodel.PnlAnalysisViewModel

/**
 *
 * pnl 单资产的大盘
 *
 * */
class AssetPnlOverviewFragment(private val spotAsset: SpotAccountAsset? = null) :
    BaseBindingFragment<WalletAssetPnlFragmentOverviewBinding>() {
    /**
     * Scoped to the activity, so this fragment and its siblings share one instance and its data.
     */
    override val viewModel: PnlAnalysisViewModel by activityViewModels()

    /**
     * Built on first access, which happens inside the observers below, so binding and
     * requireContext() must be usable by then.
     */
    private val assetNetWorthView: AssetNetWorthComponent by lazy {
        AssetNetWorthComponent(
            requireContext(),
            false,
            binding.layoutAssetNetWorth,
            viewModel,
            spotAsset?.asset
        )
    }

    private val cumulativeView: CumulativeComponent by lazy {
        CumulativeComponent(
            requireContext(),
            binding.layoutCumulative,
            false,
            viewModel
        )
    }

    private val dailyView: DailyPnlView by lazy {
        DailyPnlView(
            requireContext(),
            false,
            binding.layoutDaily
        )
    }

    private val profitsView: ProfitsComponent by lazy {
        ProfitsComponent(
            requireContext(),
            false,
            binding.layoutProfits,
            viewModel
        )
    }

    /**
     * A null asset becomes an empty string, the same fallback used for the query.
     */
    private val flowView: FlowPnlView by lazy {
        FlowPnlView(
            requireContext(),
            binding.layoutFlow,
            spotAsset?.asset ?: ""
        )
    }

    override fun initEvent() {
        viewModel.balanceVisible.observe(this) { show ->
            //重新发送当前数据，刷新余额显示状态
            viewModel.dailyData.value = viewModel.dailyData.value
            viewModel.flowData.value = viewModel.flowData.value
            // Only SuccessState carries data to update; other states are re-posted unchanged, and
            // a null value is skipped.
            viewModel.netWorthData.value?.apply {
                (this as? PnlViewState.SuccessState)?.data?.let {
                    it.showBalances = show
                }
                viewModel.netWorthData.value = this
            }
            viewModel.cumulativeData.value?.apply {
                (this as? PnlViewState.SuccessState)?.data?.let {
                    it.showBalances = show
                }
                viewModel.cumulativeData.value = this
            }
            viewModel.profitsData.value?.apply {
                (this as? PnlViewState.SuccessState)?.data?.let {
                    it.showBalances = show
                }
                viewModel.profitsData.value = this
            }
        }

        viewModel.netWorthData.observe(this) { assetNetWorthView.render(it) }
        viewModel.cumulativeData.observe(this) { cumulativeView.render(it) }
        viewModel.dailyData.observe(this) { dailyView.bindViewState(it) }
        viewModel.profitsData.observe(this) { profitsView.render(it) }
        viewModel.flowData.observe(this) { flowView.bindViewState(it) }
    }

    override fun initView() {
        // Uses the same empty-string fallback when spotAsset is null.
        viewModel.queryPnl(requireContext(), PnlQueryRange.SevenDay, spotAsset?.asset ?: "")
    }

}
