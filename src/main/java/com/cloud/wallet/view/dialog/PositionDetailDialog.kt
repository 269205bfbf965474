/*
 * Shows a bottom-anchored dialog whose content comes from its layout binding. Both the confirm and
 * close buttons only dismiss it, using dismissAllowingStateLoss, which does not throw if the
 * host's state has already been saved.
 */
package com.cloud.wallet.view.dialog

import android.view.Gravity
import com.cloud.lib.common.base.dialog.BaseDialogFragment
import com.cloud.lib.common.ext.click
import com.cloud.wallet.internal.R
import com.cloud.wallet.internal.databinding.WalletPositionDetailDialogBinding

class PositionDetailDialog : BaseDialogFragment<WalletPositionDetailDialogBinding>() {


    init {
        customGravity = Gravity.BOTTOM
        customWindowAnimations = R.style.a
    }


    override fun onStart() {
        super.onStart()
        binding.btnConfirm.click {
            dismissAllowingStateLoss()
        }

        binding.ivCloseDialog.click {
            dismissAllowingStateLoss()
        }

    }


}
