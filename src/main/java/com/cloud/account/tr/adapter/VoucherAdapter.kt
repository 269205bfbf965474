/*
 * Binds each Voucher to a list row showing the formatted amount, the asset, the campaign name, a
 * type tag and an end-time line. Taps on the row's claim control are forwarded to a callback that
 * the hosting screen assigns.
 */
package com.cloud.account.tr.adapter

import android.view.View
import com.cloud.account.tr.R
import com.cloud.account.tr.databinding.AccountTrListItemVoucherBinding
import com.cloud.account.tr.dto.Voucher
import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.common.utils.TimeUtils

class VoucherAdapter : BaseQuickVBAdapter<Voucher, AccountTrListItemVoucherBinding>() {

    /**
     * Stays null until the host assigns it; while it is null, claim taps do nothing.
     */
    var onClaimClick: ((Voucher) -> Unit)? = null

    override fun convert(
        holder: BaseVBViewHolder<AccountTrListItemVoucherBinding>,
        position: Int,
        item: Voucher
    ) = holder.binding.run {
        tvAmount.text = NumberUtils.formatPrecision(item.voucherAmount, 16, 0)
        tvToken.text = item.asset
        tvTitle.text = item.campName
        val context = root.context
        // campType 1 picks string d; 2 and every other value pick string c.
        tvTag.text = when (item.campType) {
            1 -> context.getString(R.string.d)
            2 -> context.getString(R.string.c)
            else -> context.getString(R.string.c)
        }
        // The tag is hidden whenever the resolved string is empty, so an empty resource leaves no
        // blank tag in the row.
        if (tvTag.text.isNullOrEmpty()) {
            tvTag.visibility = View.GONE
        } else {
            tvTag.visibility = View.VISIBLE
        }
        tvTime.text = String.format(
            context.getString(R.string.a),
            TimeUtils.convertToLocalTime(item.endEnableTime, "yyyy-MM-dd HH:mm:ss")
        )

        // The listener is reattached on every bind, so a recycled row claims the voucher it
        // currently shows rather than the one it was first bound to.
        tvClaim.clickWithTrigger {
            onClaimClick?.invoke(item)
        }
    }
}
