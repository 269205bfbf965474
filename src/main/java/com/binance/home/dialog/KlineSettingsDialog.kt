/*
 * Shows the chart settings menu. The four entries for indicators, drawing, style and more each
 * close the dialog, and each one either opens a route through RouteNavigator or calls a host
 * callback. Three checkboxes start from KLineSettings and write every toggle straight back, so
 * there is no confirm step. The order display and chart display entries open nested dialogs on
 * childFragmentManager and leave this one open. A callback that is still null when its trigger
 * fires is skipped.
 */
package com.binance.home.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.route.RouteNavigator
import com.binance.home.databinding.KlineDialogSettingsBinding
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrKlineTracker
import com.cloud.lib.uikit.dialog.NuiBaseDialogFragment2
import kline.KLineSettings

class KlineSettingsDialog : NuiBaseDialogFragment2() {
    var onDrawingClick: (() -> Unit)? = null
    var onStyleClick: (() -> Unit)? = null
    /**
     * Called both when the nested order display dialog closes and when the open-orders checkbox
     * toggles, so the host handles either change through one callback.
     */
    var onOrderDisplayDismissed: (() -> Unit)? = null
    var onCountdownChanged: (() -> Unit)? = null

    /**
     * Assigned in onCreateCustomView, and onViewCreated reads it, so the inflate must happen
     * before any listener setup.
     */
    private lateinit var binding: KlineDialogSettingsBinding

    override fun onCreateCustomView(container: FrameLayout): View {
        binding =
            KlineDialogSettingsBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvSettingsIndicator.clickWithTrigger {
            RouteNavigator.build("/kline/indicators_setting").navigation(context)
            dismissAllowingStateLoss()
        }
        binding.tvSettingsDrawing.clickWithTrigger {
            onDrawingClick?.invoke()
            dismissAllowingStateLoss()
        }
        binding.tvSettingsStyle.clickWithTrigger {
            // Unlike the drawing entry, this one dismisses first and calls the host callback
            // second.
            dismissAllowingStateLoss()
            onStyleClick?.invoke()
        }
        binding.tvSettingsMore.clickWithTrigger {
            RouteNavigator.build("/kline/settings").navigation(context)
            dismissAllowingStateLoss()
        }
        // The stored state is applied before the listener is attached, so seeding the checkbox
        // neither writes back nor fires tracking.
        binding.cbOrderHistory.isChecked = KLineSettings.getOrderHistory()
        binding.cbOrderHistory.setOnCheckedChangeListener { buttonView, isChecked ->
            KLineSettings.setOrderHistory(isChecked)
            if (isChecked) {
                // Tracked only when the option is switched on, not when it is switched off.
                TrKlineTracker.trackKlineSettingOrderHistoryClick()
            }
        }
        binding.cbCountdown.isChecked = KLineSettings.getCountdown()
        binding.cbCountdown.setOnCheckedChangeListener { _, isChecked ->
            KLineSettings.setCountdown(isChecked)
            onCountdownChanged?.invoke()
        }

        binding.tvOrderDisplay.clickWithTrigger {
            // The settings dialog stays open underneath, and the nested dialog's onDismissed is
            // forwarded to the host callback.
            OrderDisplayDialog().apply {
                onDismissed = {
                    onOrderDisplayDismissed?.invoke()
                }
            }.showDialog(childFragmentManager)
        }

        binding.tvChartDisplay.clickWithTrigger {
            CountDownSampleDialog().showDialog(childFragmentManager)

        }
        binding.cbOpenOrders.isChecked = KLineSettings.getOpenOrders()
        binding.cbOpenOrders.setOnCheckedChangeListener { _, isChecked ->
            KLineSettings.setOpenOrders(isChecked)
            onOrderDisplayDismissed?.invoke()

            if (isChecked) {
                TrKlineTracker.trackKlineSettingOpenOrdersClick()
            }
        }
    }

}
