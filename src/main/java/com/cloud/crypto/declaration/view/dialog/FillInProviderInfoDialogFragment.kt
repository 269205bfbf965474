/*
 * Asks the user to type a provider name and hands that text to a callback given at creation. The
 * Next button starts inactive and is switched by each text change: it is inactive while the field
 * is empty and active otherwise. Pressing it sends the current text and dismisses the dialog.
 */
package com.cloud.crypto.declaration.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.cloud.crypto.databinding.CryptoDeclarationDialogFillInProdiverInfoBinding
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.uikit.dialog.NuiBaseDialogFragment2

class FillInProviderInfoDialogFragment : NuiBaseDialogFragment2() {
    private lateinit var binding: CryptoDeclarationDialogFillInProdiverInfoBinding

    private var onNextClick: ((String) -> Unit)? = null

    override fun onCreateCustomView(container: FrameLayout): View {
        binding = CryptoDeclarationDialogFillInProdiverInfoBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
    }

    private fun setupListeners() {
        with (binding) {
            inputName.addTextChangedListener(afterTextChanged = {
                btnNext.setInactive(inputName.getText().isEmpty())
            })
            btnNext.clickWithTrigger {
                // Sends the raw field text, with no trimming, then dismisses the dialog.
                onNextClick?.invoke(inputName.getText())
                dismissDialog()
            }
        }
    }

    private fun setupViews() {
        with (binding) {
            // Posted, so the inactive state is set on a later pass of the UI thread's queue, not
            // while onViewCreated is still running.
            btnNext.post {
                btnNext.setInactive(true)
            }
        }
    }

    companion object Factory {
        /**
         * The callback is stored in a field on the new instance, not in its arguments.
         */
        fun newInstance(nextClick: (String) -> Unit): FillInProviderInfoDialogFragment {
            return FillInProviderInfoDialogFragment().apply {
                onNextClick = nextClick
            }
        }
    }
}
