/*
 * Fills one row per declaration order with its logo, asset, creation time, amount and sender
 * address, and wires the row's submit control. On click, the row records a tracking event and
 * builds a declaration argument and a refund argument from the same order. If the order can be
 * refunded, it opens a dialog to choose the declaration type; otherwise it goes straight to the
 * declaration screen. Both routes go through the navigator from DeclarationDialogLocator.
 */
package com.cloud.crypto.declaration.adapter

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cloud.crypto.R
import com.cloud.crypto.api.model.TransactionDeclarationArgument
import com.cloud.crypto.api.model.TransactionRefundArgument
import com.cloud.crypto.declaration.model.response.OrderItem
import com.cloud.lib.common.base.recyclerview.BaseAdapter
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.loadUrlWithCircle
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrTravelRuleTracker
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.common.utils.TimeUtils
import crypto.DeclarationDialogLocator

/**
 * The fragment manager is kept only so the refund-capable branch can show its dialog.
 */
class DeclarationOrderAdapter(private val fragmentManager: FragmentManager) :
    BaseAdapter<OrderItem>(R.layout.x) {
    override fun convert(holder: BaseViewHolder, item: OrderItem) {
        holder.getView<ImageView>(R.id.K0).loadUrlWithCircle(item.logoUrl)
        holder.setText(R.id.O0, item.asset)
        // A createTime that is not numeric is passed on as 0 milliseconds rather than failing the
        // bind.
        holder.setText(
            R.id.x2,
            TimeUtils.millisToStr(
                item.createTime.toLongOrNull() ?: 0L,
                "dd-MM-yyyy HH:mm:ss"
            )
        )
        holder.setText(R.id.B, NumberUtils.formatINT(item.amount, 8, 2))
        holder.setText(R.id.C, item.senderAddress)
        holder.getView<View>(R.id.a1).clickWithTrigger {
            // The event is tracked before the branch, so it is counted whether the dialog or
            // direct navigation follows.
            TrTravelRuleTracker.trackDeclarationListSubmitDeclarationClick()

            // 提交申报
            val argument = TransactionDeclarationArgument(
                transactionType = item.transactionType.toIntOrNull()?:-1,
                transactionId = item.transactionId.toString(),
            )

            // 入款退款
            val refundArgument = TransactionRefundArgument(
                depositOrTransfer = item.transactionType == "1",
                transferType = item.transferType,
                id = item.transactionId
            )

            // 申报是否可退币
            if(item.canRefund){
                // A non-numeric transactionType becomes -1 in the declaration argument, and
                // depositOrTransfer is true only when transactionType is exactly "1". This dialog
                // receives both arguments. If loadNavigator returns null, the safe call skips the
                // action.
                DeclarationDialogLocator.loadNavigator(context)?.showDeclarationTypeDialog(
                    fragmentManager,
                    context,
                    argument,
                    refundArgument
                )
            }else{
                // Only the declaration argument is passed here, so the refund argument built above
                // goes unused in this branch.
                DeclarationDialogLocator.loadNavigator(context)?.navigateToTransactionDeclaration(
                    context,
                    argument
                )
            }
        }
    }
}
