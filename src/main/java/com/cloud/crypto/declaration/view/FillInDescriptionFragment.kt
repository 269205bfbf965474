/*
 * Collects the free-text description for a transaction declaration, checks its length as the user
 * types and submits the declaration through the activity-scoped TransactionDeclarationViewModel.
 * Each text change writes the text into the shared declarationForm and turns the submit button on
 * or off. Submitting calls viewModel.submit(). Each emission of pendingCount then either posts
 * that value on the event bus or opens the result route, and finishes the activity in both cases.
 * The stored description is cleared when the fragment is destroyed, except during a configuration
 * change.
 */
package com.cloud.crypto.declaration.view

import androidx.fragment.app.activityViewModels
import com.cloud.crypto.R
import com.cloud.crypto.databinding.CryptoDeclarationFragmentFillInDescriptionBinding
import com.cloud.crypto.declaration.viewmodel.TransactionDeclarationViewModel
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrTravelRuleTracker
import com.cloud.lib.common.router.Router

class FillInDescriptionFragment : BaseBindingFragment<CryptoDeclarationFragmentFillInDescriptionBinding>() {

    override val viewModel: TransactionDeclarationViewModel by activityViewModels()

    var viewBridge: PageNavigator? = null

    /**
     * One threshold serves both the title text and the too-short check, so the two always show the
     * same number.
     */
    private val minLength = 5

    companion object {
        /**
         * The navigator is assigned only here, so an instance built any other way keeps viewBridge
         * null.
         */
        fun create(viewBridge: PageNavigator): FillInDescriptionFragment {
            return FillInDescriptionFragment().also {
                it.viewBridge = viewBridge
            }
        }
    }

    private fun setupListeners() {
        binding.input.addTextChangedListener {
            updateDescription()
        }

        binding.btnSubmit.clickWithTrigger {
            TrTravelRuleTracker.trackDeclarationQ5SubmitClick(viewModel.state.declarationArgument?.transactionType)
            viewModel.submit()
        }
    }

    private fun setupViews() {
        binding.input.title = getString(R.string.crypto_declaration_description_title).format(minLength)
        // Posting delays deactivation until the button's message queue runs, after the current
        // layout pass; deactivateSubmit catches and prints any exception thrown at that point.
        binding.btnSubmit.post {
            deactivateSubmit()
        }
    }

    private fun deactivateSubmit() {
        try {
            binding.btnSubmit.setInactive(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * For example, with minLength 5: a length of 0 shows no error and keeps the button inactive, 3
     * shows the too-short error and keeps it inactive, and 5 or more clears the error and
     * activates it.
     */
    private fun updateDescription() {
        val length = binding.input.editText.length()
        if (length == 0) {
            binding.input.clearError()
            binding.btnSubmit.setInactive(true)
        } else if (length < minLength) {
            binding.input.showError(
                getString(R.string.crypto_declaration_description_too_short).format(minLength)
            )
            binding.btnSubmit.setInactive(true)
        } else {
            binding.input.clearError()
            binding.btnSubmit.setInactive(false)
        }
        // The text is stored on every change, even when it is too short, so the form always
        // mirrors the field.
        viewModel.state.declarationForm.description = binding.input.getText()
    }

    private fun clearDescription() {
        viewModel.state.declarationForm.description = null
    }

    override fun initEvent() {
        viewModel.state.pendingCount.observe(this) {
            // Only an explicit non-deposit takes this branch, which posts the emitted value under
            // the record-id key; a null declarationArgument falls through to the result route.
            if (viewModel.state.declarationArgument?.isDeposit == false) {
                EventBus
                    .with<String>("crypto_key_transaction_declaration_record_id")
                    .post(value = it)
                requireActivity().finish()
            } else {
                Router.path("/crypto/declaration/result")
                    .navigation(requireActivity()) {
                        requireActivity().finish()
                    }
            }
        }
    }

    override fun initView() {
        TrTravelRuleTracker.trackDeclarationQ5PageView(viewModel.state.declarationArgument?.transactionType)
        setupViews()
        setupListeners()
    }

    override fun onDestroy() {
        // A null activity also counts as not changing configuration, so the description is cleared
        // then too.
        if (activity?.isChangingConfigurations != true) {
            clearDescription()
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        TrTravelRuleTracker.trackDeclarationQ5PageLeave(viewModel.state.declarationArgument?.transactionType)
        super.onDestroyView()
    }

}
