/*
 * Binds each Invoice to a row that shows its month as a localized name, and passes the row's
 * userFileUrl to itemClick when the row is tapped. Taps go through singleClick, and while
 * itemClick is null they do nothing.
 */
package binance.app.wallet.module.newui.adapter

import android.content.Context
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.WalletListItemInvoiceMonthBinding
import binance.app.wallet.module.newui.dto.Invoice
import com.binance.common.library.base.recyclerview.BaseBindingAdapter
import com.x.library.extensions.singleClick

class WalletInvoiceMonthAdapter : BaseBindingAdapter<WalletListItemInvoiceMonthBinding, Invoice>() {

    var itemClick: ((String) -> Unit)? = null

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.wallet_list_item_invoice_month
    }

    override fun onBindItem(binding: WalletListItemInvoiceMonthBinding?, item: Invoice, position: Int) {
        // item.month is converted to Int here, so a month of 3 shows the common_month_3 string.
        binding!!.tvMonth.text = monthNumberToString(binding.root.context, item.month.toInt())
        binding.root.singleClick {
            // The URL comes from the item captured at bind time, so each row reports its own
            // invoice.
            itemClick?.let { it(item.userFileUrl) }
        }
    }

    // Falls back to the plain number for values outside 1..12
    private fun monthNumberToString(context: Context, monthNum: Int): String {
        val resource = when (monthNum) {
            1 -> R.string.common_month_1
            2 -> R.string.common_month_2
            3 -> R.string.common_month_3
            4 -> R.string.common_month_4
            5 -> R.string.common_month_5
            6 -> R.string.common_month_6
            7 -> R.string.common_month_7
            8 -> R.string.common_month_8
            9 -> R.string.common_month_9
            10 -> R.string.common_month_10
            11 -> R.string.common_month_11
            12 -> R.string.common_month_12
            else -> -1
        }
        return if (resource == -1) {
            monthNum.toString()
        } else {
            context.getString(resource)
        }
    }

}
