/*
 * Switches the spot trade panel between the order book and a pre-listing countdown, driven by a
 * PreListedInfo. bindPreListedInfo is the entry point: it stops any running timer, then either
 * restores the order book or shows the countdown view with the pair title and a tip. Each tick
 * reformats the remaining time and keeps the exchange marked as not listed. On finish the order
 * book returns and onCountdownEnd may fire.
 */
package com.cloud.trade.spot.v2.core.main.view

import android.view.View
import com.cloud.lib.common.base.mvvm.BaseFragment
import com.cloud.lib.common.utils.TimeUtils
import com.cloud.trade.api.model.dto.PreListedInfo
import com.cloud.trade.spot.R
import com.cloud.trade.spot.databinding.TradeSpotV2FragmentMainBinding
import com.cloud.trade.spot.databinding.TradeSpotV2LayoutTradePanelBinding
import com.cloud.trade.spot.v2.core.exchange.view.ExchangeView

internal class TradePanelCountdownController(
    private val fragment: BaseFragment,
    private val binding: TradeSpotV2FragmentMainBinding,
    private val exchangeComponent: ExchangeView,
    private val onCountdownEnd: () -> Unit
) {

    /**
     * Key passed to startCountdown to identify this timer.
     */
    private val countdownKey = "key_countdown_tradePair_preListed"

    /**
     * Show trade panel
     */
    private fun showTradePanel(interrupted: Boolean) {
        val tradePanelBinding: TradeSpotV2LayoutTradePanelBinding = binding.layoutTradePanel
        tradePanelBinding.layoutOrderbook.root.visibility = View.VISIBLE
        tradePanelBinding.countdownView.visibility = View.GONE
        exchangeComponent.setListed(true)
        // onCountdownEnd runs only when the timer finished without interruption and the fragment
        // is visible to the user.
        if (fragment.isVisibleToUser() && !interrupted) {
            onCountdownEnd()
        }
        tradePanelBinding.countdownView.stopCountdown()
    }


    /**
     * Reset trade panel
     */
    fun resetTradePanel() {
        val tradePanelBinding: TradeSpotV2LayoutTradePanelBinding = binding.layoutTradePanel
        tradePanelBinding.layoutOrderbook.root.visibility = View.VISIBLE
        tradePanelBinding.countdownView.visibility = View.GONE
        exchangeComponent.setListed(true)
    }

    /**
     * Update countdown display
     */
    private fun updateCountdownDisplay(leftCount: Int, timeInterval: Long) {
        val tradePanelBinding: TradeSpotV2LayoutTradePanelBinding = binding.layoutTradePanel
        exchangeComponent.setListed(false)
        // Remaining millis are ticks times interval, split into hours, minutes and seconds; e.g.
        // 3725 ticks of 1000 ms give 1, 2, 5, shown as "01:02:05".
        val times = TimeUtils.millisToHMS(leftCount * timeInterval)
        // Values below 10 get a leading zero so each field shows two digits.
        val hour = if (times[0] < 10) "0" + times[0] else times[0]
        val minute = if (times[1] < 10) "0" + times[1] else times[1]
        val second = if (times[2] < 10) "0" + times[2] else times[2]
        tradePanelBinding.countdownView.setCountdown("$hour:$minute:$second")
    }

    /**
     * Bind PreListedInfo to UI
     */
    fun bindPreListedInfo(detail: PreListedInfo) {
        val tradePanelBinding: TradeSpotV2LayoutTradePanelBinding = binding.layoutTradePanel
        tradePanelBinding.countdownView.stopCountdown()
        if (detail.isListed()) {
            resetTradePanel()
        } else {
            // "BTC_USDT" is shown as "BTC/USDT"; a symbol without an underscore is shown
            // unchanged, and parts after the second are dropped.
            val symbols = detail.symbol.split("_")
            val symbol = if (symbols.size > 1) {
                symbols[0] + "/" + symbols[1]
            } else {
                detail.symbol
            }
            tradePanelBinding.countdownView.setTitle(symbol)
            tradePanelBinding.layoutOrderbook.root.visibility = View.INVISIBLE
            tradePanelBinding.countdownView.visibility = View.VISIBLE
            if (detail.isInCountdown()) {
                // Remaining time uses the server timestamp; openTime 10000 and serverTimestamp
                // 4000 leave 6000 ms.
                val targetedTime = detail.openTime - detail.serverTimestamp
                // An open time already reached falls back to the listed layout without starting a
                // timer.
                if (targetedTime <= 0L) {
                    resetTradePanel()
                    return
                }
                tradePanelBinding.countdownView.setTip(fragment.getString(R.string.E0))
                tradePanelBinding.countdownView.setCountdownVisible(true)

                // Ticks every 1000 ms for targetedTime ms; each callback either updates the
                // display or, once finished, restores the order book.
                tradePanelBinding.countdownView.startCountdown(
                    countdownKey,
                    1000L,
                    targetedTime
                ) { leftCount: Int, timeInterval: Long, finished: Boolean, interrupted: Boolean ->
                    if (finished) {
                        showTradePanel(interrupted)
                    } else {
                        updateCountdownDisplay(leftCount, timeInterval)
                    }
                }
            } else {
                // Not yet counting down: only the tip is shown, with the timer hidden.
                tradePanelBinding.countdownView.setTip(fragment.getString(R.string.m))
                tradePanelBinding.countdownView.setCountdownVisible(false)
            }
            fragment.lcpEnd()
        }
    }

    /**
     * Stop countdown
     */
    fun stopCountdown() {
        // Exceptions from stopping the timer are printed and swallowed, so they never reach the
        // caller.
        try {
            binding.layoutTradePanel.countdownView.stopCountdown()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
