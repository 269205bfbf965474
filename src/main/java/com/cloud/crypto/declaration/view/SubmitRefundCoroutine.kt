package com.cloud.crypto.declaration.view

import com.cloud.lib.common.ext.showToast
import com.cloud.twofa.api.model.data.CombinationVerificationOptions
import kotlinx.coroutines.CoroutineScope

// Sends the deposit or transfer refund request once verification is done and handles the response.
class SubmitRefundCoroutine(
    private val activity: TransactionRefundActivity,
    private val options: CombinationVerificationOptions
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs with the activity as receiver, so its loading dialog, repository, binding and
     * navigation are called directly; the scope parameter is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        with(activity) {
            // Shown before either request and hidden in onCompletion, which both branches chain
            // after their success and failure handlers.
            showLoadingDialog(true)
            if (isDepositRefund()) {
                // A missing argument or id sends 0; only the deposit branch sends the typed
                // address and hands success to VerificationSuccessHandler.
                declarationRepository.requestDepositRefund(argument?.id ?: 0L, binding.inputAddress.getText(), options)
                    .onSuccess(VerificationSuccessHandler(activity))
                    .onFailure { code: Int, message: String? ->
                        // 3101 closes the page instead of showing the message
                        if (code == 3101) {
                            navigateToResult(false)
                            finish()
                        } else {
                            showToast(code, message.orEmpty())
                        }
                    }
                    .onCompletion { hideLoadingDialog() }
            } else {
                // Transfer refunds send no address.
                declarationRepository.requestTransferRefund(argument?.id ?: 0L, options)
                    .onSuccess {
                        // Success opens the result page with true and closes this screen, while
                        // code 3101 does the same with false.
                        navigateToResult(true)
                        finish()
                    }
                    .onFailure { code: Int, message: String? ->
                        if (code == 3101) {
                            navigateToResult(false)
                            finish()
                        } else {
                            // Any other code shows a toast with the code and the message, empty
                            // when null.
                            showToast(code, message.orEmpty())
                        }
                    }
                    .onCompletion { hideLoadingDialog() }
            }
        }
    }
}
