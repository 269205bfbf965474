/*
 * Shows a confirmation dialog with a "don't show again"-style check toggle and cancel and confirm
 * buttons. The check state lives only in ivSelect's selected flag, which both the icon and its
 * label flip. Confirm reads that flag, dismisses, then hands the flag to the listener given
 * through setConfirmListener. Cancel dismisses without calling the listener. Both buttons send a
 * tracking event after dismissing.
 */
package com.cloud.trade.easy.view.dialog

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrEasyBuySellTracker
import com.cloud.lib.uikit.dialog.NuiCustomDialogFragment
import com.cloud.trade.easy.databinding.TradeEasyDialogConfrimBinding

class EasyTradeConfirmDialog : NuiCustomDialogFragment() {
    private lateinit var confirmBinding: TradeEasyDialogConfrimBinding
    /**
     * Stays null until setConfirmListener is called; a confirm tap then only dismisses and tracks.
     */
    private var confirmListener: ((Boolean) -> Unit)? = null

    override fun onCreateCustomView(container: FrameLayout):View {
        confirmBinding = TradeEasyDialogConfrimBinding.inflate(layoutInflater)
        return confirmBinding.root
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        setupListeners()
    }
    private fun setupListeners() {
        confirmBinding.apply {
            ivSelect.clickWithTrigger { onCheckClick() }
            tvShowAgain.clickWithTrigger { onCheckClick() }
            btnCancel.clickWithTrigger { dismissAllowingStateLoss()
                TrEasyBuySellTracker.trackCancelClick()
            }
            btnConfirm.clickWithTrigger {
                // The flag is captured before dismissal, so the listener gets the state the user
                // saw when tapping.
                val check = confirmBinding.ivSelect.isSelected
                dismissAllowingStateLoss()
                confirmListener?.invoke(check)
                TrEasyBuySellTracker.trackOkClick()
            }
        }
    }

    private fun onCheckClick() {
        // Starts from whatever selected state the layout gives ivSelect; each tap on icon or label
        // inverts it.
        confirmBinding.ivSelect.isSelected = !confirmBinding.ivSelect.isSelected
    }

    fun setConfirmListener(confirmClick: (Boolean) -> Unit) {
        this.confirmListener = confirmClick
    }

    companion object {
        fun newInstance() = EasyTradeConfirmDialog()
    }
}
