/*
 * Shows a fixed-width terms dialog with a custom window animation. Touching outside it does not
 * close it, but its OK button dismisses it; create() builds an instance and show() displays it
 * under one tag.
 */
package com.cloud.account.learnearn.view.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.cloud.account.R
import com.cloud.account.databinding.AccountLaeDialogTermsBinding
import com.cloud.lib.common.base.dialog.BaseDialogFragment
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getDimenRes
import com.cloud.lib.common.utils.AppUtils

class TermsDialog : BaseDialogFragment<AccountLaeDialogTermsBinding>() {

    companion object {

        fun create(): TermsDialog {
            return TermsDialog()
        }

    }

    init {
        // The width is read through the application context because the fragment has no context of
        // its own while its constructor runs.
        customWidth = AppUtils.getContext().getDimenRes(R.dimen.dialogWidth).toInt()
        customWindowAnimations = R.style.DialogWindowAnimation
        canceledOnTouchOutside = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnOk.clickWithTrigger {
            // Dismissing while allowing state loss means a click that arrives after the host has
            // saved its state does not throw.
            dismissAllowingStateLoss()
        }
    }

    fun show(fm: FragmentManager) {
        showDialog(fm, "TermsDialog")
    }
}
