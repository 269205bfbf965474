/*
 * Binds one row per Invoice, showing its month as a localized name and reporting taps through a
 * callback. convert fills the month text from formatMonth and hands the invoice's userFileUrl to
 * onMonthClick. The callback is read at tap time, so it can be set after binding.
 */
package com.cloud.wallet.internal.adapter

import android.content.Context
import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.wallet.internal.R
import com.cloud.wallet.internal.databinding.WalletListItemInvoiceMonthBinding
import com.cloud.wallet.internal.model.dto.Invoice

class InvoiceMonthAdapter : BaseQuickVBAdapter<Invoice, WalletListItemInvoiceMonthBinding>() {
    var onMonthClick: ((String) -> Unit)? = null

    override fun convert(holder: BaseVBViewHolder<WalletListItemInvoiceMonthBinding>, position: Int, item: Invoice) {
        holder.binding.apply {
            // month must be an integer string, because toInt throws NumberFormatException
            // otherwise; for example "03" gives 3, but "Mar" fails.
            tvMonth.text = formatMonth(root.context, item.month.toInt())
            root.clickWithTrigger {
                onMonthClick?.invoke(item.userFileUrl)
            }
        }
    }

    /**
     * Months 1 through 12 map to string resources, with -1 marking no match. Any other number
     * comes back as its own digits, so 13 gives "13" and 0 gives "0".
     */
    fun formatMonth(context: Context, monthNum: Int): String {
        val stringRes = when (monthNum) {
            1 -> R.string.month_1
            2 -> R.string.month_2
            3 -> R.string.month_3
            4 -> R.string.month_4
            5 -> R.string.month_5
            6 -> R.string.month_6
            7 -> R.string.month_7
            8 -> R.string.month_8
            9 -> R.string.month_9
            10 -> R.string.month_10
            11 -> R.string.month_11
            12 -> R.string.month_12
            else -> -1
        }
        return if (stringRes == -1) monthNum.toString() else context.getString(stringRes)
    }
}
