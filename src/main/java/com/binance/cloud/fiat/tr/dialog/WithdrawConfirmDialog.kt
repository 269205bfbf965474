/*
 * Shows a centered withdrawal confirmation dialog whose IBAN, receiver, amount, fee and
 * received-amount texts come from plain properties the caller sets. Confirming requires the
 * agreement toggle to be selected; otherwise a tip appears. A confirmed tap dismisses the dialog,
 * then runs the callback.
 */
package com.binance.cloud.fiat.tr.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import com.binance.cloud.fiat.tr.R
import com.binance.cloud.fiat.tr.databinding.FiatDialogWithdrawConfirmBinding
import com.cloud.lib.common.base.dialog.BaseDialogFragment
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getDimenPxRes
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.ScreenUtils

class WithdrawConfirmDialog :
    BaseDialogFragment<FiatDialogWithdrawConfirmBinding>() {

    /**
     * These values are copied into the views only in onStart, so set them before showing the
     * dialog.
     */
    var showNote = false
    var iban = ""
    var receiver = ""
    var amount = ""
    var fee = ""
    var receiveAmount = ""
    var onConfirm: (() -> Unit)? = null

    init {
        customGravity = Gravity.CENTER
        val sw = ScreenUtils.getScreenWidth(AppUtils.getContext())
        // A width of zero or less falls back to a dimension resource; otherwise 80% is used, e.g.
        // 1080 px gives 864.
        val dialogW = if (sw <= 0) {
            AppUtils.getContext().getDimenPxRes(R.dimen.dialogWidth)
        } else {
            (sw * 0.8).toInt()
        }
        customWidth = dialogW
        customWindowAnimations = R.style.DialogAnimation
    }

    override fun onStart() {
        super.onStart()
        binding.llNote.visibility = if (showNote) View.VISIBLE else View.GONE
        binding.tvIban.text = iban
        binding.tvReceiver.text = receiver
        binding.tvAmount.text = amount
        binding.tvFee.text = fee
        binding.tvGet.text = receiveAmount
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Touches outside the dialog do not close it.
        dialog?.setCanceledOnTouchOutside(false)
        binding.llAgree.clickWithTrigger {
            val selected = binding.ivAgree.isSelected
            binding.ivAgree.isSelected = !selected
            // The tip is hidden only when the toggle turns on.
            if (!selected) {
                binding.tvAgreeTip.isVisible = false
            }
        }
        binding.tvCancel.clickWithTrigger {
            dismissAllowingStateLoss()
        }
        binding.tvConfirm.clickWithTrigger {
            if (binding.ivAgree.isSelected) {
                if (binding.tvAgreeTip.isVisible) binding.tvAgreeTip.isVisible = false
                // Dismissal happens before the callback runs.
                dismissAllowingStateLoss()
                onConfirm?.invoke()
            } else {
                binding.tvAgreeTip.isVisible = true
            }
        }
    }
}
