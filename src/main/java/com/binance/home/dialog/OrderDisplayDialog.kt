/*
 * Lets the user pick which open-order types (limit, stop limit, OCO) to display, stored as a
 * string set under "kline_open_orders_type" in LocalStore. onStart fills the checkboxes from
 * storage, and onDismiss writes them back and then notifies the host. So the selection is saved
 * whenever the dialog closes, with no confirm button.
 */
package com.binance.home.dialog

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.binance.home.databinding.KlineDialogOrderDisplayBinding
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.uikit.dialog.NuiBaseDialogFragment2
import com.binance.cloud.trade.api.OrderType

class OrderDisplayDialog : NuiBaseDialogFragment2() {
    var onDismissed: (() -> Unit)? = null
    private lateinit var binding: KlineDialogOrderDisplayBinding

    override fun onCreateCustomView(container: FrameLayout): View {
        binding =
            KlineDialogOrderDisplayBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The set is rebuilt from scratch so unchecked types drop out. If all are unchecked, an
        // empty set is stored.
        val openOrders = mutableSetOf<String>()

        // 记录用户选择的订单类型
        if (binding.cbLimit.isChecked) {
            openOrders.add(OrderType.LIMIT.type.toString())
        }

        if (binding.cbStopLimit.isChecked) {
            openOrders.add(OrderType.STOP_LIMIT.type.toString())
        }

        if (binding.cbOco.isChecked) {
            openOrders.add(OrderType.OCO.type.toString())
        }

        LocalStore.getInstance().put("kline_open_orders_type", openOrders)
        onDismissed?.invoke()
    }

    override fun onStart() {
        super.onStart()
        // The fallback applies only when nothing was stored, and then all three types are checked.
        // A stored empty set is not null, so it shows all three unchecked.
        val openOrders = LocalStore.getInstance().getStringSet("kline_open_orders_type")
            ?: setOf(
                *arrayOf(
                    OrderType.LIMIT.type.toString(),
                    OrderType.STOP_LIMIT.type.toString(),
                    OrderType.OCO.type.toString()
                )
            )
        // Each type is matched by its type value as a string, the same form onDismiss stores.
        binding.cbLimit.isChecked = openOrders.contains(OrderType.LIMIT.type.toString())
        binding.cbStopLimit.isChecked = openOrders.contains(OrderType.STOP_LIMIT.type.toString())
        binding.cbOco.isChecked = openOrders.contains(OrderType.OCO.type.toString())
    }

    companion object

}
