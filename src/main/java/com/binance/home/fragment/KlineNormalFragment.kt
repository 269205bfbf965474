/*
 * Hosts the normal-mode kline chart screen: it reads a service flag and a trade pair from its
 * arguments, builds a QuotationDetailsPlatformViewModel around the binding and handler, and binds
 * it to the layout. Once bound, it embeds a price-change fragment for the pair and sizes the chart
 * containers from an indicator-height data block, first from its current value and then on each
 * change. Handler messages, landscape-switch requests from the activity-scoped KlineViewModel and
 * configuration changes are all forwarded to the bound view model.
 */
package com.binance.home.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.os.Message
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel
import com.binance.home.R
import com.binance.home.databinding.FragmentKlineNormalBinding
import com.binance.home.kline.model.KlineIndicatorHeight
import com.binance.home.kline.model.KlineIndicatorHeightChangeDataBlock
import com.binance.home.model.KlineViewModel
import com.binance.home.model.QuotationDetailsPlatformViewModel
import com.cloud.kline.di.klineApiService
import com.cloud.lib.common.base.mvvm.BaseActivity
import com.cloud.lib.datacenter.market.dto.TradePair
import app.telbenor.DataBlockViewModel
import app.telbenor.loadDataBlock
import dimension.vs
import ui.image.ViewModelHolder

class KlineNormalFragment : BaseAppFragment<FragmentKlineNormalBinding>() {

    /**
     * Set from the isServiceStart argument in createModelGroup; false when arguments or the key
     * are missing.
     */
    var serviceStarted: Boolean = false
    /**
     * Read from arguments in createModelGroup; bindViewModels asserts it non-null.
     */
    var tradePair: TradePair? = null

    /**
     * Scoped to the host activity, so the same instance is shared with every fragment of that
     * activity that requests it.
     */
    val viewModel by activityViewModels<KlineViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_kline_normal
    }

    override fun onHandleMessage(msg: Message?) {
        // Messages reach the view model only once the binding has one; msg is asserted non-null.
        getBinding()?.viewModel?.handlerMessage(msg!!)
    }

    private fun onIndicatorHeightChanged(it: KlineIndicatorHeight) {
        applyIndicatorHeight(it)
    }

    override fun initParams(bundle: Bundle?) {
        // Observed with the fragment as lifecycle owner; each emission asserts that the binding
        // and its view model are set.
        viewModel.switchLandscapeLiveData.observe(this) {
            getBinding()!!.viewModel!!.switchLandscape()
        }
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        // Assumes createModelGroup has already set tradePair and added the platform view model as
        // the first element.
        getBinding()!!.viewModel = viewModels[0] as QuotationDetailsPlatformViewModel
        // the pair's price change over the periods (the kline module's list) under the indicator row
        childFragmentManager.beginTransaction().replace(R.id.fl_multiple_change,
            klineApiService(requireContext())!!.createTradePriceChangeFragment(tradePair!!.symbol)).commit()
        // Applies the block's current value right away so the containers are sized before any
        // change arrives; the watch below handles later values.
        val dataBlock = loadDataBlock(KlineIndicatorHeightChangeDataBlock::class.java)
        if (dataBlock != null) {
            applyIndicatorHeight(dataBlock.value)
        }
        val scopedBlock = DataBlockViewModel.from(this).loadDataBlock(KlineIndicatorHeightChangeDataBlock::class.java)
        // Watching with this fragment as owner keeps updates flowing only while this fragment
        // lives; it runs once per instance, and the binding is kept across view re-creation.
        scopedBlock?.watch(this) {
            onIndicatorHeightChanged(it)
        }
    }

    // Resizes the chart containers to the main and sub chart heights.
    fun applyIndicatorHeight(it: KlineIndicatorHeight) {
        val mainHeight = it.mainChartHeight.vs
        val subHeight = it.subChartHeight.vs
        val layoutParams =
            getBinding()?.flKlineParent?.layoutParams as LinearLayout.LayoutParams
        val dimen_44px = resources.getDimensionPixelSize(R.dimen.chartExtraHeight)
        // For example, a main height of 300, a sub height of 100 and an extra height of 44 give a
        // parent of 444 pixels.
        val parentHeight = (mainHeight + subHeight + dimen_44px)
        layoutParams.height = parentHeight
        // Zero weight makes the LinearLayout use the fixed height instead of sharing leftover
        // space.
        layoutParams.weight = 0f
        layoutParams.leftMargin =
            resources.getDimensionPixelSize(R.dimen.chartLeftMargin)
        getBinding()?.flKlineParent?.layoutParams = layoutParams
        val mainParams = getBinding()?.klineChartMainView?.layoutParams
        mainParams?.height = mainHeight
        getBinding()?.klineChartMainView?.layoutParams = mainParams
        val subParams = getBinding()?.klineChartDeputyView?.layoutParams
        subParams?.height = subHeight
        getBinding()?.klineChartDeputyView?.layoutParams = subParams

        // The view model receives the same three heights the views now use.
        getBinding()?.viewModel?.setKlineParentHeight(parentHeight)
        getBinding()?.viewModel?.setKlineMainHeight(mainHeight)
        getBinding()?.viewModel?.setKlineSubHeight(subHeight)
    }

    override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {
        // These keys must match the ones newInstance writes.
        serviceStarted = arguments?.getBoolean("isServiceStart") ?: false
        tradePair = arguments?.getSerializable("tradePair") as TradePair?
        if (getBinding() != null && handler != null && tradePair != null) {
            val viewModel = QuotationDetailsPlatformViewModel(
                (requireActivity() as BaseActivity),
                this,
                getBinding()!!,
                handler!!, tradePair!!
            )
            viewModels.add(
                ViewModelHolder(viewModel, BaseAppViewModel.createFactory(viewModel))
            )
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Forwarded after the superclass has handled the change.
        getBinding()?.viewModel?.onConfigurationChanged(newConfig)
    }

    companion object {
        /**
         * A null pair is stored as it is, so createModelGroup then adds no view model.
         */
        fun newInstance(isServiceStart: Boolean, tradePair: TradePair?): KlineNormalFragment {
            val fragment = KlineNormalFragment()
            val bundle = Bundle()
            bundle.putBoolean("isServiceStart", isServiceStart)
            bundle.putSerializable("tradePair", tradePair)
            fragment.arguments = bundle
            return fragment
        }
    }
}
