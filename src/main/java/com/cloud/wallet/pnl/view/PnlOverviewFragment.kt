/*
 * Shows a seven-day profit-and-loss overview by asking the activity-shared view model for data and
 * routing each LiveData stream to the component that draws its section. Components are built
 * lazily, on their first emission, because they need the context and the view binding. A
 * balance-visibility stream re-assigns the current value of each other stream, writing the new
 * flag into success states, so the same observers redraw with balances shown or masked. Any
 * loading emission calls lcpEnd, the method named in the monitor config passed in onCreate.
 */
package com.cloud.wallet.pnl.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.wallet.internal.databinding.WalletPnlFragmentOverviewBinding
import com.cloud.wallet.pnl.data.PnlQueryRange
import com.cloud.wallet.pnl.view.component.AssetAllocationView
import com.cloud.wallet.pnl.view.component.AssetNetWorthComponent
import com.cloud.wallet.pnl.view.component.CumulativeComponent
import com.cloud.wallet.pnl.view.component.DailyPnlView
import com.cloud.wallet.pnl.view.component.PnlViewState
import com.cloud.wallet.pnl.view.component.ProfitsComponent
import com.cloud.wallet.pnl.viewmodel.PnlAnalysisViewModel
import com.misanor.apm.lcp.AutoLcpMonitor

/**
 * Overview fragment of the PnL analysis module.
 *
 * - [PnlAnalysisViewModel] is shared with the host activity via `activityViewModels`.
 * - The data layer uses a generic [PnlViewState]; each module (net-worth / cumulative / daily /
 *   profits / allocation) is rendered by its own component, the Fragment only dispatches data.
 */
class PnlOverviewFragment : BaseBindingFragment<WalletPnlFragmentOverviewBinding>() {

    // Activity-scoped ViewModel.
    private val viewModelDelegate: PnlAnalysisViewModel by activityViewModels()

    /**
     * Returning the activity-scoped delegate means the base class and this fragment use the same
     * instance the host activity sees.
     */
    override val viewModel: PnlAnalysisViewModel get() = viewModelDelegate

    /**
     * Lazy, so the binding and requireContext() are only touched once an observer first emits,
     * after the view exists.
     */
    private val assetNetWorthComponent by lazy {
        AssetNetWorthComponent(requireContext(), false, binding.layoutAssetNetWorth, viewModel)
    }

    private val cumulativeComponent by lazy {
        CumulativeComponent(requireContext(), binding.layoutCumulative, false, viewModel)
    }

    private val dailyComponent by lazy {
        DailyPnlView(requireContext(), false, binding.layoutDaily)
    }

    private val profitsComponent by lazy {
        ProfitsComponent(requireContext(), false, binding.layoutProfits, viewModel)
    }

    val assetAllocationComponent by lazy {
        AssetAllocationView(requireContext(), false, binding.layoutAssetAllocation)
    }

    override fun initEvent() {
        // When toggled, re-post each observable (with show-balances updated) to trigger masking UI refresh.
        viewModel.balanceVisible.observe(this) { visible ->
            val daily = viewModel.dailyData.value
            // Daily data gets no flag here; re-assigning the same value alone makes its observer
            // call bindViewState again.
            viewModel.dailyData.value = daily
            val value = viewModel.netWorthData.value
            // A null stream is skipped, so its observer is not fed a null state.
            if (value != null) {
                (value as? PnlViewState.SuccessState)?.data?.showBalances = visible
                viewModel.netWorthData.value = value
            }
            val cum = viewModel.cumulativeData.value
            if (cum != null) {
                (cum as? PnlViewState.SuccessState)?.data?.showBalances = visible
                viewModel.cumulativeData.value = cum
            }
            val profits = viewModel.profitsData.value
            if (profits != null) {
                (profits as? PnlViewState.SuccessState)?.data?.showBalances = visible
                viewModel.profitsData.value = profits
            }
        }

        viewModel.netWorthData.observe(this) {
            assetNetWorthComponent.render(it)
        }
        viewModel.cumulativeData.observe(this) {
            cumulativeComponent.render(it)
        }
        viewModel.dailyData.observe(this) {
            dailyComponent.bindViewState(it)
        }
        viewModel.profitsData.observe(this) {
            profitsComponent.render(it)
        }
        viewModel.allocationData.observe(this) {
            assetAllocationComponent.render(it)
        }

        // End the LCP measurement whenever the loading state emits.
        viewModel.loadingData.observe(this) {
            lcpEnd()
        }
    }

    override fun initView() {
        // Always asks for the seven-day range; results reach the components only through the
        // observers set up in initEvent.
        viewModel.queryPnl(requireContext(), PnlQueryRange.SevenDay)
    }

    override fun lcpEnd() {
        super.lcpEnd()
        AutoLcpMonitor.onUpdateLcpView(this, "lcpEnd")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before super.onCreate, with a config that names lcpEnd as the method to watch
        // for this fragment.
        AutoLcpMonitor.onCreate(
            this,
            "{\"enable\":true,\"name\":\"com.cloud.wallet.pnl.view.PnlOverviewFragment\",\"lcpMethod\":[\"lcpEnd\"],\"desc\":\"PnlOverview\"}"
        )
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Hands the base class's view to the monitor and returns the view it gives back.
        return AutoLcpMonitor.onFragmentViewCreated(
            super.onCreateView(inflater, container, savedInstanceState),
            this
        )
    }
}
