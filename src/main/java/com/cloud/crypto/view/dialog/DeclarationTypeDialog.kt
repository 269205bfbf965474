/*
 * Dialog offering two choices, declaration or refund, each chosen by tapping either its label or
 * its icon. A tap runs the matching callback and then dismisses the dialog.
 */
package com.cloud.crypto.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.cloud.crypto.databinding.CryptoDialogDeclarationTypeBinding
import com.cloud.lib.uikit.dialog.NuiBaseDialogFragment2
import com.cloud.lib.common.ext.clickWithTrigger

internal class DeclarationTypeDialog : NuiBaseDialogFragment2() {
    private lateinit var binding: CryptoDialogDeclarationTypeBinding
    /**
     * Assigned by the caller before showing. If left null, a tap only dismisses.
     */
    var declarationClick: (() -> Unit)? = null
    var refundClick: (() -> Unit)? = null

    companion object DeclarationTypeDialogFactory {
        fun newInstance() = DeclarationTypeDialog()
    }

    override fun onCreateCustomView(container: FrameLayout): View {
        binding = CryptoDialogDeclarationTypeBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Label and icon share one handler. The callback runs before the dismiss, and
        // `dismissAllowingStateLoss` avoids the exception thrown after state is saved.
        listOf(binding.declaration, binding.declarationIcon).forEach {
            it.clickWithTrigger {
                declarationClick?.invoke()
                dismissAllowingStateLoss()
            }
        }
        listOf(binding.refund, binding.refundIcon).forEach {
            it.clickWithTrigger {
                refundClick?.invoke()
                dismissAllowingStateLoss()
            }
        }
    }
}
