/*
 * Binds transfer history records to view-binding rows: asset, creation time, amount, both order
 * numbers, a status label and color, and from/to labels that swap with the transfer direction.
 * Each row also wires copy buttons for both order numbers. On the TR site it adds a declaration
 * button for qualifying incoming transfers, which opens a dialog through DeclarationDialogLocator
 * using the constructor's fragmentManager. Views are set on each bind, since recycled rows would
 * otherwise keep another record's state.
 */
package com.cloud.wallet.transfer.adapter

import android.view.View
import androidx.fragment.app.FragmentManager
import com.cloud.crypto.api.model.TransactionDeclarationArgument
import com.cloud.crypto.api.model.TransactionRefundArgument
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrTravelRuleTracker
import com.cloud.lib.common.utils.CopyUtils
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.common.utils.TimeUtils
import com.cloud.wallet.internal.R
import com.cloud.wallet.internal.databinding.WalletTransferListItemHistoryBinding
import com.cloud.wallet.transfer.model.dto.TransferHistory
import java.math.RoundingMode
import crypto.DeclarationDialogLocator

class TransferHistoryAdapter(private val fragmentManager: FragmentManager) :
    BaseQuickVBAdapter<TransferHistory, WalletTransferListItemHistoryBinding>() {
    /**
     * Pattern handed to TimeUtils.millisToStr for createTime.
     */
    private val dateFormatPattern = "yyyy-MM-dd HH:mm:ss"

    override fun convert(holder: BaseVBViewHolder<WalletTransferListItemHistoryBinding>, position: Int, item: TransferHistory) {
        val binding = holder.binding
        val context = binding.root.context
        binding.tvAsset.text = item.asset
        binding.tvTime.text = TimeUtils.millisToStr(item.createTime, dateFormatPattern)
        // Formatted with 16 and 0 under RoundingMode.FLOOR, so a dropped digit never raises the
        // shown value.
        binding.tvAmount.text = NumberUtils.format(item.amount, 16, 0, RoundingMode.FLOOR)
        binding.tvOrderNumber.text = item.id.toString()
        binding.tvBinanceOrderNumber.text = item.orderId
        // Each status code maps to a string and color, and every branch sets groupReason
        // visibility so a recycled row last bound to status -1 does not keep a stale reason.
        when (item.status) {
            // -1 is the only status that shows the error reason
            -1 -> {
                binding.tvStatus.text = context.getString(R.string.f1)
                binding.tvStatus.setTextColor(context.getColorRes(R.color.k))
                binding.groupReason.visibility = View.VISIBLE
                binding.tvReason.text = item.errorMsg
            }

            7 -> {
                binding.tvStatus.text = context.getString(R.string.j)
                binding.tvStatus.setTextColor(context.getColorRes(R.color.e))
                binding.groupReason.visibility = View.GONE
            }

            8 -> {
                binding.tvStatus.text = context.getString(R.string.e)
                binding.tvStatus.setTextColor(context.getColorRes(R.color.e))
                binding.groupReason.visibility = View.GONE
            }

            9 -> {
                binding.tvStatus.text = context.getString(R.string.f)
                binding.tvStatus.setTextColor(context.getColorRes(R.color.j))
                binding.groupReason.visibility = View.GONE
            }

            10 -> {
                binding.tvStatus.text = context.getString(R.string.h1)
                binding.tvStatus.setTextColor(context.getColorRes(R.color.d))
                binding.groupReason.visibility = View.GONE
            }

            11 -> {
                binding.tvStatus.text = context.getString(R.string.i)
                binding.tvStatus.setTextColor(context.getColorRes(R.color.e))
                binding.groupReason.visibility = View.GONE
            }

            12 -> {
                binding.tvStatus.text = context.getString(R.string.g)
                binding.tvStatus.setTextColor(context.getColorRes(R.color.e))
                binding.groupReason.visibility = View.GONE
            }

            13 -> {
                binding.tvStatus.text = context.getString(R.string.h)
                binding.tvStatus.setTextColor(context.getColorRes(R.color.e))
                binding.groupReason.visibility = View.GONE
            }

            else -> {
                binding.tvStatus.text = context.getString(R.string.g1)
                binding.tvStatus.setTextColor(context.getColorRes(R.color.o))
                binding.groupReason.visibility = View.GONE
            }
        }
        // tranType 0 puts Y0 as from and X0 as to; every other value, not just 1, swaps them.
        if (item.tranType == 0) {
            binding.tvFrom.text = context.getString(R.string.Y0)
            binding.tvTo.text = context.getString(R.string.X0)
        } else {
            binding.tvFrom.text = context.getString(R.string.X0)
            binding.tvTo.text = context.getString(R.string.Y0)
        }
        // Listeners are reassigned on every bind, so each click copies the id of the record now in
        // the row and then shows the c toast.
        binding.ivCopyOn.clickWithTrigger {
            CopyUtils.copy(context, item.id.toString())
            context.showToast(R.string.c)
        }
        binding.ivCopyBon.clickWithTrigger {
            CopyUtils.copy(context, item.orderId)
            context.showToast(R.string.c)
        }
        // Only tranType 1 counts as incoming here, while the from/to swap above applies to any
        // non-zero value.
        val transIn = item.tranType == 1
        // The declaration button is only offered for status 7 incoming transfers on the TR site
        val isVisible = item.status == 7 && transIn && AppProfile.isTRSite()
        // Exposure is tracked on every bind of a visible button, so scrolling a row back into view
        // tracks it again.
        if (isVisible) {
            TrTravelRuleTracker.trackTransferHistorySubmitDeclarationExposure()
        }
        binding.submitDeclaration.visibility = if (isVisible) View.VISIBLE else View.GONE
        // The listener is set even when the button is GONE, and a GONE view takes no clicks.
        binding.submitDeclaration.clickWithTrigger {
            TrTravelRuleTracker.trackTransferHistorySubmitDeclarationClick()
            // Incoming rows send type 3 with the record id as orderId; others send type 4 with no
            // orderId.
            val type = if (transIn) 3 else 4
            val orderId = if (transIn) item.id.toString() else null
            val argument = TransactionDeclarationArgument(type, orderId)
            // If loadNavigator returns null the click does nothing; otherwise the refund argument
            // carries true, the id as Long and the tranType.
            DeclarationDialogLocator.loadNavigator(context)?.showDeclarationTypeDialog(
                fragmentManager, context, argument,
                TransactionRefundArgument(true, item.id.toLong(), item.tranType)
            )
        }
    }
}
