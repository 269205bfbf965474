/*
 * Shows a dialog fragment with on and off buttons. Each tap first closes the dialog with
 * dismissAllowingStateLoss, which does not fail if state was already saved. It then runs onClick
 * or offClick if the caller set one.
 */
package com.binance.mine.dialog

import android.os.Bundle
import android.view.View
import com.binance.common.library.base.simple.BaseSimpleDialogFragment
import com.binance.mine.R
import com.binance.mine.databinding.MineDialogLimitFeeBinding
import com.x.library.extensions.singleClick

class LimitFeeDialog : BaseSimpleDialogFragment<MineDialogLimitFeeBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.mine_dialog_limit_fee
    }

    /**
     * Each callback runs after the dismiss call. If it is left null, the tap only closes the
     * dialog.
     */
    var onClick: (() -> Unit)? = null
    var offClick: (() -> Unit)? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvOn.singleClick {
            dismissAllowingStateLoss()
            onClick?.invoke()
        }
        binding.tvOff.singleClick {
            dismissAllowingStateLoss()
            offClick?.invoke()
        }
    }
}
