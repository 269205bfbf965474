/*
 * Shows either the K-line chart or a countdown page for a pair that is not yet listed, by swapping
 * child fragments in kline_container. initView reads the pair and start flag from the arguments,
 * shows the chart, then asks the KlineViewModel for countdown info. initEvent observes the
 * results: a pair that is not listed switches to the countdown page and hides the more button.
 * When the countdown finishes, the chart comes back and the button is shown again. The view model
 * is scoped to the activity, so the host activity shares these LiveData values.
 */
package com.binance.home.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.binance.home.R
import com.binance.home.activity.KlineActivity
import com.binance.home.databinding.FragmentKlineBinding
import com.binance.home.model.KlineViewModel
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.datacenter.market.dto.TradePair

class KlineFragment : BaseBindingFragment<FragmentKlineBinding>() {

    private val klineViewModel by activityViewModels<KlineViewModel>()

    private var tradePair: TradePair? = null

    /**
     * Empty when the pair has no symbol; used for the countdown lookup and the countdown page.
     */
    private var symbol: String = ""

    companion object {
        fun newInstance(tradePair: TradePair, isServiceStart: Boolean): Fragment {
            val args = Bundle()
            args.putSerializable("tradePair", tradePair)
            args.putBoolean("isServiceStart", isServiceStart)
            val fragment = KlineFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var isServiceStart: Boolean = false

    override fun getLayoutId(): Int = R.layout.fragment_kline

    override fun initView() {
        tradePair = arguments?.getSerializable("tradePair") as TradePair
        isServiceStart = arguments?.getBoolean("isServiceStart") ?: false
        symbol = tradePair?.symbol ?: ""

        // The chart is the default page; the countdown page replaces it only if the lookup reports
        // the pair as not listed.
        showPage(KlineActivity.PageType.KLINE)
        klineViewModel.getCountDownInfo(symbol)
    }

    override fun initEvent() {
        klineViewModel.countDownLiveData.observe(this) {
            // Compared with == false, so a null result leaves the current page unchanged; only an
            // explicit not-listed answer switches.
            if (it?.isListed() == false) {
                showPage(KlineActivity.PageType.COUNTDOWN)
                klineViewModel.showMoreButtonLiveData.value = false
            }
        }
        klineViewModel.countDownFinishLiveData.observe(this) {
            // Only true acts; a false value keeps the countdown page.
            if (it) {
                showPage(KlineActivity.PageType.KLINE)
                klineViewModel.showMoreButtonLiveData.value = true
            }
        }
    }

    override val viewModel: KlineViewModel
        get() = klineViewModel

    /**
     * Each call builds a new child fragment and replaces the container, so going back to KLINE
     * recreates the chart rather than reusing the earlier one.
     */
    fun showPage(page: KlineActivity.PageType) {
        when (page) {
            KlineActivity.PageType.KLINE -> childFragmentManager.beginTransaction()
                .replace(R.id.kline_container, KlineNormalFragment.newInstance(isServiceStart, tradePair)).commit()

            KlineActivity.PageType.COUNTDOWN -> childFragmentManager.beginTransaction()
                .replace(R.id.kline_container, KlineNotOpenFragment.newInstance(symbol ?: "")).commit()

            else -> {}
        }
    }
}
