/*
 * Collects the counterparty entity's name and TIN for a declaration, with titles that switch
 * between deposit and withdrawal wording. The Next button stays inactive until a name is present
 * and the TIN passes isTinValid. Pressing Next copies both values into the shared declarationForm
 * and asks the navigator for the description page. When the view is rebuilt, the saved values are
 * posted back into the inputs, which fires the watchers and re-evaluates the button. onDestroyView
 * detaches the watchers, and onDestroy clears both form fields unless the activity is changing
 * configuration.
 */
package com.cloud.crypto.declaration.view

import android.text.TextWatcher
import androidx.fragment.app.activityViewModels
import com.cloud.crypto.R
import com.cloud.crypto.databinding.CryptoDeclarationFragmentFillInEntityInfoBinding
import com.cloud.crypto.declaration.viewmodel.TransactionDeclarationViewModel
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrTravelRuleTracker

class FillInEntityInfoFragment : BaseBindingFragment<CryptoDeclarationFragmentFillInEntityInfoBinding>() {

    override val viewModel: TransactionDeclarationViewModel by activityViewModels()

    var viewBridge: PageNavigator? = null

    /**
     * The watchers are kept so that onDestroyView can detach them from the inputs.
     */
    var nameWatcher: TextWatcher? = null
    var tinWatcher: TextWatcher? = null

    companion object {
        fun create(viewBridge: PageNavigator): FillInEntityInfoFragment {
            return FillInEntityInfoFragment().also {
                it.viewBridge = viewBridge
            }
        }
    }

    private fun setupListeners() {
        nameWatcher = binding.inputName.addTextChangedListener {
            updateNextButton()
        }
        tinWatcher = binding.inputTIN.addTextChangedListener {
            // Emptying the TIN removes any error left over from an earlier invalid entry.
            if (binding.inputTIN.getText().isNullOrEmpty()) {
                binding.inputTIN.hideError()
            }
            updateNextButton()
        }

        // Unlike the description step, these values reach the form only when Next is pressed, not
        // on each keystroke.
        binding.btnNext.clickWithTrigger {
            val form = viewModel.state.declarationForm
            form.entityName = binding.inputName.getText()
            form.entityTIN = binding.inputTIN.getText()
            viewBridge?.navigate("declaration_fill_in_description")
        }
    }

    private fun setupViews() {
        // When declarationArgument is null, the subtitle and input titles keep whatever the layout
        // defines.
        viewModel.state.declarationArgument?.let {
            if (it.isDeposit) {
                binding.tvSubtitle.text = getString(R.string.crypto_declaration_entity_subtitle_deposit)
                binding.inputName.title = getString(R.string.crypto_declaration_entity_name_title_deposit)
                binding.inputTIN.title = getString(R.string.crypto_declaration_entity_tin_title_deposit)
            } else {
                binding.tvSubtitle.text = getString(R.string.crypto_declaration_entity_subtitle_withdrawal)
                binding.inputName.title = getString(R.string.crypto_declaration_entity_name_title_withdrawal)
                binding.inputTIN.title = getString(R.string.crypto_declaration_entity_tin_title_withdrawal)
            }
        }
        // The restore is posted, and initView runs setupListeners right after setupViews, so the
        // restored text arrives after the watchers are attached and updates the button again.
        restoreFormFields()
        updateNextButton()
    }

    fun restoreFormFields() {
        // The posted lambdas use this local binding, so they act on the views of the call that
        // posted them.
        val binding = binding
        val form = viewModel.state.declarationForm
        binding.inputName.post { binding.inputName.setText(form.entityName.orEmpty()) }
        binding.inputTIN.post { binding.inputTIN.setText(form.entityTIN.orEmpty()) }
    }

    /**
     * The method both returns validity and shows or hides the TIN error. For a deposit: empty
     * returns false without an error, 10 characters returns true, and 9 shows an error and returns
     * false. Any other case, including a null argument: empty or 10 to 11 characters returns true.
     */
    fun isTinValid(): Boolean {
        val length = binding.inputTIN.getText()
        // A TIN is accepted with 10 or 11 characters
        val valid = length.length in 10..11

        // Deposits require a TIN, otherwise it may be left empty
        if (viewModel.state.declarationArgument?.isDeposit == true) {
            if (length.isEmpty()) {
                binding.inputTIN.hideError()
            } else {
                if (valid) {
                    binding.inputTIN.hideError()
                    return true
                } else {
                    binding.inputTIN.showError(getString(R.string.crypto_declaration_tin_invalid))
                }
            }
        } else {
            if (length.isEmpty() || valid) {
                binding.inputTIN.hideError()
                return true
            } else {
                binding.inputTIN.showError(getString(R.string.crypto_declaration_tin_invalid))
            }
        }
        return false
    }

    private fun updateNextButton() {
        val emptyName = binding.inputName.getText().isEmpty()
        val tinValid = isTinValid()
        // For example, a non-empty name with a 12-character TIN leaves the button inactive.
        binding.btnNext.setInactive(emptyName || !tinValid)
    }

    override fun initEvent() = Unit

    override fun initView() {
        TrTravelRuleTracker.trackDeclarationQ42PageView(viewModel.state.declarationArgument?.transactionType)
        setupViews()
        setupListeners()
    }

    override fun onDestroy() {
        // A null activity also leads to clearing, because the check is not-equal to true.
        if (activity?.isChangingConfigurations != true) {
            clearEntityForm()
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        TrTravelRuleTracker.trackDeclarationQ42PageLeave(viewModel.state.declarationArgument?.transactionType)
        val binding = binding
        // The watchers are removed before being nulled, so the inputs don't keep calling
        // updateNextButton after the view is gone.
        nameWatcher?.let { binding.inputName.removeTextWatcher(it) }
        tinWatcher?.let { binding.inputTIN.removeTextWatcher(it) }
        nameWatcher = null
        tinWatcher = null
        super.onDestroyView()
    }

    private fun clearEntityForm() {
        val form = viewModel.state.declarationForm
        form.entityName = null
        form.entityTIN = null
    }

}
