/*
 * Shows a countdown for a trading pair that has not opened yet, driven by the activity-scoped
 * KlineViewModel. initEvent reads the "symbol" argument, splits it into base and quote assets,
 * then observes countDownLiveData. While a countdown is active it starts a one-second ticking view
 * and posts true to countDownFinishLiveData when the ticker stops. initView labels the header with
 * the parsed assets, and onRelease stops the ticking.
 */
package com.binance.home.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.binance.home.R
import com.binance.home.databinding.KlineFragmentNotOpenBinding
import com.binance.home.model.KlineViewModel
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.utils.TimeUtils
import com.cloud.lib.datacenter.currency.CurrencyManager

class KlineNotOpenFragment : BaseBindingFragment<KlineFragmentNotOpenBinding>() {

    companion object {
        /**
         * The pair travels in the arguments bundle under the key "symbol", which initEvent reads
         * back.
         */
        fun newInstance(symbol: String): KlineNotOpenFragment {
            val fragment = KlineNotOpenFragment()
            val args = Bundle()
            args.putString("symbol", symbol)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * baseAsset and quoteAsset stay empty unless the symbol splits on "_" into exactly two parts,
     * e.g. "BTC_USDT" gives BTC and USDT, while "BTC" or "A_B_C" leaves both empty.
     */
    private var fullSymbol = ""
    private var baseAsset = ""
    private var quoteAsset = ""
    override val viewModel by activityViewModels<KlineViewModel>()
    private val COUNTDOWN_KEY = "countdown_key_kline_issue_tradepair"

    override fun initEvent() {
        fullSymbol = arguments?.getString("symbol") ?: ""
        val result = fullSymbol.split("_")
        if (result.size == 2) {
            baseAsset = result[0]
            quoteAsset = result[1]
        }
        viewModel.countDownLiveData.observe(this) {
            if (it != null && it.isInCountdown()) {
                // Remaining milliseconds until opening, e.g. openTime 10000 and serverTimestamp
                // 4000 give 6000, counted down in 1000 ms steps.
                val time = it.openTime - it.serverTimestamp
                binding.countdownView.setTitle("$baseAsset/$quoteAsset")
                binding.countdownView.setTip(getString(R.string.kline_countdown_tip))
                binding.countdownView.setCountdownVisible(true)
                binding.countdownView.startCountdown(
                    COUNTDOWN_KEY, 1000, time
                ) { iTick, iCountDownInterval, isCountDownStop, _ ->
                    if (isCountDownStop) {
                        viewModel.countDownFinishLiveData.value = true
                    } else {
                        // Indexes 0, 1 and 2 are read as hour, minute and second, and each value
                        // below 10 gets a leading zero, so 1, 2, 5 shows "01:02:05".
                        val hms = TimeUtils.millisToHMS(iTick * iCountDownInterval)
                        val hour = if (hms[0] < 10) "0${hms[0]}" else hms[0]
                        val minute = if (hms[1] < 10) "0${hms[1]}" else hms[1]
                        val second = if (hms[2] < 10) "0${hms[2]}" else hms[2]
                        binding.countdownView.setCountdown("$hour:$minute:$second")
                    }
                }

            }
            // Runs on every emission, including null or non-countdown values, so the flag is set
            // even when no countdown is shown.
            viewModel.lcpEndLiveData.value = true
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.includeHeader.volText.text =
            getString(R.string.kline_vol) + " (${baseAsset})"
        binding.includeHeader.volUsdtText.text =
            getString(R.string.kline_vol) + " (${quoteAsset})"
        // The fiat line is the current currency symbol followed by a literal 0, e.g. "≈ $0".
        binding.includeHeader.tvFiatPrice.text =
            "≈ ${CurrencyManager.getInstance().getCurrentCurrency().symbol}" + 0
    }

    override fun onRelease() {
        super.onRelease()
        // Stops the ticking started in initEvent so its callback no longer updates the view or the
        // finish flag.
        binding.countdownView.stopCountdown()
    }
}
